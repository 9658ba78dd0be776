package helpers;

import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity;

import app.ui2.ActionRunnable;

/**
 * Which-does-not-belong step (i_2 case 5 calls it Runnable_PassLevel). Kind 0: after a correct pick
 * of option 4, the answer scene (the same step as ActionRunnable 5). Kind 1: the mother ship
 * leaves.
 */
public final class NextLevelRunnable implements Runnable {
    public final WhichDoesNotBelongActivity activity;
    public final int kind;

    public NextLevelRunnable(WhichDoesNotBelongActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Step 5 runs at once inside this run, not posted again.
                new ActionRunnable(5, activity).run();
                break;
            case 1:
                // Beam 5 and space layout 5 are hidden together. INVISIBLE keeps their space, so
                // the rest of the layout does not shift.
                activity.binding.lightBeam5.setVisibility(View.INVISIBLE);
                activity.binding.spaceLayout5.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }
}
