/*
 * When the sliding view's animation ends, hides that view and, if the confetti view is ready,
 * reveals the balloon container and starts confetti.
 */
package app.musical.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.musicalCollection.MusicalCollectionActivity;
import com.google.android.gms.internal.play_billing.e1_2;

public final class SlideOutEndListener implements Animation.AnimationListener {
    public final MusicalCollectionActivity activity;

    public SlideOutEndListener(MusicalCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Clearing first drops any transform the ended animation left applied; INVISIBLE then
        // hides the view.
        activity.binding.slidingView.clearAnimation();
        activity.binding.slidingView.setVisibility(View.INVISIBLE);

        // Confetti starts only when the view exists and reports ready; otherwise the balloon
        // container keeps its visibility.
        if (activity.confettiView != null && activity.confettiView.isReady()) {
            androidx.activity.e_2.j(new StringBuilder("TempData.BALLOON_WIDTH: "), e1_2.h, "dsds");
            activity.balloonContainer.setVisibility(View.VISIBLE);
            activity.confettiView.start(10);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
