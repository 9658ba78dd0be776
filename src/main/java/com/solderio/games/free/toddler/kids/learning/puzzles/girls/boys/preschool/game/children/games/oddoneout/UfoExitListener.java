package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.oddoneout;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Ends the item's lift into the UFO: the item and the light beam are hidden, the round is counted
 * and the UFO leaves with the exit animation.
 */
public final class UfoExitListener implements Animation.AnimationListener {
    public final OddOneOutActivity activity;
    public final View itemView;
    public final TranslateAnimation exitAnimation;

    public UfoExitListener(OddOneOutActivity activity, View itemView, TranslateAnimation exitAnimation) {
        this.activity = activity;
        this.itemView = itemView;
        this.exitAnimation = exitAnimation;
    }

    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
        itemView.setVisibility(View.INVISIBLE);
        // The UFO's first child is taken as the beam.
        activity.currentUfo.getChildAt(0).setVisibility(View.INVISIBLE);
        // Each lifted item counts once.
        activity.spareCounter++;
        // currentUfo is read when the lift ends, not when this listener was made.
        activity.currentUfo.startAnimation(exitAnimation);
    }
}
