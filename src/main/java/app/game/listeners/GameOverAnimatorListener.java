package app.game.listeners;

import android.animation.Animator;
import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;

/**
 * Ends a round of the window puzzle: when the short game-over animator ends, the ghost eyes shown
 * behind wrong windows are hidden again.
 */
public final class GameOverAnimatorListener implements Animator.AnimatorListener {
    public final WindowPuzzleActivity activity;

    public GameOverAnimatorListener(WindowPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Every id in eyes must be in the activity's layout, or findViewById returns null and this
        // throws. INVISIBLE keeps their space, so the layout does not shift.
        for (int eyeId : activity.eyes) {
            activity.findViewById(eyeId).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A cancelled animator leaves the eyes shown.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
