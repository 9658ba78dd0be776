/*
 * Moves the hard cake game from its single-item stage to the four-decoration stage. The listener
 * is handed two animations at construction. When the outgoing animation ends, it hides the
 * single-item panel and fills the four choice images from the activity's current picks. It then
 * drops in the four-item panel with slideDownIn, reloads the tool items, and slides the cake
 * container back in with slideInRight.
 */
package cake;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;

/**
 * CakeHard Next to stage 1: the single-item panel has slid up; the panel of the four asked
 * decorations drops in (each tagged with its index), and the tools come back with the decorations.
 */
public final class HardStageOneListener implements Animation.AnimationListener {
    public final CakeMakingHardActivity activity;
    public final TranslateAnimation slideInRight;
    public final TranslateAnimation slideDownIn;

    public HardStageOneListener(CakeMakingHardActivity activity, TranslateAnimation slideInRight, TranslateAnimation slideDownIn) {
        this.activity = activity;
        this.slideInRight = slideInRight;
        this.slideDownIn = slideDownIn;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE here is why the stage-two listener must set view1Layout VISIBLE again before
        // animating it.
        activity.view1Layout.setVisibility(View.GONE);
        // Child i of choiceLayout2 gets picks[i], for example picks {3, 0, 5, 1} gives child 0
        // decoration 3 tagged 3. choiceLayout2 needs at least four children, or getChildAt returns
        // null and the cast item fails on first use.
        int[] picks = {activity.correctTag, activity.cakeStageA, activity.cakeLayer, activity.subIndex};
        for (int i = 0; i < picks.length; i++) {
            ImageView item = (ImageView) activity.choiceLayout2.getChildAt(i);
            item.setImageResource(activity.cupcakeDecorDrawables.get(picks[i]));
            item.setTag(picks[i]);
            // Restores full opacity on each reused choice view, so an alpha left from an earlier
            // round does not carry over.
            item.setAlpha(1.0f);
        }
        // level restarts at 0 for the new set of four.
        activity.level = 0;
        // Made visible before startAnimation, so the drop-in is drawn.
        activity.secondaryLayout.setVisibility(View.VISIBLE);
        activity.secondaryLayout.startAnimation(slideDownIn);
        // Items are reloaded before the container slides back, so it arrives already holding the
        // new tools.
        activity.loadSubItems();
        activity.cakeContainer.startAnimation(slideInRight);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
