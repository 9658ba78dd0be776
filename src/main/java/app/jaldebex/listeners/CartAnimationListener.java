/*
 * Drives the cart's exit: it plays the moving sound at the start when the game is not paused, and
 * removes the cart from the layout at the end.
 */
package app.jaldebex.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;

public final class CartAnimationListener implements Animation.AnimationListener {
    private final JaldeBexActivity activity;

    public CartAnimationListener(JaldeBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (!activity.paused) {
            activity.soundHelper.play(R.raw.cart_moving);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The cart animation fills after and ends one screen width to the right. The cart is
        // therefore cleared and set to GONE, since clearing alone would snap it back to its start.
        activity.binding.cartView.clearAnimation();
        activity.binding.cartView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
