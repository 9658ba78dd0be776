/*
 * Waits for the trolley slide-in animation to end, then hands control back to the activity so the
 * round can be played.
 */
package ropeway;

import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame.RopeWayActivity;

/**
 * Once the trolleys have slid in, the snowman greets the child again.
 */
public final class SlideInListener implements Animation.AnimationListener {
    public final RopeWayActivity activity;

    public SlideInListener(RopeWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This runs after each slide-in, including the one that CableCarAnimationListener starts
        // for every new round.
        activity.showHappyState();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
