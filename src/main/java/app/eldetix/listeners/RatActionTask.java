package app.eldetix.listeners;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame.EldeTixActivity;

/**
 * Runs one of two activity steps, chosen by an action code.
 */
public final class RatActionTask implements Runnable {

    /** 0 runs {@code animateDoor(false)}; any other value runs {@code dropElevator()}. */
    public final int              targetAction;

    public final EldeTixActivity activity;

    /**
     * @param activity        host activity
     * @param targetAction    action code to run
     */
    public RatActionTask(EldeTixActivity activity,
                         int targetAction) {
        this.targetAction   = targetAction;
        this.activity       = activity;
    }

    @Override
    public void run() {
        // Only code 0 has its own branch. Any other code, including unexpected ones, advances the
        // turn, so a new action code needs its own case here.
        switch (targetAction) {
            case 0:
                activity.animateDoor(false);
                return;
            default:
                activity.dropElevator();
        }
    }
}
