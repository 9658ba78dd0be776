/*
 * Chains the cake screen's panel animations: when the slide-out of the cake choice ends, the
 * listener swaps the panel's contents, calls setupCakeOptions, and starts the slide-back, whose
 * own end is handled by ScrollToEndListener.
 */
package listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingEasyActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.ScrollToEndListener;

/**
 * CakeEasy: once the cake choice has slid out, the panel comes back with the sticker lists in its
 * place, the second list already filled for the first stage.
 */
public final class SlideOutListener implements Animation.AnimationListener {
    public final CakeMakingEasyActivity activity;
    public final TranslateAnimation slideBack;

    public SlideOutListener(CakeMakingEasyActivity activity, TranslateAnimation slideBack) {
        this.activity = activity;
        this.slideBack = slideBack;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The contents are swapped only after the slide-out has ended, so the change is not seen
        // while the panel is still sliding away.
        activity.cakeButtonsLayout.setVisibility(View.GONE);
        activity.findViewById(R.id.objectContainer).setVisibility(View.VISIBLE);
        activity.subObjectContainer.setVisibility(View.VISIBLE);
        activity.setupCakeOptions();
        // The listener is attached before startAnimation so the slide-back's end callback is in
        // place before the animation can run.
        slideBack.setAnimationListener(new ScrollToEndListener(activity));
        activity.cakeContainer.startAnimation(slideBack);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
