/*
 * Listens to the shake animation of a wrongly chosen board. When it ends, ActionRunnable 0 is
 * posted for the game, which resets the bear's face.
 */
package app.ui2;

import android.os.Handler;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo;

/**
 * After the shake of a wrong peekaboo board, the sad bear goes back to its normal face.
 */
public final class WrongAnswerListener implements Animation.AnimationListener {

    public final LostObjectPeekaboo game;
    public final ConstraintLayout board;

    public WrongAnswerListener(LostObjectPeekaboo game, ConstraintLayout board) {
        this.game = game;
        this.board = board;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Posting defers the reset until this callback returns. The handler uses the looper of the
        // current thread.
        new Handler().post(new ActionRunnable(0, game));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
