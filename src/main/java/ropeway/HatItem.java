package ropeway;

/**
 * One hat of the rope-way game.
 */
public final class HatItem {
    public final int imageRes;

    /**
     * Holds only a drawable resource id.
     */
    public HatItem(int imageRes) {
        this.imageRes = imageRes;
    }
}
