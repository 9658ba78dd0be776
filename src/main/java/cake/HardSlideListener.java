/*
 * In the hard cake game, starts cakeEatingAnimation when the cake's landing animation ends. Only
 * the end callback acts.
 */
package cake;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;

/**
 * CakeHard end: the cake has landed; the eating animation plays.
 */
public final class HardSlideListener implements Animation.AnimationListener {
    public final CakeMakingHardActivity activity;

    public HardSlideListener(CakeMakingHardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Shown before playAnimation so the first frames are drawn rather than playing on a hidden
        // view.
        activity.cakeEatingAnimation.setVisibility(View.VISIBLE);
        activity.cakeEatingAnimation.playAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
