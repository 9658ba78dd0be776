/* Stand-in for Lottie's LottieDrawable (not served here): holds the time line of an animation and nothing
   to draw (the view shows its own plain image). Field b is a ValueAnimator from 0 to 1 over the duration:
   callers add update listeners to it, and the view's animator listeners are kept on it. The time line is
   stepped by Handler messages on the main looper about every 16 ms of its clock (so under Robolectric the
   clock, and nothing else, moves it): each step sets b's fraction, which calls the update listeners, and
   the animator listeners hear start, repeat, end and cancel at the matching times (a cancel, as in Lottie,
   reports no end). */
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class LottieDrawable {
    /** Repeat count meaning "repeat for ever" (the same value as ValueAnimator.INFINITE). */
    public static final int INFINITE = ValueAnimator.INFINITE;

    private static final long FRAME_MS = 16L;

    /** The animation's time line: animated value is a Float from 0 to 1. */
    public final ValueAnimator b;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = this::step;
    private boolean playing;
    private boolean suspended;
    private long startedAt;
    private long suspendedElapsed;
    private long iterationsDone;
    /** Kept here, not read back from b: Robolectric's ValueAnimator shadow turns INFINITE into 1. */
    private int repeatCount;

    LottieDrawable() {
        b = ValueAnimator.ofFloat(0f, 1f);
        b.setInterpolator(new LinearInterpolator());
        b.setDuration(LottieAnimationView.DEFAULT_DURATION_MS);
    }

    void setRepeatCount(int count) {
        repeatCount = count;
        b.setRepeatCount(count);
    }

    /** Plays from the start (a play while playing starts over; start is reported once per run). */
    void play() {
        handler.removeCallbacks(step);
        boolean wasPlaying = playing;
        playing = true;
        suspended = false;
        startedAt = SystemClock.uptimeMillis();
        iterationsDone = 0;
        // A replay reports no second start here; Lottie's playAnimation reports start on every
        // call.
        if (!wasPlaying) {
            for (Animator.AnimatorListener l : listeners()) {
                l.onAnimationStart(b);
            }
        }
        b.setCurrentFraction(0f);
        handler.postDelayed(step, FRAME_MS);
    }

    /** Stops a running animation where it is, reporting cancel only, as Lottie's LottieValueAnimator.cancel does. */
    void cancel() {
        if (!playing) {
            return;
        }
        handler.removeCallbacks(step);
        playing = false;
        suspended = false;
        for (Animator.AnimatorListener l : listeners()) {
            l.onAnimationCancel(b);
        }
    }

    /** The view left its window: the time line holds still until it comes back. */
    void suspend() {
        if (playing && !suspended) {
            handler.removeCallbacks(step);
            suspended = true;
            suspendedElapsed = SystemClock.uptimeMillis() - startedAt;
        }
    }

    void resume() {
        if (playing && suspended) {
            suspended = false;
            startedAt = SystemClock.uptimeMillis() - suspendedElapsed;
            handler.postDelayed(step, FRAME_MS);
        }
    }

    private void step() {
        if (!playing) {
            return;
        }
        long duration = Math.max(1L, b.getDuration());
        long elapsed = SystemClock.uptimeMillis() - startedAt;
        long iteration = elapsed / duration;
        if (repeatCount != INFINITE && iteration > repeatCount) {
            playing = false;
            b.setCurrentFraction(1f);
            for (Animator.AnimatorListener l : listeners()) {
                l.onAnimationEnd(b);
            }
            return;
        }
        while (iterationsDone < iteration) {
            iterationsDone++;
            for (Animator.AnimatorListener l : listeners()) {
                l.onAnimationRepeat(b);
            }
            if (!playing) {
                return;
            }
        }
        float fraction = (elapsed % duration) / (float) duration;
        if (b.getRepeatMode() == ValueAnimator.REVERSE && (iteration % 2) == 1) {
            fraction = 1f - fraction;
        }
        b.setCurrentFraction(fraction);
        if (playing) {
            handler.postDelayed(step, FRAME_MS);
        }
    }

    private List<Animator.AnimatorListener> listeners() {
        List<Animator.AnimatorListener> current = b.getListeners();
        return current == null ? new ArrayList<>() : new ArrayList<>(current);
    }
}
