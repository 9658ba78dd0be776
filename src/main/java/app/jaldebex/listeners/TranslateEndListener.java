/*
 * Listens on the board's slide-in. At the start it shows the board and plays the whoosh unless
 * paused; at the end it shows the next image.
 */
package app.jaldebex.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;

public final class TranslateEndListener implements Animation.AnimationListener
{
    private final JaldeBexActivity activity;

    public TranslateEndListener(JaldeBexActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The board is set VISIBLE at the start, again after the sound, and at the end; each call
        // has no effect once the board is already visible.
        activity.binding.board.setVisibility(View.VISIBLE);
        // Unlike CorrectListener, this calls showNextImage without checking moveIndex, so an image
        // is shown even before the first move.
        JaldeBexActivity.showNextImage(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.binding.board.setVisibility(View.VISIBLE);
        if (!activity.paused) {
            activity.soundHelper.play(R.raw.whoose);
        }
        activity.binding.board.setVisibility(View.VISIBLE);
    }
}
