package helpers;

import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity;

import app.ui2.ActionRunnable;

/**
 * Which-does-not-belong step. Kind 0: after a correct pick of option 2, the answer scene (the same
 * step as ActionRunnable 5). Kind 1: first step of a new round, the scene and the progress
 * smileys appear and the question is asked.
 */
public final class NextSceneRunnable implements Runnable {
    public final WhichDoesNotBelongActivity activity;
    public final int kind;

    public NextSceneRunnable(WhichDoesNotBelongActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 runs the same answer step as the option 3 and option 4 runnables; only
                // the picked option differs.
                new ActionRunnable(5, activity).run();
                break;
            case 1:
                activity.binding.secondScence.setVisibility(View.VISIBLE);
                activity.binding.ground.setVisibility(View.VISIBLE);
                // Each slot id is looked up in the layout. An id that the layout lacks gives null
                // here and crashes.
                for (int slotId : activity.slotIds) {
                    activity.findViewById(slotId).setVisibility(View.VISIBLE);
                }
                // The views still appear while paused, but the question is only spoken when the
                // screen is not paused.
                if (!activity.paused) {
                    activity.settings.play(R.raw.find_the_odd_one);
                }
                break;
            default:
                break;
        }
    }
}
