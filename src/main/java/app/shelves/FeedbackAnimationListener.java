/*
 * Ends the scratch phase once the scratch layout's fade-out finishes: any playing sound is cut, a
 * spoken cue plays unless the game is paused, the scratch layout is hidden, and a delayed task is
 * scheduled.
 */
package app.shelves;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve.WhichDoesNotBelongsShelvesActivity;

import app.tasks.ActivityDelayTask;

public final class FeedbackAnimationListener implements Animation.AnimationListener {

    public final WhichDoesNotBelongsShelvesActivity activity;

    public FeedbackAnimationListener(final WhichDoesNotBelongsShelvesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {

    }

    @Override
    public final void onAnimationEnd(final Animation animation) {

        // Stopping first keeps the cue from overlapping the eraser sound or any other clip still
        // playing.
        activity.soundPlayer.stop();
        if (!activity.paused)
            activity.soundPlayer.play(R.raw.drag_right);

        activity.binding.scratchLayout.setVisibility(View.INVISIBLE);
        // The no-argument Handler binds to the calling thread's looper, which is the UI thread
        // since animation callbacks arrive there; the task runs 200 ms later.
        new Handler().postDelayed(new ActivityDelayTask(5, this), 200);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {

    }
}
