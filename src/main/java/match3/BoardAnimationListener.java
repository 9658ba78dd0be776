/*
 * Listens to the sprite's translate animation on the match-3 screen. At the start it plays a sound
 * unless muted. At the end it hides the overlay, offers replay and next, and re-enables the game
 * board.
 */
package match3;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3.GameView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3.Match3Activity;

public final class BoardAnimationListener implements Animation.AnimationListener {
    public final Match3Activity activity;

    public BoardAnimationListener(Match3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Match3Activity act = this.activity;
        // The player is stopped even when muted, so a muted start still silences any sound already
        // playing.
        act.soundPlayer.stop();
        if (!act.soundMuted) {
            act.soundPlayer.stop();
            act.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.colortouch9);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Match3Activity act = this.activity;
        // The hint button below is made INVISIBLE, so it still takes up layout space.
        act.binding.overlay.setVisibility(View.GONE);
        act.binding.sprite.clearAnimation();

        // After the animation only replay and next stay available, and hint is hidden.
        act.binding.replayButton.setVisibility(View.VISIBLE);
        act.binding.nextButton.setVisibility(View.VISIBLE);
        act.binding.hintButton.setVisibility(View.INVISIBLE);

        ((GameView) act.binding.gameView).setEnabled(true);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
