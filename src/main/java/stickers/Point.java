package stickers;

/**
 * A sticker position in pixels: the top-left corner of its box.
 */
public final class Point {
    public final int x;
    public final int y;

    /**
     * Immutable, so moving a sticker means assigning a new Point.
     */
    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
