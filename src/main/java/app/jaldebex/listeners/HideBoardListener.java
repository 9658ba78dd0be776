/*
 * Listens on the board's upward slide at the end of a round. It plays the whoosh sound as the
 * slide begins, unless paused, and hides the board when the slide ends.
 */
package app.jaldebex.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;

public final class HideBoardListener implements Animation.AnimationListener {
    private final JaldeBexActivity activity;

    public HideBoardListener(JaldeBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE keeps the board's space in the layout, so neighbouring views
        // do not shift; TranslateEndListener shows the board again.
        activity.binding.board.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (!activity.paused) {
            activity.soundHelper.play(R.raw.whoose);
        }
    }
}
