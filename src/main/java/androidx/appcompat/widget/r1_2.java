package androidx.appcompat.widget;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.KidSudokuGame.KidSudokuActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.opositematch.AntoMatchActivity;

/**
 * One class for steps of several games; kind picks the step, and target is the screen or object it
 * works on.
 */
public final class r1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public r1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case casts target to its own type, so a kind paired with the wrong target throws
        // ClassCastException.
        switch (kind) {
            case 13: {
                // DogSequence: after a right drop the options go away until the next board's intro.
                app.peldevel.DogSequenceFragment dog = (app.peldevel.DogSequenceFragment) target;
                // The looping hint is cleared before it is hidden, so it stops running on the
                // hidden view.
                dog.binding.hintHand.clearAnimation();
                dog.binding.hintHand.setVisibility(android.view.View.INVISIBLE);
                dog.binding.option1.setVisibility(android.view.View.INVISIBLE);
                // Options are disabled as well as hidden. The intro step, m_2 kind 10, enables
                // them again.
                dog.binding.option1.setEnabled(false);
                dog.binding.option2.setVisibility(android.view.View.INVISIBLE);
                dog.binding.option2.setEnabled(false);
                dog.binding.option3.setVisibility(android.view.View.INVISIBLE);
                dog.binding.option3.setEnabled(false);
                break;
            }
            case 14: {
                // DogSequence: the dragged option, faded out while it was dragged, shows again.
                ((android.view.View) target).setAlpha(1.0f);
                break;
            }
            case 15: {
                // DuckSequence: after a right drop the options go away until the next board's intro.
                app.peldevel.DuckSequenceFragment duck = (app.peldevel.DuckSequenceFragment) target;
                duck.binding.hintHand.clearAnimation();
                duck.binding.hintHand.setVisibility(android.view.View.INVISIBLE);
                duck.binding.option1.setVisibility(android.view.View.INVISIBLE);
                duck.binding.option1.setEnabled(false);
                duck.binding.option2.setVisibility(android.view.View.INVISIBLE);
                duck.binding.option2.setEnabled(false);
                duck.binding.option3.setVisibility(android.view.View.INVISIBLE);
                duck.binding.option3.setEnabled(false);
                duck.binding.option4.setVisibility(android.view.View.INVISIBLE);
                duck.binding.option4.setEnabled(false);
                duck.binding.option5.setVisibility(android.view.View.INVISIBLE);
                duck.binding.option5.setEnabled(false);
                break;
            }
            case 2: {
                // KidSudoku: the board is solved, so the child is cheered.
                KidSudokuActivity activity = (KidSudokuActivity) target;
                activity.soundPlayer.play(R.raw.clap);
                break;
            }
            case 12: {
                // AntoMatch: all three opposites are joined, so the child is cheered.
                AntoMatchActivity activity = (AntoMatchActivity) target;
                activity.soundPlayer.play(R.raw.clap);
                break;
            }
            case 6: {
                // RopeWay: the three animals appear on the platform and can be dragged.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame.RopeWayActivity activity =
                        (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame.RopeWayActivity) target;
                for (android.widget.ImageView animal : activity.dropSlotViews) {
                    animal.setVisibility(android.view.View.VISIBLE);
                    animal.setEnabled(true);
                    // Each run gives every animal a new TouchListener, replacing any listener set
                    // before.
                    animal.setOnTouchListener(activity.new TouchListener());
                }
                activity.sound.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.pop);
                break;
            }
            default:
                break;
        }
    }
}
