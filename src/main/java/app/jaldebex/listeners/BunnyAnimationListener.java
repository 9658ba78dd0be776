/*
 * Reacts to the end of the bunny's slide-in. It swaps the bunny view to the happy-bunny asset and
 * plays the laugh unless the game is paused.
 */
package app.jaldebex.listeners;

import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;

public final class BunnyAnimationListener implements Animation.AnimationListener {
    private final JaldeBexActivity activity;

    public BunnyAnimationListener(JaldeBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The slide ended at offset zero, so clearing it leaves the bunny where it landed and
        // frees the view for the next animation.
        activity.binding.bunnyView.clearAnimation();
        activity.binding.bunnyView.setAnimation("MemoryGame/happy_bunny.json");
        activity.binding.bunnyView.f();
        // The paused flag only silences the sound; the asset change still happens while paused.
        if (!activity.paused) {
            activity.soundHelper.play(R.raw.happy_laugh);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
