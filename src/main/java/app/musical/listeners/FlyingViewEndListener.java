/*
 * Animation-end handler that hides a layout and empties the activity's handAnimLayout once its
 * animator finishes.
 */
package app.musical.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.musicalCollection.MusicalCollectionActivity;

public final class FlyingViewEndListener extends AnimatorListenerAdapter {
    public final MusicalCollectionActivity activity;
    public final ConstraintLayout layout;

    public FlyingViewEndListener(MusicalCollectionActivity activity, ConstraintLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // INVISIBLE hides the layout but keeps its space, so surrounding constraints do not shift.
        layout.setVisibility(View.INVISIBLE);
        layout.clearAnimation();
        // Removes every child view of handAnimLayout.
        activity.handAnimLayout.removeAllViews();
    }
}
