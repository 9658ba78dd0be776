/*
 * Animation listener whose start, repeat and end callbacks all have empty bodies, so an animation
 * using it triggers no extra work.
 */
package app.peldevel;

import android.view.animation.Animation;

public final class IdleAnimationListener implements Animation.AnimationListener {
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
