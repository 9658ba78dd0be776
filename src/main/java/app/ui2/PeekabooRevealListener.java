/*
 * Animation listener for the bear step of the peekaboo sequence: at the start it plays a sound,
 * shows the bear layout, pulses its second child and resets the bear image; at the end it starts
 * the train slide on the train layout.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo;

public final class PeekabooRevealListener implements Animation.AnimationListener {

    public final LostObjectPeekaboo game;

    public PeekabooRevealListener(LostObjectPeekaboo game) {
        this.game = game;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        game.soundPlayer.play(R.raw.colortouch10);
        game.binding.bearLayout.setVisibility(View.VISIBLE);

        // Requires the bear layout to have at least two children; with fewer, getChildAt returns
        // null and the next call throws.
        View effectView = game.binding.bearLayout.getChildAt(1);

        effectView.startAnimation(game.missingObjectAnimation);

        // Resets the bear to its normal drawable at each start, replacing whatever image was set
        // on it earlier.
        game.binding.bearImage.setImageResource(R.drawable.missing_obj_bear_normal);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The train slide starts only after this animation ends, which keeps the bear and train
        // steps in sequence.
        game.binding.trainLayout.startAnimation(game.trainSlideAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
