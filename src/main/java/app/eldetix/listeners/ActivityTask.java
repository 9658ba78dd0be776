/*
 * Runnable that only calls openShutter on its activity, so that step can be queued wherever a
 * Runnable is accepted.
 */
package app.eldetix.listeners;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame.EldeTixActivity;

public final class ActivityTask implements Runnable {

    public final EldeTixActivity activity;

    public ActivityTask(EldeTixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openShutter();
    }
}
