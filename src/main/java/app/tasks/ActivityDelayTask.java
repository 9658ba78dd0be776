package app.tasks;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import app.shelves.FeedbackAnimationListener;
import app.shelves.ShelfSetupRunnable;
import app.ui2.ActionRunnable;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve.WhichDoesNotBelongsShelvesActivity;

/**
 * One class for steps of several games; kind picks the step, and target is the screen or object it
 * works on.
 */
public final class ActivityDelayTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityDelayTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kinds 1, 2, 5, 7, 8, 9 and 10 act; any other kind does nothing.
        switch (kind) {
            case 9: {
                // DogSequence: the next board of the pattern.
                ((app.peldevel.DogSequenceFragment) target).setupBoard();
                break;
            }
            case 10: {
                // DuckSequence: the next board of the pattern.
                ((app.peldevel.DuckSequenceFragment) target).setupBoard();
                break;
            }
            case 5: {
                // Shelves: the sand is gone, so play starts: the lid over the items slides away,
                // the items and shelves take drags, and the sand hints are put away.
                WhichDoesNotBelongsShelvesActivity activity = ((FeedbackAnimationListener) target).activity;
                // stage is set before the finishing check. AnimationLoop repeats the sand hint
                // only while stage is INITIAL_STAGE, so setting stage here ends the loop even on a
                // closing screen.
                activity.stage = 1;
                // A screen that is closing gets no setup.
                if (!activity.finishing) {
                    new ShelfSetupRunnable(activity, activity.binding.scratchHint, activity.binding.animatedView,
                            activity.binding.startAnimationView).run();
                }
                break;
            }
            case 1: {
                // MySanta: the goblin's frame animation stops once its bell hint has played.
                MySantaActivity activity = (MySantaActivity) target;
                ((AnimationDrawable) activity.binding.goblin.getDrawable()).stop();
                break;
            }
            case 2: {
                // MySanta: after a gift, the next kid comes; after the fifth, the result dialog.
                MySantaActivity.KidDragListener listener = (MySantaActivity.KidDragListener) target;
                MySantaActivity activity = listener.activity;
                // round is raised before the test. When the fifth gift takes it from 4 to 5, the
                // else branch shows the result.
                activity.round++;
                if (activity.round < 5) {
                    activity.binding.bgBubble.setVisibility(View.VISIBLE);
                    activity.showToys();
                    // The flag is set before the toys are enabled.
                    activity.toysEnabled = true;
                    MySantaActivity.enableToys(activity);
                } else {
                    new ActionRunnable(1, listener).run();
                }
                break;
            }
            case 7: {
                // AnimalPieces: the scattered pieces pulse to invite the drag; a drag stops the
                // pulse of the piece taken.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity activity =
                        (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity) target;
                // loadAnimation builds a new animation for each piece, so stopping one piece's
                // pulse leaves the others pulsing.
                for (int i = 0; i < activity.dragPieces.size(); i++) {
                    activity.dragPieces.get(i).frame.startAnimation(android.view.animation.AnimationUtils.loadAnimation(activity,
                            com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.anim.zoom_in_out_low));
                }
                break;
            }
            case 8: {
                // CakeLevel: the level buttons take taps again one second after a launch.
                ((com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingLevelActivity) target).launching = false;
                break;
            }
            default:
                break;
        }
    }
}
