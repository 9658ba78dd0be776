package app.game;

/**
 * One instrument of the musical collection game: its picture and the index of its sound list.
 */
public final class InstrumentItem {
    public final int imageRes;
    /**
     * imageRes is a drawable resource id; soundIndex is a position in a list, not a resource id.
     */
    public final int soundIndex;

    public InstrumentItem(int imageRes, int soundIndex) {
        this.imageRes = imageRes;
        this.soundIndex = soundIndex;
    }
}
