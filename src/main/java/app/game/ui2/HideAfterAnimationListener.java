/*
 * Shows its ImageView when an animation starts and sets it INVISIBLE, which keeps its layout
 * space, when the animation ends. Repeats change nothing.
 */
package app.game.ui2;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class HideAfterAnimationListener implements Animation.AnimationListener {
    public final ImageView owner;


    public HideAfterAnimationListener(ImageView view) {
        this.owner = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        owner.setVisibility(View.VISIBLE);
    }
}
