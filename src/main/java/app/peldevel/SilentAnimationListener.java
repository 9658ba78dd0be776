/*
 * Animation.AnimationListener with empty bodies for start, repeat and end, for animations that
 * need no reaction to their events.
 */
package app.peldevel;

import android.view.animation.Animation;

public final class SilentAnimationListener implements Animation.AnimationListener {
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
