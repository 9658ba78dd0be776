/*
 * Immutable holder of four int edges (left, top, right, bottom), set once by the constructor.
 */
package app.match;

final public class Bounds {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds(int l, int t, int r, int b) {
        left = l;
        top = t;
        right = r;
        bottom = b;
    }
}
