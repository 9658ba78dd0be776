/*
 * When a gift pop animation ends, adds sparkles to the gift slot for the current round, plays the
 * pop sound and updates progress. It then shows the next round unless round 5 has just finished.
 */
package app.santa.ui;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;

public final class WordPopAnimationListener implements Animation.AnimationListener {
    public final MySantaActivity activity;

    public WordPopAnimationListener(MySantaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation paramAnimation) {
       MySantaActivity activity = this.activity;
       // round is 1-based: round 1 sparkles child 0 of giftSlots, so round must be at least 1.
       activity.showSparkles((ImageView) activity.binding.giftSlots.getChildAt(activity.round - 1));
       activity.soundManager.play(R.raw.wordpop);
       activity.showProgress();
       if (activity.round != 5) {
             activity.showRound();
       }
    }

    @Override
    public final void onAnimationRepeat(Animation paramAnimation) {}

    @Override
    public final void onAnimationStart(Animation paramAnimation) {}
}
