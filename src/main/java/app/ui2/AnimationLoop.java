package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve.WhichDoesNotBelongsShelvesActivity;

import app.runnables.DispatchRunnable;

/**
 * Repeats the sand hint of the shelves game: while the sand is still on the tray, each end of the
 * hint animation has DispatchRunnable 2 start it again two seconds later.
 */
public final class AnimationLoop implements Animation.AnimationListener {
    public final WhichDoesNotBelongsShelvesActivity host;

    public AnimationLoop(WhichDoesNotBelongsShelvesActivity host) {
        this.host = host;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The loop ends for good once the stage changes or the screen is finishing, because
        // nothing here starts it again.
        if (host.stage == WhichDoesNotBelongsShelvesActivity.INITIAL_STAGE && !host.isFinishing()) {
            // The 2-second gap is measured from the end of each run, not from its start.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 2, animation), 2000);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
