/*
 * Listens to a sliding ImageView and keeps it visible throughout. When the slide ends, it plays
 * the success sound, calls f on the activity's animationView and posts a SlideOutRunnable one
 * second later.
 */
package app.game.ui2;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.KidSudokuGame.KidSudokuActivity;

public final class SlideEndListener implements Animation.AnimationListener {
    public final KidSudokuActivity activity;
    public final ImageView view;
    /**
     * Duration in milliseconds handed to SlideOutRunnable for the slide back out.
     */
    public final int time;
    public final boolean delayed;

    /**
     * The view is the hint hand. delayed is always true.
     */
    public SlideEndListener(KidSudokuActivity kidSudokuActivity, ImageView imageView, int i) {
        this.activity = kidSudokuActivity;
        this.view = imageView;
        this.time = i;
        this.delayed = true;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ImageView imageView = view;
        imageView.setVisibility(View.VISIBLE);
        KidSudokuActivity kidSudokuActivity = activity;
        kidSudokuActivity.soundPlayer.playSuccess();
        kidSudokuActivity.binding.animationView.f();
        // Passing this lets the runnable reach the activity through the listener's field.
        kidSudokuActivity.handler.postDelayed(new SlideOutRunnable(this, imageView, time, delayed), 1000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
