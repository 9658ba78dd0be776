/*
 * Starts the santa entrance chain. When the watched animation starts, the start button is hidden
 * and the boing sound plays. When it ends, santa slides in from the right with
 * BoingAnimationListener attached.
 */
package app.santa.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;

public final class SlideInAnimationListener implements Animation.AnimationListener {
    public final MySantaActivity activity;

    public SlideInAnimationListener(MySantaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation paramAnimation) {
        MySantaActivity activity = this.activity;
        // santa stays invisible during the slide until BoingAnimationListener.onAnimationStart
        // makes it visible.
        activity.binding.santa.setVisibility(View.INVISIBLE);

        TranslateAnimation animation =
                new TranslateAnimation(2000.0F, 0.0F, 0.0F, 0.0F);
        animation.setDuration(1500L);
        activity.binding.santa.startAnimation(animation);
        animation.setAnimationListener(new BoingAnimationListener(activity));
    }

    @Override
    public final void onAnimationRepeat(Animation paramAnimation) {}

    @Override
    public final void onAnimationStart(Animation paramAnimation) {
        MySantaActivity activity = this.activity;
        activity.binding.startButton.setVisibility(View.INVISIBLE);
        activity.soundManager.play(R.raw.random_anim_boing);
    }
}
