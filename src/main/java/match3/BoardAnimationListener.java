package match3;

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
        // Any playing sound is stopped even when sound is off; the touch effect plays only with
        // sound on.
        act.sounds.stop();
        if (!act.soundOff) {
            act.sounds.stop();
            act.sounds.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.colortouch9);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Match3Activity act = this.activity;
        // 8 is View.GONE. The hint button below gets 4, View.INVISIBLE, so it still takes up
        // layout space.
        act.views.overlay.setVisibility(8);
        act.views.sprite.clearAnimation();

        // Replay and next appear, and the board accepts touches again once the slide ends.
        act.views.replayButton.setVisibility(0);
        act.views.nextButton.setVisibility(0);
        act.views.hintButton.setVisibility(4);

        ((GameView) act.views.gameView).setEnabled(true);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
