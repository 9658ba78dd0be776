/*
 * Animation listener for one step of the peekaboo sequence: when the animation starts it plays a
 * sound, shows the train layout and pulses its second child with the game's missing-object
 * animation; when it ends it starts the cloud slide on the cloud layout.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo;

public final class PeekabooPulseListener implements Animation.AnimationListener {

    public final LostObjectPeekaboo game;

    public PeekabooPulseListener(LostObjectPeekaboo game) {
        this.game = game;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        game.soundPlayer.play(R.raw.colortouch10);
        game.binding.trainLayout.setVisibility(View.VISIBLE);

        // Requires the layout to have at least two children; with fewer, getChildAt returns null
        // and startAnimation throws NullPointerException.
        View pulseView = game.binding.trainLayout.getChildAt(1);
        pulseView.startAnimation(game.missingObjectAnimation);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The next step begins only once this animation ends, so the cloud slide always follows
        // the train reveal.
        game.binding.cloudLayout.startAnimation(game.cloudSlideAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
