/*
 * In the easy cake game, starts the eating animation on the activity's cakeEatingAnimation view
 * when the cake's animation ends. The start and repeat callbacks do nothing.
 */
package cake;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingEasyActivity;

/**
 * CakeEasy end: the cake has landed; the eating animation plays.
 */
public final class CakeSlideInListener implements Animation.AnimationListener {
    public final CakeMakingEasyActivity activity;

    public CakeSlideInListener(CakeMakingEasyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Visibility is set before playAnimation, so the animation runs on a shown view rather
        // than playing while still hidden.
        activity.cakeEatingAnimation.setVisibility(View.VISIBLE);
        activity.cakeEatingAnimation.playAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
