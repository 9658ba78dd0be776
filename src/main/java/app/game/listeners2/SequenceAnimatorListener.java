/*
 * Scores a sequence-match round as an Animator plays: the start resets the counters, each repeat
 * checks one selected position, and the end tears down and hands off. Per repeat, the tag on
 * cardGrid's cell at selectedPositions[matchCount] is compared with the tag on slotGrid's cell at
 * the same index. Equal tags get a tick and bump missCount; unequal ones get a cross, a wobble and
 * a bump of wrongCount. matchCount is the shared cursor into selectedPositions, reset at start and
 * end and advanced after every check.
 */
package app.game.listeners2;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.b_2;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity;

/**
 * Animator listener for zoom card animations and tracking completion.
 */
public final class SequenceAnimatorListener implements Animator.AnimatorListener {
    public final SequenceMatchPuzActivity activity;

    public SequenceAnimatorListener(SequenceMatchPuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The cursor returns to 0, and every listener on activity.animator is removed, this one
        // included. b_2 is then posted with the argument 5 and this listener 100 ms later.
        activity.matchCount = 0;
        activity.animator.removeAllListeners();
        activity.views.overlay.setVisibility(View.GONE);
        new Handler(Looper.myLooper()).postDelayed(new b_2(5, this), 100L);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Not used
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Each repeat checks the slot at selectedPositions[matchCount]; the repeat count must not
        // exceed the size of selectedPositions or get throws.
        Log.e("I", activity.matchCount + "   :: " + ((GridLayout) activity.views.slotGrid).getChildCount());
        Log.e("PPP", "pos  " + activity.matchCount);
        Log.e("PPP", "tag  " + ((RelativeLayout) ((GridLayout) activity.views.cardGrid).getChildAt(activity.matchCount)).getChildAt(0).getTag());
        // getTag is dereferenced on the card side, so the card's first child must carry a non-null
        // tag. A null tag on the slot side just fails the match.
        if (((RelativeLayout) ((GridLayout) activity.views.cardGrid).getChildAt(activity.selectedPositions.get(activity.matchCount))).getChildAt(0).getTag().equals(
                ((RelativeLayout) ((GridLayout) activity.views.slotGrid).getChildAt(activity.selectedPositions.get(activity.matchCount))).getChildAt(0).getTag())) {
            Animation ref = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_drdg);
            ref.setDuration(400);
            ((RelativeLayout) ((GridLayout) activity.views.cardGrid).getChildAt(activity.selectedPositions.get(activity.matchCount))).getChildAt(0).startAnimation(ref);
            ((ImageView) ((RelativeLayout) ((GridLayout) activity.views.cardGrid).getChildAt(activity.selectedPositions.get(activity.matchCount))).getChildAt(1)).setImageResource(R.drawable.tick_mark);
            ((RelativeLayout) ((GridLayout) activity.views.cardGrid).getChildAt(activity.selectedPositions.get(activity.matchCount))).getChildAt(1).setVisibility(View.VISIBLE);
            activity.missCount++;
            // The sound is skipped while paused, but the mark and the count still change.
            if (!activity.paused) {
                activity.soundPlayer.play(R.raw.drag_right);
            }
        } else {
            Animation ref = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_drdg);
            ref.setDuration(400);
            ((RelativeLayout) ((GridLayout) activity.views.cardGrid).getChildAt(activity.selectedPositions.get(activity.matchCount))).getChildAt(0).startAnimation(ref);
            ((ImageView) ((RelativeLayout) ((GridLayout) activity.views.cardGrid).getChildAt(activity.selectedPositions.get(activity.matchCount))).getChildAt(1)).setImageResource(R.drawable.cross);
            ((RelativeLayout) ((GridLayout) activity.views.cardGrid).getChildAt(activity.selectedPositions.get(activity.matchCount))).getChildAt(1).setVisibility(View.VISIBLE);
            View ref2 = ((RelativeLayout) ((GridLayout) activity.views.cardGrid).getChildAt(activity.selectedPositions.get(activity.matchCount))).getChildAt(0);
            // The zoom started just above is cleared and replaced by zoom_in_out_low, so a wrong
            // card ends on that wobble.
            ref2.clearAnimation();
            ref2.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_in_out_low));
            activity.wrongCount++;
            if (!activity.paused) {
                activity.soundPlayer.play(R.raw.drag_wrong);
            }
        }
        // With selectedPositions [4, 1, 7], the first repeat checks cell 4, the second cell 1 and
        // the third cell 7.
        activity.matchCount++;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Resetting both counters on start lets the same animator be replayed from the first
        // selected position.
        activity.matchCount = 0;
        activity.missCount = 0;
    }
}
