package cake;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;

/**
 * CakeHard start: the panel with the small cake has dropped in; the big cakes take taps (tag =
 * index) and the tap hint shows.
 */
public final class SlideInListener implements Animation.AnimationListener {
    public final CakeMakingHardActivity activity;

    public SlideInListener(CakeMakingHardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Taps are wired only after the drop-in ends, so no cake is picked mid-animation. Each tag
        // is the child index, counting from 0.
        for (int i = 0; i < activity.cakeListLayout.getChildCount(); i++) {
            activity.cakeListLayout.getChildAt(i).setOnClickListener(activity);
            activity.cakeListLayout.getChildAt(i).setTag(i);
        }
        // The hint shows only once the taps are live.
        activity.hintOne.setVisibility(View.VISIBLE);
        activity.hintHandTap(activity.hintOne);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
