/*
 * Drives the door sequence from one animation's callbacks. When that animation starts, a task
 * three seconds later hides colorHint and plays the door-fill prompt unless sound is muted. When
 * it ends, both doors switch to filled images and their outlines hide. The top door then slides up
 * and the bottom door slides down by half the screen height over five seconds, held there by
 * setFillAfter. A SpaceshipDoorListener on the bottom slide carries the sequence on.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class DoorAnimationListener implements Animation.AnimationListener {
    public final Match3Activity activity;

    public DoorAnimationListener(Match3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ((ImageView)activity.binding.topDoor).setImageResource(R.drawable.door_filled);
        activity.binding.bottomDoor.setImageResource(R.drawable.door_filled);
        activity.binding.doorOutlineTop.setVisibility(View.INVISIBLE);
        activity.binding.doorOutlineBottom.setVisibility(View.INVISIBLE);
        Animation topAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -activity.screenHeight / 2);
        topAnimation.setDuration(5000L);
        topAnimation.setFillAfter(true);
        Animation bottomAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, activity.screenHeight / 2);
        bottomAnimation.setDuration(5000L);
        bottomAnimation.setFillAfter(true);
        // Drops any animation each door still holds before the slides begin.
        activity.binding.bottomDoor.clearAnimation();
        ((ImageView)activity.binding.topDoor).clearAnimation();
        ((ImageView)activity.binding.topDoor).startAnimation(topAnimation);
        activity.binding.bottomDoor.startAnimation(bottomAnimation);
        // This is attached after startAnimation, but the view begins the animation on its next
        // draw, so the start callback still reaches the listener.
        bottomAnimation.setAnimationListener(new SpaceshipDoorListener(activity));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        activity.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.binding.colorHint.setVisibility(View.INVISIBLE);
                if (!activity.soundMuted) {
                    activity.soundPlayer.play(R.raw.color_fill_in_the_spaceship_door);
                }

            }
        }, 3000L);
    }
}
