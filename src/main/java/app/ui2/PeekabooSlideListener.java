/*
 * Reacts only to the end of the slide-in, and hands the face change to ActionRunnable 0.
 */
package app.ui2;

import android.os.Handler;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo;

/**
 * Once the waving bear has slid in, it goes back to its normal face.
 */
public final class PeekabooSlideListener implements Animation.AnimationListener {

    public final LostObjectPeekaboo game;

    public PeekabooSlideListener(LostObjectPeekaboo game) {
        this.game = game;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The change is posted to the current thread's looper, so it runs after this animation
        // callback has returned.
        new Handler().post(new ActionRunnable(0, game));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
