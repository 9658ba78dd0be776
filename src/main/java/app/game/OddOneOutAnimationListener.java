/*
 * Reacts to the UFO animation in the odd-one-out game. The alien sound plays for as long as the
 * animation runs. When the animation ends, the UFO is hidden and the game either starts the next
 * round or, when the spare counter is exactly 5, plays a celebration and continues after a delay.
 * The round counter lives on the activity, which OddOneOutControls.restart resets.
 */
package app.game;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import androidx.activity.m_2;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.oddoneout.OddOneOutActivity;

public final class OddOneOutAnimationListener implements Animation.AnimationListener {

    public final OddOneOutActivity activity;

    public OddOneOutAnimationListener(OddOneOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        final OddOneOutActivity instance = this.activity;
        // Stops the sound that onAnimationStart began, so it does not play past the flight.
        instance.soundPlayer.stop();
        // Invisible, so the view keeps its layout space.
        instance.currentUfo.setVisibility(View.INVISIBLE);
        // After the fifth round: celebrate, then continue after a short delay
        if (instance.spareCounter == 5) {
            instance.celebrateMonster();
            instance.soundPlayer.play(R.raw.yayy);
            // The no-argument Handler posts to the current thread's looper, which is the thread
            // delivering this animation callback, so the delayed step runs 1500 ms later on that
            // same thread.
            new Handler().postDelayed(new m_2(9, this), 1500);
        } else instance.startNewRound();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        OddOneOutActivity instance = this.activity;
        instance.soundPlayer.play(R.raw.alien_ufo);
    }
}
