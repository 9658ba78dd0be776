/*
 * Runnable that ends all four window-puzzle spider animations at once and returns each spider view
 * to its resting leaf image. Every drawable passed in must be non-null, since each one is stopped
 * without a check.
 */
package app.game.listeners;

import android.graphics.drawable.AnimationDrawable;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;

public final class StopAnimationsTask implements Runnable {
    public final AnimationDrawable fourthDrawable;
    public final WindowPuzzleActivity activity;
    public final AnimationDrawable firstDrawable;
    public final AnimationDrawable secondDrawable;
    public final AnimationDrawable thirdDrawable;

    /**
     * Arguments are ordered activity, then drawables one to four, which differs from the field
     * order; each is assigned by name.
     */
    public StopAnimationsTask(WindowPuzzleActivity activity, AnimationDrawable firstDrawable,
            AnimationDrawable secondDrawable, AnimationDrawable thirdDrawable,
            AnimationDrawable fourthDrawable) {
        this.activity = activity;
        this.firstDrawable = firstDrawable;
        this.secondDrawable = secondDrawable;
        this.thirdDrawable = thirdDrawable;
        this.fourthDrawable = fourthDrawable;
    }

    @Override
    public final void run() {
        int state = WindowPuzzleActivity.DEFAULT_STATE;
        // The drawables are stopped first, then each of the four spider views gets the leaf image,
        // so all spiders end in the same resting state.
        this.firstDrawable.stop();
        this.secondDrawable.stop();
        this.thirdDrawable.stop();
        this.fourthDrawable.stop();
        WindowPuzzleActivity activity = this.activity;
        activity.bird1.setImageResource(R.drawable.leaf_spider_1);
        activity.bird2.setImageResource(R.drawable.leaf_spider_1);
        activity.bird3.setImageResource(R.drawable.leaf_spider_1);
        activity.bird4.setImageResource(R.drawable.leaf_spider_1);
    }
}
