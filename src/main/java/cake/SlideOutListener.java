/*
 * Runs in the hard cake game after a cake has been chosen and the panels have slid out. It sets
 * the single-item panel to the cream drawable at correctTag and drops it in. It then swaps the
 * cake list for the object and sub-object containers and reloads the tool items. Last, it slides
 * the cake container back in with a fresh ScrollToEndAnimationListener attached.
 */
package cake;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.ScrollToEndAnimationListener;

/**
 * CakeHard: the cake is chosen and the panels have slid out; the panel asks for a cream and
 * drops in again, and the tools come back with the creams.
 */
public final class SlideOutListener implements Animation.AnimationListener {
    public final CakeMakingHardActivity activity;
    public final TranslateAnimation slideBack;
    public final TranslateAnimation dropIn;

    public SlideOutListener(CakeMakingHardActivity activity, TranslateAnimation slideBack, TranslateAnimation dropIn) {
        this.activity = activity;
        this.slideBack = slideBack;
        this.dropIn = dropIn;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    /**
     * The asked cream is cupcakeCremeDrawables at correctTag, set before dropIn starts, so the
     * panel arrives showing it.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        ((ImageView) activity.choiceLayout.getChildAt(0)).setImageResource(activity.cupcakeCremeDrawables.get(activity.correctTag));
        activity.view1Layout.startAnimation(dropIn);
        // The cake list is no longer offered once a cake is picked; GONE also frees its space for
        // the object containers.
        activity.cakeListLayout.setVisibility(View.GONE);
        // Looked up by id each time rather than held in a field. The view must exist in the
        // current layout, or findViewById returns null and this call fails.
        activity.findViewById(R.id.objectContainer).setVisibility(View.VISIBLE);
        activity.subObjectContainer.setVisibility(View.VISIBLE);
        // Tools are reloaded before the container slides back, so they arrive in place.
        activity.loadSubItems();
        // setAnimationListener replaces any earlier listener on slideBack. It must come before
        // startAnimation so this slide's end reaches the new listener.
        slideBack.setAnimationListener(new ScrollToEndAnimationListener(activity));
        activity.cakeContainer.startAnimation(slideBack);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
