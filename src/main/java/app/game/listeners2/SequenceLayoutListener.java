package app.game.listeners2;

import android.view.animation.Animation;
import android.widget.GridLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity;

/**
 * After the old round slides out, rebuilds both grids and slides the new round in.
 */
public final class SequenceLayoutListener
        implements Animation.AnimationListener {
    public final SequenceMatchPuzActivity activity;

    public SequenceLayoutListener(SequenceMatchPuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * The top grid is fixed at 3 rows by 6 columns before slots are created.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        ((GridLayout) activity.views.topGrid).removeAllViews();
        ((GridLayout) activity.views.topGrid).setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        ((GridLayout) activity.views.topGrid).setRowCount(3);
        ((GridLayout) activity.views.topGrid).setColumnCount(6);
        ((GridLayout) activity.views.bottomGrid).removeAllViews();
        ((GridLayout) activity.views.bottomGrid).setAlignmentMode(GridLayout.ALIGN_BOUNDS);

        // Order matters: cards are shuffled before slots exist, assigned to slots, then imaged,
        // then made touchable and droppable.
        activity.shuffleCards();
        activity.createSlots();
        activity.assignCards();
        activity.setSlotImages();
        activity.setTouchListeners();
        activity.setDragListeners();
        ((GridLayout) activity.views.topGrid).startAnimation(activity.slideDownIn);
        ((GridLayout) activity.views.bottomGrid).startAnimation(activity.slideUpIn);

        // Set after startAnimation; the end callback still arrives because the animation completes
        // on later frames.
        activity.slideDownIn.setAnimationListener(new SequenceRoundEndListener(activity));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
