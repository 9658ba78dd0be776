/*
 * Drives the shopping list reveal one item at a time. Each listener handles the end of one timed
 * step. If startIndex is still below endIndex, it shows and zooms that list item and moves the
 * arrow beside it. It then asks the activity's runTimedStep to start the next step with startIndex
 * + 1. When startIndex reaches endIndex, the arrow is hidden and the chain stops. For example,
 * steps 0 to 3 reveal items 0, 1 and 2, and the fourth end only hides the arrow.
 */
package cart;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.ShoppingCartActivity;

/**
 * End of one 800 ms list step: the list item at startIndex pops onto the notepad with the arrow
 * beside it, and the next step starts, until endIndex; then the arrow goes away.
 */
public final class TimedStepListener implements Animator.AnimatorListener {
    /**
     * A new listener is made for each step, so startIndex is fixed for one step and never changed
     * in place.
     */
    public final ShoppingCartActivity activity;
    public final int startIndex;
    public final int endIndex;

    public TimedStepListener(ShoppingCartActivity activity, int startIndex, int endIndex) {
        this.activity = activity;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The stop test comes first. A chain started with startIndex equal to or above endIndex
        // reveals nothing and only hides the arrow. INVISIBLE keeps the arrow's space in the
        // layout.
        if (startIndex >= endIndex) {
            activity.binding.arrow.setVisibility(View.INVISIBLE);
            return;
        }
        // startIndex must be a valid index into listItemViews, so endIndex may not exceed its
        // size.
        ImageView item = activity.listItemViews.get(startIndex);
        item.setVisibility(View.VISIBLE);
        item.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom));
        activity.binding.arrow.setVisibility(View.VISIBLE);
        // The arrow takes the item's Y, which is measured in the item's parent. The two line up
        // only where they share coordinate space.
        activity.binding.arrow.setY(item.getY());
        // Each step starts the next from inside its own end callback. That is what chains the
        // reveal one item after another.
        ShoppingCartActivity.runTimedStep(activity, startIndex + 1, endIndex);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    /**
     * On Android an Animator cancel is followed by onAnimationEnd, so a cancelled step still
     * reveals its item and continues the chain.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
