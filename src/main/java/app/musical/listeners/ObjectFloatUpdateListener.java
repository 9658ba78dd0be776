/*
 * Frame listener that keeps a stored animator in step with the activity's timerStopped flag,
 * checked on every update it receives.
 */
package app.musical.listeners;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.musicalCollection.MusicalCollectionActivity;

public final class ObjectFloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MusicalCollectionActivity activity;
    public final ObjectAnimator animator;

    public ObjectFloatUpdateListener(MusicalCollectionActivity activity, ObjectAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Polled on each update, so a change to timerStopped takes effect at the next frame.
        if (activity.timerStopped) {
            animator.pause();
        } else {
            animator.resume();
        }
    }
}
