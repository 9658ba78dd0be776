package app.santa.ui;

/**
 * Immutable holder of three ints, set once in the constructor and never changed.
 */
public final class IntTriple {
    public final int first, second, third;
    
    public IntTriple(int a, int b, int c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }
}
