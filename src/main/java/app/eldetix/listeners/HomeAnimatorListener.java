package app.eldetix.listeners;

import android.animation.Animator;
import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame.EldeTixActivity;

/**
 * Hides the home rat while its animation runs; at the end plays the
 * home effect and lets the activity continue.
 */
public final class HomeAnimatorListener implements Animator.AnimatorListener {

    public final EldeTixActivity activity;

    public HomeAnimatorListener(EldeTixActivity activity) { this.activity = activity; }

    @Override public void onAnimationStart(Animator a) {
        activity.binding.homerat.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator a) {
        a.removeListener(this);
        // Hiding again at the end keeps the rat invisible even if it was shown while the animation
        // ran.
        activity.binding.homerat.setVisibility(View.INVISIBLE);
        activity.binding.homeRatAnim.f();
        // The activity is told to continue only from the end callback; cancel and repeat do
        // nothing.
        activity.playRichRatIdle();
    }

    @Override public void onAnimationCancel(Animator a) {}
    @Override public void onAnimationRepeat(Animator a) {}
}
