/*
 * When a view animation ends, calls subStRecycler.b0 with the adapter's last index and, 800 ms
 * later, with 0, then detaches itself from that animation so the sequence runs for only one end.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making;

import android.view.animation.Animation;

public final class ScrollToEndListener implements Animation.AnimationListener {
    public final CakeMakingEasyActivity activity;

    public ScrollToEndListener(CakeMakingEasyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        // getAdapter() must be non-null; with an empty adapter the value passed is -1.
        activity.subStRecycler.b0(
                activity.subStRecycler.getAdapter().getItemCount() - 1
        );

        // Posted on the recycler, so the second call runs on the UI thread after the first has had
        // 800 ms.
        activity.subStRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.subStRecycler.b0( 0 );
                animation.setAnimationListener(null);
            }
        }, 800);
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
