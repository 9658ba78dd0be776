/*
 * Animation listener that clears the puzzle boards around a hide animation. On start it stops any
 * hint and hides the three labels, and on end it hides the three boards. GameEndListener.restart
 * makes the same six views visible again.
 */
package valvatra;

import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.ValvaTraPuzzle.ValvaTraPuzzle;

// Hides the labels when the animation starts and the boards when it ends
public final class ViewHideAnimationListener implements Animation.AnimationListener {

    public final ValvaTraPuzzle puzzle;

    public ViewHideAnimationListener(final ValvaTraPuzzle puzzle) {
        this.puzzle = puzzle;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        final int state = ValvaTraPuzzle.STATE;
        // The hint is stopped as soon as the animation begins, so it does not play while the views
        // are being hidden.
        puzzle.stopHint();

        final View text1 = puzzle.binding.label1;
        // INVISIBLE rather than GONE keeps each label's layout space, so the surrounding layout
        // does not shift.
        text1.setVisibility(View.INVISIBLE);

        final View text2 = puzzle.binding.label2;
        text2.setVisibility(View.INVISIBLE);

        final View text3 = puzzle.binding.label3;
        text3.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The boards are hidden only after the animation finishes, so they stay visible while it
        // plays; boards must hold at least three entries.
        final ConstraintLayout board1 = puzzle.boards.get(0);
        board1.setVisibility(View.INVISIBLE);

        final ConstraintLayout board2 = puzzle.boards.get(1);
        board2.setVisibility(View.INVISIBLE);

        final ConstraintLayout board3 = puzzle.boards.get(2);
        board3.setVisibility(View.INVISIBLE);
    }

    /**
     * Repeats need no handling.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
