/*
 * Clears the lion puzzle board when an animation starts and calls the fragment's slideInTrolley
 * with its trolleyLayout when the animation ends.
 */
package app.peldevel;

import android.view.animation.Animation;

public final class TileAnimationListener implements Animation.AnimationListener {
    public final LionPuzzleFragment owner;

    public TileAnimationListener(LionPuzzleFragment LionPuzzleFragment) {
        this.owner = LionPuzzleFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Runs only when the animation completes. Nothing here happens on repeat.
        this.owner.slideInTrolley(this.owner.trolleyLayout);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Resource id 0 removes the image, so the four options and seven slots show nothing from
        // the previous round while the animation plays.
        this.owner.optionOne.setImageResource(0);
        this.owner.optionTwo.setImageResource(0);
        this.owner.optionThree.setImageResource(0);
        this.owner.optionFour.setImageResource(0);
        this.owner.slotOne.setImageResource(0);
        this.owner.slotTwo.setImageResource(0);
        this.owner.slotThree.setImageResource(0);
        this.owner.slotFour.setImageResource(0);
        this.owner.slotFive.setImageResource(0);
        this.owner.slotSix.setImageResource(0);
        this.owner.slotSeven.setImageResource(0);
    }
}
