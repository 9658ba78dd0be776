/*
 * Hides the bunny once the puppy slide, which RoundProgressListener starts, has finished.
 */
package app.jaldebex.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;

public final class HideBunnyListener implements Animation.AnimationListener {
    private final JaldeBexActivity activity;

    public HideBunnyListener(JaldeBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE drops the bunny from the layout; BoardSlideRunnable makes it VISIBLE again when the
        // next finale begins.
        activity.binding.bunnyView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
