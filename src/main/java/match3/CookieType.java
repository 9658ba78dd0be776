/*
 * Immutable value holding an integer kind and x and y coordinates.
 */
package match3;

public final class CookieType {
    public final int kind;
    public final int x;
    public final int y;

    public CookieType(int kind, int x, int y) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }
}
