/*
 * Follows the bottom door's slide: when it starts, the spaceship door sound plays unless muted,
 * and SpaceshipDoorRunnable is posted on the activity's handler to run one second later. End and
 * repeat do nothing.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3;

import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class SpaceshipDoorListener implements Animation.AnimationListener {
    public final Match3Activity activity;

    public SpaceshipDoorListener(Match3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if(!activity.soundMuted)
        {
            activity.soundPlayer.play(R.raw.spaceship_door);
        }
        activity.handler.postDelayed(new SpaceshipDoorRunnable(this), 1000L);
    }
}
