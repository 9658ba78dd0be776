/*
 * Swaps the opening view for the scratch area when the animation it listens to finishes: the start
 * view is hidden, the scratch area is shown, and the activity's intro view is then brought up.
 * Start and repeat events do nothing.
 */
package app.shelves;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve.WhichDoesNotBelongsShelvesActivity;

public final class AnimationEndListener implements Animation.AnimationListener {

    public final WhichDoesNotBelongsShelvesActivity activity;

    public AnimationEndListener(final WhichDoesNotBelongsShelvesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {

    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // INVISIBLE rather than GONE keeps the start view's space in the layout, so nothing around
        // it shifts.
        activity.binding.startAnimationView.setVisibility(View.INVISIBLE);
        activity.binding.scratchArea.setVisibility(View.VISIBLE);
        activity.showIntroView();
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {

    }
}
