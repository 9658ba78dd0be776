/*
 * Implements all three AnimationListener callbacks as no-ops, so an animation given this listener
 * runs with no side effects from it.
 */
package app.peldevel;

import android.view.animation.Animation;

public final class StillAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
