/*
 * Handles the santa slide-in started by SlideInAnimationListener. When it starts, santa and the
 * toys appear, the boing sound plays and toysEnabled is set. When it ends, enableToys runs and an
 * n1_2 runnable is posted 300 ms later on the activity handler.
 */
package app.santa.ui;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.n1_2;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;

public final class BoingAnimationListener implements Animation.AnimationListener {
    public final MySantaActivity activity;

    public BoingAnimationListener(MySantaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation paramAnimation) {
         MySantaActivity activity = this.activity;
         MySantaActivity.enableToys(activity);
         // Uses activity.handler directly, so that handler must already exist when the animation
         // ends.
         activity.handler.postDelayed(new n1_2(4, this), 300L);
    }

    @Override
    public final void onAnimationRepeat(Animation paramAnimation) {
    }

    @Override
    public final void onAnimationStart(Animation paramAnimation) {
         MySantaActivity activity = this.activity;
         activity.binding.santa.setVisibility(View.VISIBLE);
         activity.showToys();
         activity.soundManager.play(R.raw.random_anim_boing);
         activity.toysEnabled = true;
    }
}
