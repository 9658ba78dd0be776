/*
 * Runs once when an animation ends. It calls b0 on subRecyclerView with the adapter's last
 * position, then 800 ms later calls b0 with position 0. It then detaches itself from the
 * animation, so later runs of that animation don't repeat the sequence.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making;

import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToEndAnimationListener implements Animation.AnimationListener {
    public final CakeMakingHardActivity activity;


    public ScrollToEndAnimationListener(CakeMakingHardActivity cakeMakingActivity) {
        this.activity = cakeMakingActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        RecyclerView recyclerView = this.activity.subRecyclerView;
        // With an adapter of 10 items this passes 9. An empty adapter yields -1.
        recyclerView.b0(recyclerView.getAdapter().getItemCount()-1 );
        this.activity.subRecyclerView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ScrollToEndAnimationListener.this.activity.subRecyclerView.b0(0);
                // Removing the listener here stops any later end of this same Animation object
                // from calling onAnimationEnd again.
                animation.setAnimationListener(null);
            }
        }, 800);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

}
