/*
 * Plays the eraser sound when the watched animation starts and again on each repeat, so a
 * repeating animation sounds once per cycle: a repeat count of 2 gives three plays. Nothing
 * happens when it ends.
 */
package app.santa.ui;

import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;

public final class EraserSoundListener implements Animation.AnimationListener {
    public final MySantaActivity activity;

    public EraserSoundListener(MySantaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation paramAnimation) {
    }

    @Override
    public final void onAnimationRepeat(Animation paramAnimation) {
       this.activity.soundManager.play(R.raw.eraser);
    }

    @Override
    public final void onAnimationStart(Animation paramAnimation) {
       this.activity.soundManager.play(R.raw.eraser);
    }
}
