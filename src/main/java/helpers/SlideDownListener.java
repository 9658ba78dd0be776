package helpers;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity;

import app.ui2.ActionRunnable;
import belong.ActivityHolder;

/**
 * Ends the answer scene of which-does-not-belong: the answer and the dropped item are hidden, the
 * question layout is back for the next round, and the win banner (ActionRunnable 6) follows.
 */
public final class SlideDownListener implements Animation.AnimationListener {
    public final WhichDoesNotBelongActivity activity;
    public final ImageView target;
    public final ImageView item;

    public SlideDownListener(WhichDoesNotBelongActivity activity, ImageView target, ImageView item) {
        this.activity = activity;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Each view's animation is cleared before it is hidden, so no held end frame is left drawn
        // on it.
        item.clearAnimation();
        item.setVisibility(View.INVISIBLE);
        target.clearAnimation();
        target.setVisibility(View.INVISIBLE);
        // The question layout is back before the win banner is posted, so the next round starts
        // from it.
        activity.binding.questionLayout.setVisibility(View.VISIBLE);
        // The win banner is posted rather than run, so it starts after this animation callback has
        // returned.
        activity.uiHandler.post(new ActionRunnable(6, new ActivityHolder(activity)));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
