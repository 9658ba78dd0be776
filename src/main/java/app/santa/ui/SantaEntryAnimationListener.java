/*
 * Chains two animations: when the watched animation starts the sleigh is made visible, and when it
 * ends santa starts the TranslateAnimation given to the constructor and the ho-ho sound plays.
 */
package app.santa.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;

public final class SantaEntryAnimationListener implements Animation.AnimationListener {
    public final MySantaActivity activity;
    public final TranslateAnimation animation;

    public SantaEntryAnimationListener(MySantaActivity activity, TranslateAnimation anim) {
        this.activity = activity;
        this.animation = anim;
    }

    @Override
    public final void onAnimationEnd(Animation paramAnimation) {
      this.activity.binding.santa.startAnimation(this.animation);
      // stop() is called before play(), so any sound that stop() halts is cut before the ho-ho
      // starts.
      this.activity.soundManager.stop();
      this.activity.soundManager.play(R.raw.santa_hoho);
    }

    @Override
    public final void onAnimationRepeat(Animation paramAnimation) {}

    @Override
    public final void onAnimationStart(Animation paramAnimation) {
        this.activity.binding.sleigh.setVisibility(View.VISIBLE);
    }
}
