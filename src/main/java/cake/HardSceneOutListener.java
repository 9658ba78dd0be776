/*
 * In the hard cake game, swaps the work scene for the finished cake once the slide-out ends. It
 * then starts the activity's shared cakeDropAnimation on the cake image, in the same steps as the
 * easy game's listener.
 */
package cake;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;

/**
 * CakeHard end: the work area has slid out; the finished cake drops into the serving scene.
 */
public final class HardSceneOutListener implements Animation.AnimationListener {
    public final CakeMakingHardActivity activity;

    public HardSceneOutListener(CakeMakingHardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Hidden only at the end of the exit animation, so the scene does not disappear before it
        // has slid away.
        activity.parentScene.setVisibility(View.GONE);
        activity.cakeImage.setVisibility(View.VISIBLE);
        // Any listener already set on this shared animation instance will receive the end of this
        // drop.
        activity.cakeImage.startAnimation(activity.cakeDropAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
