/*
 * When an animation ends, hides one sibling of a given view and then installs the sequence-match
 * activity's touch listeners. Start and repeat events are ignored.
 */
package app.game.listeners2;

import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity;

public final class ParentSlideOutListener
        implements Animation.AnimationListener {

    public final SequenceMatchPuzActivity activity;
    public final View view;

    public ParentSlideOutListener(
            SequenceMatchPuzActivity activity,
            View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * view's parent must be a ConstraintLayout with at least two children, because getChildAt(1)
     * is dereferenced. That child is hidden before setTouchListeners runs.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        ((ConstraintLayout) view.getParent())
                .getChildAt(1)
                .setVisibility(View.GONE);
        activity.setTouchListeners();
    }
}
