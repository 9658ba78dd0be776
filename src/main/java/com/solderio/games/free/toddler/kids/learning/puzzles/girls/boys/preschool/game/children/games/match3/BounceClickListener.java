/*
 * Handles a tap on a game view: each tap restarts the click sound and plays a 200 ms low bounce on
 * the tapped view. A ClickTask is scheduled for one second later only while activity.clickLocked
 * is clear; the lock is set at once and cleared by a second task after the same delay.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class BounceClickListener implements View.OnClickListener {
    public final Match3Activity activity;

    public BounceClickListener(Match3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.soundPlayer.stop();
        activity.soundPlayer.play(R.raw.click);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bounce_low);
        animation.setDuration(200L);
        view.startAnimation(animation);
        // Further taps are ignored for one second.
        if (!activity.clickLocked) {
            activity.clickLocked = true;
            (new Handler()).postDelayed(new ClickTask(activity), 1000L);
            activity.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    activity.clickLocked = false;
                }
            }, 1000L);
        }
    }
}
