/*
 * Runs one second after SlideEndListener's slide ends. It clears animationView's animation, moves
 * the view left by about a sixth of the screen width over time milliseconds (180 px on a 1080 px
 * screen), and hides it once the move ends.
 */
package app.game.ui2;

import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.KidSudokuGame.KidSudokuActivity;

public final class SlideOutRunnable implements Runnable {
    public final SlideEndListener owner;
    public final ImageView view;
    public final int time;

    public SlideOutRunnable(SlideEndListener owner, ImageView view, int time, boolean delayed) {
        this.owner = owner;
        this.view = view;
        this.time = time;
    }

    @Override
    public final void run() {
        KidSudokuActivity activity = owner.activity;
        activity.binding.animationView.clearAnimation();
        TranslateAnimation translate = new TranslateAnimation(0, -Math.round(activity.screenWidth / 6), 0, 0);
        translate.setDuration(time);
        ImageView imageView = view;
        imageView.startAnimation(translate);
        translate.setAnimationListener(new HideAfterAnimationListener(imageView));
    }
}
