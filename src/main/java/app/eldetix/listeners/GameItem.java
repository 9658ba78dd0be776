package app.eldetix.listeners;

/** One draggable game item: its image resource and its type. */
public final class GameItem {
    public final int imageRes;
    /**
     * Copied into the drag item's tag; type 2 makes the hint move up and left instead of up and
     * right.
     */
    public final int type;
    public GameItem(int imageRes, int type) { this.imageRes = imageRes; this.type = type; }
}
