package app.match;

/**
 * One picture of the opposites game: its drawable, its top-left corner in view pixels and the
 * sound that names it.
 */
public final class MatchItem {
    public final int imageResId;
    public final int x;
    public final int y;
    public final int soundResId;

    /**
     * The fields are final, so an item keeps its picture, place and sound once it is built.
     */
    public MatchItem(int imageResId, int x, int y, int soundResId) {
        this.imageResId = imageResId;
        this.x = x;
        this.y = y;
        this.soundResId = soundResId;
    }
}
