/*
 * Drives the toy maker on the Santa screen. When the watched animation starts, the bottom part
 * appears and an androidx.emoji2.text.m_2 runnable is posted after 500 ms. When it ends, the hint
 * stops, the top part switches to its frame animation, and an androidx.activity.m_2 runnable
 * follows 300 ms later.
 */
package app.santa.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import androidx.activity.m_2;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;

public final class ToyMakerAnimationListener implements Animation.AnimationListener {
    public final MySantaActivity activity;

    public ToyMakerAnimationListener(MySantaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation paramAnimation) {
        MySantaActivity activity = this.activity;
        activity.setHintAnimating(false);
        activity.binding.toyMakerTop.setImageResource(R.drawable.toy_maker_top_anim);
        // The drawable is cast to AnimationDrawable, so toy_maker_top_anim must be an
        // animation-list. The null check skips both the start and the follow-up post when no
        // drawable is set.
        if (activity.binding.toyMakerTop.getDrawable() != null) {
            ((AnimationDrawable) activity.binding.toyMakerTop.getDrawable()).start();
            new Handler().postDelayed(new m_2(1, this), 300L);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation paramAnimation) {}

    @Override
    public final void onAnimationStart(Animation paramAnimation) {
         MySantaActivity activity = this.activity;
         activity.binding.toyMakerBottom.setVisibility(View.VISIBLE);
         // The handler is created here when missing, so the postDelayed below always has one.
         if (activity.handler == null) {
            activity.handler = new Handler();
         }
         activity.handler.postDelayed(new androidx.emoji2.text.m_2(3, this), 500L);
    }
}
