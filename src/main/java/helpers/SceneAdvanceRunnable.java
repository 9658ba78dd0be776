package helpers;

import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity;

import app.ui2.ActionRunnable;

/**
 * Which-does-not-belong step. Kind 0: after a correct pick of option 3, the answer scene (the same
 * step as ActionRunnable 5). Kind 1: the four options are beamed down.
 */
public final class SceneAdvanceRunnable implements Runnable {
    public final WhichDoesNotBelongActivity activity;
    public final int kind;

    public SceneAdvanceRunnable(WhichDoesNotBelongActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The answer step 5 runs at once inside this run.
                new ActionRunnable(5, activity).run();
                break;
            case 1:
                // The four options become visible in the same frame.
                activity.binding.optIteam1.setVisibility(View.VISIBLE);
                activity.binding.optIteam2.setVisibility(View.VISIBLE);
                activity.binding.optIteam3.setVisibility(View.VISIBLE);
                activity.binding.optIteam4.setVisibility(View.VISIBLE);
                break;
            // Kinds other than 0 and 1 do nothing.
            default:
                break;
        }
    }
}
