/*
 * When an animation ends, re-enables the memory grid and clears both selected cards so a new pair
 * can be chosen.
 */
package app.memory;

import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorymatchgame.MemoryMatchActivity;

public final class ResetAnimationListener implements Animation.AnimationListener {

    public final MemoryMatchActivity activity;

    public ResetAnimationListener(MemoryMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Re-enabling happens only when the animation ends; the start and repeat callbacks are
        // empty.
        MemoryMatchActivity.enableGrid(activity);
        activity.firstCard = null;
        activity.secondCard = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
