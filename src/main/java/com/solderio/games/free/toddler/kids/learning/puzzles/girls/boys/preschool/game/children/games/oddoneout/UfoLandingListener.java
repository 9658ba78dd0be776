/*
 * Handles the UFO entry animation started by OddOneOutActivity.handleItemTap for a correct tap.
 * When the entry starts, it plays the UFO sound and shows the activity's currentUfo. When the
 * entry ends, it stops that sound and slides the UFO's first child down. About 1000 ms later it
 * posts a DispatchRunnable that carries the tapped item and the exit animation.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.oddoneout;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.game.DispatchRunnable;

public final class UfoLandingListener implements Animation.AnimationListener {
    public final OddOneOutActivity activity;
    public final View itemView;
    /**
     * The leaving animation built by handleItemTap; this listener only passes it on to the
     * DispatchRunnable.
     */
    public final TranslateAnimation exitAnimation;

    public UfoLandingListener(OddOneOutActivity activity, View itemView, TranslateAnimation exitAnimation) {
        this.activity = activity;
        this.itemView = itemView;
        this.exitAnimation = exitAnimation;
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
        OddOneOutActivity activity = this.activity;
        activity.soundPlayer.play(R.raw.alien_ufo);
        activity.currentUfo.setVisibility(View.VISIBLE);
    }

    public final void onAnimationEnd(Animation unused) {
        OddOneOutActivity activity = this.activity;
        activity.soundPlayer.stop();
        Animation slideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
        activity.currentUfo.getChildAt(0).setVisibility(View.VISIBLE);
        // The container's first child is cast to ImageView, so the UFO layout must keep an
        // ImageView at index 0.
        final ImageView ufoChild = (ImageView) activity.currentUfo.getChildAt(0);
        ufoChild.startAnimation(slideDown);

        slideDown.setAnimationListener(new Animation.AnimationListener() {
            public final void onAnimationStart(Animation animation) {
                ufoChild.setVisibility(View.VISIBLE);
            }

            public final void onAnimationRepeat(Animation animation) {
            }

            public final void onAnimationEnd(Animation animation) {
                Log.d("OddOneOutActivity", "" + UfoLandingListener.this.activity.currentUfo.getChildAt(0));
            }
        });

        // A no-argument Handler posts on the current thread's looper, which here is the thread
        // running the animation callback.
        new Handler().postDelayed(new DispatchRunnable(this, this.itemView, this.exitAnimation, 0), 1000);
    }
}
