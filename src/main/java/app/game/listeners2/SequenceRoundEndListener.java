/*
 * Runs when the board's slide-down-in ends, as chained by SequenceLayoutListener. It hides the
 * overlay, calls revealSequence and increments placedCount.
 */
package app.game.listeners2;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity;

public final class SequenceRoundEndListener
        implements Animation.AnimationListener {
    public final SequenceMatchPuzActivity activity;

    public SequenceRoundEndListener(SequenceMatchPuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.views.overlay.setVisibility(View.GONE);
        activity.revealSequence();
        // placedCount rises once per finished slide-in, after revealSequence has been called.
        activity.placedCount++;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
