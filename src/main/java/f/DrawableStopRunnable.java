package f;

import android.graphics.drawable.AnimationDrawable;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity;

/**
 * Ends a short frame animation; kind picks the screen, and target and drawable must match it.
 */
public final class DrawableStopRunnable implements Runnable {
    public final Object target;
    /**
     * Only kind 2 does anything. Every other kind is a no-op.
     */
    public final int kind;
    public final Object drawable;

    public DrawableStopRunnable(Object target, int kind, Object drawable) {
        this.target = target;
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        switch (kind) {
            // target and drawable are cast without checks, so values that do not match kind 2
            // throw ClassCastException here.
            case 2:
                // SequenceMatchPuz: the bin has eaten the card and shows its resting image again.
                ((AnimationDrawable) drawable).stop();
                ((SequenceMatchPuzActivity) target).views.binImage.setImageResource(R.drawable.fish_sorting_trash_eat);
                break;
            default:
                break;
        }
    }
}
