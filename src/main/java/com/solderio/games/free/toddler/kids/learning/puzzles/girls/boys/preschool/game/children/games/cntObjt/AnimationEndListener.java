/*
 * Animation listener that acts only when its animation ends, reaching the shared sound player
 * through the activity it keeps; start and repeat do nothing.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt;

import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

/**
 * Plays a pop when the first dropped objects land.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final CntObjActivity activity;

    public AnimationEndListener(CntObjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The player is read here, when the animation ends, so it must be set on the activity by
        // then.
        activity.soundPlayer.play(R.raw.pop);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
