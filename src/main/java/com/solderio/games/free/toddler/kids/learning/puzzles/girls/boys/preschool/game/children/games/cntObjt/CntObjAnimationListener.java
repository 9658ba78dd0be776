package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt;

import android.view.animation.Animation;

/**
 * Runs when the last dropped object lands: the next level starts, and after the last level the
 * screen closes. Nothing happens once the child is leaving.
 */
public final class CntObjAnimationListener implements Animation.AnimationListener {
    public final CntObjActivity activity;
    public final int objectCount;
    /**
     * The level that was just finished, taken when the drop started, not the activity's current
     * level.
     */
    public final int levelNumber;

    public CntObjAnimationListener(CntObjActivity activity, int objectCount, int levelNumber) {
        this.activity = activity;
        this.objectCount = objectCount;
        this.levelNumber = levelNumber;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The screen may be closing while the last object is still falling.
        if (activity.isLeaving) {
            return;
        }
        // With 30 levels, level 28 leads to 29. After 29 the screen closes through onBackPressed,
        // which also sets isLeaving.
        if (levelNumber + 1 < CntObjActivity.LEVEL_COUNT) {
            activity.loadLevel(levelNumber + 1);
        } else {
            activity.onBackPressed();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
