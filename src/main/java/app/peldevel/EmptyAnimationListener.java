/*
 * Implements Animation.AnimationListener with every callback empty, so attaching it makes an
 * animation's start, repeat and end events do nothing.
 */
package app.peldevel;

import android.view.animation.Animation;

public final class EmptyAnimationListener implements Animation.AnimationListener {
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
