package app.eldetix.listeners;

import android.animation.Animator;
import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame.EldeTixActivity;

/**
 * Hides the roadside rat while its animation runs; at the end plays the
 * roadside effect and lets the activity continue.
 */
public final class RoadsideEndListener implements Animator.AnimatorListener {

    public final EldeTixActivity activity;

    public RoadsideEndListener(EldeTixActivity activity) { this.activity = activity; }

    @Override public void onAnimationStart(Animator a) {
        activity.binding.roadsiderat.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator a) {
        // Hiding again at the end keeps the rat invisible even if it was shown while the animation
        // ran.
        activity.binding.roadsiderat.setVisibility(View.INVISIBLE);
        activity.binding.roadRatAnim.f();
        // The activity is told to continue only from the end callback; cancel and repeat do
        // nothing.
        activity.playPoorRatIdle();
    }

    @Override public void onAnimationCancel(Animator a) {}
    @Override public void onAnimationRepeat(Animator a) {}
}
