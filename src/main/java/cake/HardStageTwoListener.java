/*
 * Moves the hard cake game from the four-decoration stage to the candle stage. When the outgoing
 * animation ends, the four-item panel is hidden. The single-item panel's first image shows the
 * candle drawable at correctTag, and that panel is made visible and drops in. The tools then
 * reload and the cake container slides back in.
 */
package cake;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;

/**
 * CakeHard Next to stage 2: the four-item panel has slid up; the single-item panel drops in
 * asking for a candle, and the tools come back with the candles.
 */
public final class HardStageTwoListener implements Animation.AnimationListener {
    public final CakeMakingHardActivity activity;
    public final TranslateAnimation slideInRight;
    public final TranslateAnimation slideDownIn;

    public HardStageTwoListener(CakeMakingHardActivity activity, TranslateAnimation slideInRight, TranslateAnimation slideDownIn) {
        this.activity = activity;
        this.slideInRight = slideInRight;
        this.slideDownIn = slideDownIn;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The four-item panel is hidden only after its slide-out has ended.
        activity.secondaryLayout.setVisibility(View.GONE);
        ((ImageView) activity.choiceLayout.getChildAt(0)).setImageResource(activity.candleDrawables.get(activity.correctTag));
        // Needed because the stage-one step set view1Layout to GONE. An animation started on a
        // GONE view is not drawn.
        activity.view1Layout.setVisibility(View.VISIBLE);
        activity.view1Layout.startAnimation(slideDownIn);
        // Reloaded before slideInRight starts, so the container slides back already holding the
        // candles.
        activity.loadSubItems();
        activity.cakeContainer.startAnimation(slideInRight);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
