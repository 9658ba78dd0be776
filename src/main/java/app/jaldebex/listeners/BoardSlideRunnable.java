/*
 * Starts the cart and bunny slides together when run. CorrectListener builds both animations and
 * posts this runnable with a 900 ms delay, so the slides follow the board sliding away.
 */
package app.jaldebex.listeners;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;

public final class BoardSlideRunnable implements Runnable
{
    private final JaldeBexActivity activity;
    private final TranslateAnimation cartAnimation;
    private final TranslateAnimation bunnyAnimation;

    public BoardSlideRunnable(JaldeBexActivity activity, TranslateAnimation cartAnimation, TranslateAnimation bunnyAnimation) {
        this.activity = activity;
        this.cartAnimation = cartAnimation;
        this.bunnyAnimation = bunnyAnimation;
    }

    @Override
    public void run() {
        activity.binding.cartView.startAnimation(cartAnimation);
        activity.binding.bunnyView.startAnimation(bunnyAnimation);
        // The bunny is made visible in the same call that starts its slide, so it first appears at
        // the slide's off-screen start offset.
        activity.binding.bunnyView.setVisibility(View.VISIBLE);
    }
}
