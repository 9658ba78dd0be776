/*
 * Runs one second into the door slide. It calls f on the Lottie view, plays the sound resource
 * held in y of the first cookie unless muted, and attaches a SpaceshipLottieListener to that view.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import match3.CookieType;

public final class SpaceshipDoorRunnable implements Runnable {
    public final SpaceshipDoorListener listener;

    public SpaceshipDoorRunnable(SpaceshipDoorListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ((LottieAnimationView)listener.activity.binding.lottieView).f();
        if (!this.listener.activity.soundMuted) {
            ArrayList cookies = this.listener.activity.cookies;
            // cookies must hold at least one entry here.
            this.listener.activity.soundPlayer.play(((CookieType)cookies.get(0)).y);
        }

        ((LottieAnimationView)this.listener.activity.binding.lottieView).addAnimatorListener(new SpaceshipLottieListener(this));
    }
}
