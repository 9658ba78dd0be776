/*
 * Animation listener that brackets a round transition: while the animation runs the play button is
 * disabled and two sounds play; when it ends the button is re-enabled but hidden, and then either
 * the next round is set up or the dialog is shown.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo;

import app.binding.DialogLayoutFactory;

public final class PeekabooRoundListener implements Animation.AnimationListener {

    public final LostObjectPeekaboo game;

    public PeekabooRoundListener(LostObjectPeekaboo game) {
        this.game = game;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Disabled for the length of the animation so taps during the transition are ignored.
        game.binding.playButton.setEnabled(false);
        game.soundPlayer.play(R.raw.random_anim_boing);
        game.soundPlayer.play(R.raw.bicycle_anim);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Re-enabled but made invisible, so it cannot be tapped until something shows it again.
        game.binding.playButton.setEnabled(true);
        game.binding.playButton.setVisibility(View.INVISIBLE);

        // Four rounds are played before the completion dialog is shown.
        if (game.counter < 4) {
            game.startIntroAnimations();
            game.enableBoards();
            game.loadToys();
            game.loadAnimations();
            game.setupObjects();
        } else {
            // The dialog gets a fresh layout and a navigation listener bound to this game.
            game.dialogManager.show(
                    DialogLayoutFactory.inflate(game.getLayoutInflater()),
                    game,
                    new PeekabooNavigationListener(game)
            );
        }

        // Incremented after the check, so a counter of 3 still sets up a round and the next end
        // event, seeing 4, shows the dialog.
        game.counter++;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
