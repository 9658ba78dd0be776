package app.eldetix.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame.EldeTixActivity;

/**
 * Listens to the repeating hint animation.
 *
 * <ul>
 *   <li>On start: shows the hint view.</li>
 *   <li>On end:   enables the drag item.</li>
 * </ul>
 */
public final class ItemAnimationListener implements Animation.AnimationListener {

    public final EldeTixActivity activity;

    public ItemAnimationListener(EldeTixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.binding.hintHand.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The hint started by SlideAnimationListener repeats forever, so this callback enables the
        // drag item only once that animation stops, never once per repeat.
        activity.binding.objimg.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
