/*
 * Makes LionPuzzleFragment's hintHand visible whenever the animation it listens to starts. The
 * repeat and end callbacks are empty, so the hand is never hidden here.
 */
package app.peldevel;

import android.view.View;
import android.view.animation.Animation;

public final class ShowTileOnStartListener implements Animation.AnimationListener {
    public final LionPuzzleFragment owner;

    public ShowTileOnStartListener(LionPuzzleFragment LionPuzzleFragment) {
        this.owner = LionPuzzleFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.hintHand.setVisibility(View.VISIBLE);
    }
}
