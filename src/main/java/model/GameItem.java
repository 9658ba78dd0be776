package model;

import android.content.Intent;

/**
 * One tile of the menu grid: its picture, whether it is locked, and the game it starts (null for
 * a game still to come).
 */
public final class GameItem {
    public final int imageRes;
    public final boolean locked;
    /**
     * A null intent means the tile starts nothing; check it before starting an activity.
     */
    public final Intent intent;

    public GameItem(int imageRes, boolean locked, Intent intent) {
        this.imageRes = imageRes;
        this.locked = locked;
        this.intent = intent;
    }
}
