/*
 * Drives the sound and hint sequence around an animation in CakeMakingHardActivity. On start it
 * plays a move effect, plays a second sound 4100 ms later, and 4300 ms later, while autoPlay is
 * set, clears that flag, calls showHints and may reveal and start the balloon view. Each repeat
 * schedules the 4100 ms sound again. The sounds check isVisible when each task runs, so an
 * activity no longer visible by then stays silent.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.google.android.gms.internal.play_billing.e1_2;

public final class HardBalloonAnimatorListener implements Animator.AnimatorListener {

    /**
     * The activity whose isVisible and autoPlay flags, sound player and balloon views the delayed
     * tasks read and change.
     */
    public final CakeMakingHardActivity activity;

    public HardBalloonAnimatorListener(CakeMakingHardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (activity.isVisible) {
            activity.soundPlayer.play(R.raw.effect_move);
        }

        // Looper.myLooper() must be non-null, which holds when the animator was started on a
        // looper thread; the tasks then run on that thread and may touch views.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isVisible) {
                    activity.soundPlayer.play(R.raw.mmmm);
                }
            }
        }, 4100);

        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clearing autoPlay before showHints means the hint and balloon step runs at most
                // once for each time the flag is set, even if several starts have queued this
                // task.
                if (activity.autoPlay) {
                    activity.autoPlay = false;

                    activity.showHints();

                    // The balloon is shown only when it exists and isReady() allows it.
                    if (activity.balloonView != null && activity.balloonView.isReady()) {
                        Log.d("log", "TempData.BALLOON_WIDTH: " + e1_2.h);

                        activity.balloonContainer.setVisibility(View.VISIBLE);
                        activity.balloonView.start(500);
                    }
                }
            }
        }, 4300);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // A repeat only reschedules the delayed sound; the hint and balloon step belongs to the
        // start.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isVisible) {
                    activity.soundPlayer.play(R.raw.mmmm);
                }
            }
        }, 4100);
    }

    /**
     * End and cancel do nothing, so tasks already posted still run after a cancel.
     */
    @Override
    public void onAnimationEnd(Animator animator) { }

    @Override
    public void onAnimationCancel(Animator animator) { }
}
