/*
 * Moves the hard cake game from its candle stage to the flower stage. When the outgoing animation
 * ends, the first image of the single-item panel shows the frosting drawable at correctTag. The
 * panel drops in again with slideDownIn, the tools reload, and the cake container slides back with
 * slideInRight.
 */
package cake;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;

/**
 * CakeHard Next to stage 3: the single-item panel has slid up; it drops in again asking for
 * a flower, and the tools come back with the flowers.
 */
public final class HardStageThreeListener implements Animation.AnimationListener {
    public final CakeMakingHardActivity activity;
    public final TranslateAnimation slideInRight;
    public final TranslateAnimation slideDownIn;

    public HardStageThreeListener(CakeMakingHardActivity activity, TranslateAnimation slideInRight, TranslateAnimation slideDownIn) {
        this.activity = activity;
        this.slideInRight = slideInRight;
        this.slideDownIn = slideDownIn;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    /**
     * The asked item is chosen by correctTag as an index into frostingDrawables. For example, a
     * correctTag of 2 shows that list's third drawable.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        ((ImageView) activity.choiceLayout.getChildAt(0)).setImageResource(activity.frostingDrawables.get(activity.correctTag));
        // No visibility change here: the panel was slid out, not hidden, so it is still VISIBLE
        // from the stage-two step and can be animated directly.
        activity.view1Layout.startAnimation(slideDownIn);
        // Reloaded before slideInRight starts, so the container returns already filled.
        activity.loadSubItems();
        activity.cakeContainer.startAnimation(slideInRight);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
