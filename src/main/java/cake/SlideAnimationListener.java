/*
 * In the easy cake game, refills and brings back the option panel between stages once its
 * slide-out animation ends. The slide-in animation is given at construction and reused each time,
 * and gets a fresh ScrollToEndListener before each start.
 */
package cake;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingEasyActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.ScrollToEndListener;

/**
 * CakeEasy Next (stages 2 to 4): the panel has slid out; it comes back with the next list.
 */
public final class SlideAnimationListener implements Animation.AnimationListener {
    public final CakeMakingEasyActivity activity;
    public final TranslateAnimation slideIn;

    public SlideAnimationListener(CakeMakingEasyActivity activity, TranslateAnimation slideIn) {
        this.activity = activity;
        this.slideIn = slideIn;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The options are rebuilt while the panel is off screen, so the new list is already in
        // place when it slides back.
        activity.setupCakeOptions();
        // An Animation holds only one listener, so this replaces whatever was attached to slideIn
        // before. It must be set before startAnimation, or the end of this slide-in would go to
        // the old listener.
        slideIn.setAnimationListener(new ScrollToEndListener(activity));
        activity.cakeContainer.startAnimation(slideIn);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
