package belong;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity;

/**
 * Runs once the win banner has slid in, and again (as a Runnable) 1.5 s later: after the fifth
 * correct pick the celebration starts, otherwise the banner goes and the next round is built.
 */
public final class AnimationEndListener implements Animation.AnimationListener, Runnable {
    /**
     * Correct picks needed before the celebration starts; below this, each win only builds the
     * next round.
     */
    public static final int ROUNDS = 5;

    public final WhichDoesNotBelongActivity activity;

    public AnimationEndListener(WhichDoesNotBelongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posting this object runs run() on the UI handler 1.5 s later, so the banner stays on
        // screen that long.
        activity.uiHandler.postDelayed(this, 1500);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void run() {
        if (activity.correctCount >= ROUNDS) {
            activity.binding.balloonContainer.setVisibility(View.VISIBLE);
            // The balloon layer shows either way; the celebration starts only if its view is
            // ready.
            if (activity.celebrationView.isReady()) {
                activity.celebrationView.start(2);
            }
        } else {
            activity.binding.winBanner.clearAnimation();
            activity.binding.winLayout.setVisibility(View.GONE);
            activity.hideAllViews();
        }
    }
}
