/*
 * Animator listener that keeps the home rat view hidden from the start of the animation through
 * its end; at the end it also calls homeRatAnim.f() and then playRichRatIdle on the activity.
 */
package app.eldetix.listeners;

import android.animation.Animator;
import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame.EldeTixActivity;

/** Hides the home rat during its animation; at the end plays the home effect and continues. */
public final class HomeAnimatorEndListener implements Animator.AnimatorListener {

    public final EldeTixActivity activity;

    public HomeAnimatorEndListener(EldeTixActivity activity) { this.activity = activity; }

    @Override public void onAnimationStart(Animator a) {
        activity.binding.homerat.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator a) {
        activity.binding.homerat.setVisibility(View.INVISIBLE);
        activity.binding.homeRatAnim.f();
        activity.playRichRatIdle();
    }

    /**
     * Nothing on cancel; Animator still calls onAnimationEnd after a cancel, so the end steps run
     * then too.
     */
    @Override public void onAnimationCancel(Animator a) {}
    @Override public void onAnimationRepeat(Animator a) {}
}
