/*
 * Ends each peekaboo round when the chosen board's slide-out animation finishes. It counts rounds
 * in the game's counter and either restarts the round steps on the game or opens the completion
 * dialog.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo;

import app.binding.DialogLayoutFactory;

/**
 * Ends a peekaboo round once the right board has slid out: the next round is set up, and after
 * four rounds the completion dialog is shown.
 */
public final class SlideOutListener implements Animation.AnimationListener {

    public final LostObjectPeekaboo game;
    public final ConstraintLayout board;

    public SlideOutListener(LostObjectPeekaboo game, ConstraintLayout board) {
        this.game = game;
        this.board = board;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        board.setVisibility(View.INVISIBLE);
        // The counter counts finished rounds. While the new value is 1, 2 or 3, another round is
        // set up; when it reaches 4, the dialog opens.
        game.counter++;
        if (game.counter < 4) {
            // ActionRunnable 0 runs directly here, not posted, so the face reset is done before
            // the next round's animations start.
            new ActionRunnable(0, game).run();
            game.startIntroAnimations();
            game.enableBoards();
            game.loadToys();
            game.loadAnimations();
            game.setupObjects();
        } else {
            game.dialogManager.show(DialogLayoutFactory.inflate(game.getLayoutInflater()), game, new PeekabooNavigationListener(game));
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
