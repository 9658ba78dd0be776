/*
 * Handles the end of a spider's drop. When the view animation ends, the frame animation is stopped
 * before the resting picture is set back and the windows are re-enabled. Start and repeat do
 * nothing.
 */
package app.game.listeners;

import android.graphics.drawable.AnimationDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;

/**
 * Ends the drop of a spider after a wrong window: the spider goes back to its resting image and the
 * windows take taps again.
 */
public final class WindowAnimationListener implements Animation.AnimationListener {
    public final WindowPuzzleActivity activity;
    public final ImageView bird;
    public final AnimationDrawable animation;

    public WindowAnimationListener(WindowPuzzleActivity activity, ImageView bird, AnimationDrawable animation) {
        this.activity = activity;
        this.bird = bird;
        this.animation = animation;
    }

    @Override
    public final void onAnimationStart(Animation anim) {
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        // The AnimationDrawable is stopped before the image is swapped, because setImageResource
        // replaces the drawable it runs in.
        animation.stop();
        bird.setImageResource(R.drawable.leaf_spider_1);
        // This is the only point where the windows take taps again, once the drop has finished.
        WindowPuzzleActivity.enableWindows(activity);
    }

    @Override
    public final void onAnimationRepeat(Animation anim) {
    }
}
