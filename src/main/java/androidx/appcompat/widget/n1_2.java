package androidx.appcompat.widget;

import android.view.View;
import android.view.animation.AnimationUtils;
import app.game.listeners.WindowPuzzleStarter;
import app.santa.ui.BoingAnimationListener;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;

/**
 * One class for steps of several games; kind picks the step, and target is the screen or object it
 * works on.
 */
public final class n1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public n1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                // WindowPuzzle: the windows shown open close, and the child is asked to find the
                // hidden items.
                new WindowPuzzleStarter((WindowPuzzleActivity) target).run();
                break;
            }
            case 4: {
                // MySanta: santa has arrived, and the hint shows to drag a toy to the kid.
                MySantaActivity activity = ((BoingAnimationListener) target).activity;
                activity.binding.hint2.setVisibility(View.VISIBLE);
                activity.binding.hint2.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.move_updown_infinite));
                break;
            }
            case 7: {
                // WhichDoesNotBelong round step: the mother ship arrives with its beam.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity activity = (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity) target;
                activity.binding.spaceLayout5.setVisibility(android.view.View.VISIBLE);
                activity.binding.lightBeam5.setVisibility(android.view.View.VISIBLE);
                if (!activity.paused) {
                    activity.settings.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.alien_ufo);
                }
                break;
            }
            default:
                break;
        }
    }
}
