/*
 * Shows the activity's hint hand when the watched animation starts and ignores its end and
 * repeats. TileRevealRunnable attaches it to the endlessly repeating hint-hand slide that starts
 * after the last tile is revealed.
 */
package app.game.ui2;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.KidSudokuGame.KidSudokuActivity;

public final class ActivityAnimationListener implements Animation.AnimationListener {
    public final KidSudokuActivity activity; // Reference to Activity object

    public ActivityAnimationListener(KidSudokuActivity kidSudokuActivity) {
        this.activity = kidSudokuActivity; // Store the activity reference
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.binding.hintHand.setVisibility(View.VISIBLE); // Make the hint hand visible
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
