package ropeway;

import android.view.animation.Animation;

import androidx.activity.i_2;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame.RopeWayActivity;

/**
 * Runs when the cable car has left with the three animals: state counts the rounds played. The
 * next round is built and the trolleys slide in again; after ROUNDS rounds the end of the game
 * starts (i_2 case 3).
 */
public final class CableCarAnimationListener implements Animation.AnimationListener {
    public static final int ROUNDS = 3;

    public final RopeWayActivity activity;

    public CableCarAnimationListener(RopeWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Incremented before the check, so the departure that brings state to ROUNDS starts the
        // end instead of another round.
        activity.state++;
        if (activity.state < ROUNDS) {
            activity.setupRound();
            activity.slideInLayout(activity.binding.trolleyLayout);
        } else {
            // Posted rather than run here, so the end starts after this animation callback
            // returns.
            activity.handler.post(new i_2(3, activity));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
