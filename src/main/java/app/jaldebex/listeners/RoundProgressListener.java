/*
 * Runs when the bunny view's animator finishes at the end of a round. It first starts the bunny's
 * exit slide. If roundCount is above 2, it clears the targets and shows the balloon celebration.
 * Otherwise it resets the counters, rebuilds the board and starts the next round.
 */
package app.jaldebex.listeners;

import android.animation.Animator;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;
import com.google.android.gms.internal.play_billing.e1_2;

public final class RoundProgressListener implements Animator.AnimatorListener {
    private final JaldeBexActivity activity;
    private final TranslateAnimation slideAnimation;

    public RoundProgressListener(JaldeBexActivity activity, TranslateAnimation slideAnimation) {
        this.activity = activity;
        this.slideAnimation = slideAnimation;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.binding.bunnyView.e();
        activity.binding.bunnyView.startAnimation(slideAnimation);

        // roundCount is only read here; with a value of 3 or more the celebration replaces a new
        // round.
        if (activity.roundCount > 2) {
            // Clear all target images
            for (int i = 0; i < activity.targetSlots.size(); i++) {
                // Resource id 0 removes the image from each slot.
                activity.targetSlots.get(i).setImageResource(0);
            }
            // When effectView is null or not ready, the celebration is skipped and only the
            // cleared slots remain.
            if (activity.effectView != null && activity.effectView.isReady()) {
                androidx.activity.e_2.j(new StringBuilder("TempData.BALLOON_WIDTH: "), e1_2.h, "dsds");
                // Show the balloon completion animation
                activity.binding.balloonLayout.setVisibility(View.VISIBLE);
                activity.effectView.start(2);
            }
        } else {
            // Set up the next round
            activity.moveIndex = 0;
            activity.correctCount = 0;
            activity.setupBoard();
            for (int i = 0; i < activity.targetSlots.size(); i++) {
                activity.targetSlots.get(i).setImageResource(0);
            }
            activity.startCartAnimation();
            activity.buildMatches();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}
