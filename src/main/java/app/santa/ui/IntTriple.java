/*
 * Immutable holder of three ints, stored in constructor order as noGiftImage, giftImage and sound.
 */
package app.santa.ui;

public final class IntTriple {
    public final int noGiftImage, giftImage, sound;
    
    public IntTriple(int a, int b, int c) {
        this.noGiftImage = a;
        this.giftImage = b;
        this.sound = c;
    }
}
