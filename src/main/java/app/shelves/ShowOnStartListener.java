/*
 * Makes the drag hint visible when the animation it listens to starts; end and repeat events do
 * nothing, so the hint stays shown.
 */
package app.shelves;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve.WhichDoesNotBelongsShelvesActivity;

public final class ShowOnStartListener implements Animation.AnimationListener {

    public final WhichDoesNotBelongsShelvesActivity activity;

    public ShowOnStartListener(final WhichDoesNotBelongsShelvesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        // With an endlessly repeating animation this fires once, at the first start, since repeats
        // go to onAnimationRepeat.
        activity.binding.dragHint.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {

    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {

    }
}
