/*
 * Listens to the Lottie view's animator. On each repeat it replays the first cookie's sound unless
 * muted. On end it stops any sound and, if a balloon popup exists and reports ready, shows the
 * balloon container and starts the popup with 2. Start and cancel do nothing.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3;

import android.animation.Animator;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.play_billing.e1_2;

import java.util.ArrayList;

import match3.CookieType;

public final class SpaceshipLottieListener implements Animator.AnimatorListener {
    public final SpaceshipDoorRunnable runnable;

    public SpaceshipLottieListener(SpaceshipDoorRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        runnable.listener.activity.soundPlayer.stop();
        // The null check comes first so isReady is never called on a missing popup; when the popup
        // is not ready, the sequence ends with the sound stopped.
        if (runnable.listener.activity.balloonPopup != null && runnable.listener.activity.balloonPopup.isReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + e1_2.h);
            runnable.listener.activity.binding.balloonContainer.setVisibility(View.VISIBLE);
            runnable.listener.activity.balloonPopup.start(2);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        if (!runnable.listener.activity.soundMuted) {
            ArrayList cookies = runnable.listener.activity.cookies;
            runnable.listener.activity.soundPlayer.play(((CookieType)cookies.get(0)).y);
        }

    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
