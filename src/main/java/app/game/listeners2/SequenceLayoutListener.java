/*
 * Rebuilds the sequence-match board once an outgoing animation ends. Both grids are emptied, and
 * the slot grid is reset to 3 rows by 6 columns before the activity's setup methods refill and
 * wire them in a fixed order. The grids then slide back in, and SequenceRoundEndListener is
 * chained onto slideDownIn to continue the round.
 */
package app.game.listeners2;

import android.view.animation.Animation;
import android.widget.GridLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity;

public final class SequenceLayoutListener
        implements Animation.AnimationListener {
    public final SequenceMatchPuzActivity activity;

    public SequenceLayoutListener(SequenceMatchPuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ((GridLayout) activity.views.slotGrid).removeAllViews();
        ((GridLayout) activity.views.slotGrid).setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        ((GridLayout) activity.views.slotGrid).setRowCount(3);
        ((GridLayout) activity.views.slotGrid).setColumnCount(6);
        ((GridLayout) activity.views.cardGrid).removeAllViews();
        ((GridLayout) activity.views.cardGrid).setAlignmentMode(GridLayout.ALIGN_BOUNDS);

        // Order matters: the cells are built before the slots are picked, then the cards are
        // assigned and imaged, then the cells made droppable and the object row touchable.
        activity.setDragListeners();
        activity.createSlots();
        activity.assignCards();
        activity.setSlotImages();
        activity.setTouchListeners();
        activity.setDragListenersFor();
        ((GridLayout) activity.views.slotGrid).startAnimation(activity.slideDownIn);
        ((GridLayout) activity.views.cardGrid).startAnimation(activity.slideUpIn);

        // slideDownIn is a field of the activity, so each rebuild replaces its listener with a new
        // SequenceRoundEndListener.
        activity.slideDownIn.setAnimationListener(new SequenceRoundEndListener(activity));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
