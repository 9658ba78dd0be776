/*
 * Handles the animation that follows a correct placement. At its start it locks input, shows the
 * busy overlay and plays the curtain sound. At its end it shows the next image once a move has
 * been made. When correctCount reaches 9 it runs the round finale: the board slides up and
 * HideBoardListener hides it, and after 900 ms the cart leaves and the bunny arrives.
 * RoundProgressListener is passed to the bunny view together with the puppy slide, and
 * HideBunnyListener hides the bunny after that slide.
 */
package app.jaldebex.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;

public final class CorrectListener implements Animation.AnimationListener {
    private final JaldeBexActivity activity;

    public CorrectListener(JaldeBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.binding.readyOverlay.setVisibility(View.INVISIBLE);
        // While moveIndex is still 0, no next image is shown here.
        if(activity.moveIndex > 0)
            JaldeBexActivity.showNextImage(activity);
        //if last slot then do victory or round end dance
        if(activity.correctCount == 9) {
            // Slides the board 1000 pixels up over 1000 ms.
            Animation boardSlide = new TranslateAnimation(0f, 0f, 0f, -1000f);
            boardSlide.setDuration(1000);
            activity.binding.board.startAnimation(boardSlide);
            boardSlide.setAnimationListener(new HideBoardListener(activity));

            TranslateAnimation cart = new TranslateAnimation(0f, activity.screenWidth, 0f, 0f);
            cart.setDuration(4000);
            cart.setFillAfter(true);

            // The bunny starts 50 pixels beyond one screen width to the left and ends at its
            // layout position; for example, on a 1080-wide screen it moves from -1130 to 0.
            TranslateAnimation rabbit = new TranslateAnimation(-(activity.screenWidth + 50), 0f, 0f, 0f);
            rabbit.setDuration(4000);
            rabbit.setFillAfter(true);

            // The puppy slide is built here but started later by RoundProgressListener. It moves
            // the bunny view right by screenWidth minus 100.
            TranslateAnimation puppy = new TranslateAnimation(0f, activity.screenWidth - 100, 0f, 0f);
            puppy.setDuration(4000);
            puppy.setFillAfter(true);

            // Start the cart and bunny slides after a short delay
            activity.uiHandler.postDelayed(new BoardSlideRunnable(activity, cart, rabbit), 900);

            cart.setAnimationListener(new CartAnimationListener(activity));
            rabbit.setAnimationListener(new BunnyAnimationListener(activity));

            // When the bunny animation ends, slide the bunny out and continue
            activity.binding.bunnyView.c(new RoundProgressListener(activity, puppy));
            puppy.setAnimationListener(new HideBunnyListener(activity));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The touch area stays disabled while this animation runs; ScaleEndListener enables it
        // again.
        activity.binding.touchArea.setEnabled(false);
        activity.binding.busyOverlay.setVisibility(View.VISIBLE);
        activity.binding.readyOverlay.setVisibility(View.INVISIBLE);
        if (!activity.paused) {
            activity.soundHelper.play(R.raw.curtain_up);
        }
    }
}
