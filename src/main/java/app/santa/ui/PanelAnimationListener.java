/*
 * Handles a panel animation on the Santa screen. When it starts, santa appears and toysEnabled is
 * set, without the toys or the sound that BoingAnimationListener adds. When it ends, enableToys
 * runs and an m1_2 runnable is posted 200 ms later on the activity handler.
 */
package app.santa.ui;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.m1_2;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;

public final class PanelAnimationListener implements Animation.AnimationListener {
    public final MySantaActivity activity;

    public PanelAnimationListener(MySantaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation paramAnimation) {
        MySantaActivity activity = this.activity;
        MySantaActivity.enableToys(activity);
        activity.handler.postDelayed(new m1_2(3, this), 200L);
    }

    @Override
    public final void onAnimationRepeat(Animation paramAnimation) {}

    @Override
    public final void onAnimationStart(Animation paramAnimation) {
         MySantaActivity activity = this.activity;
         activity.binding.santa.setVisibility(View.VISIBLE);
         activity.toysEnabled = true;
    }
}
