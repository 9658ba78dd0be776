/*
 * Ends the intro animation of a play step by handing control to the player. At the start it hides
 * the ready overlay, shows the touch area and plays the curtain sound. At the end it shows the
 * ready overlay, hides the busy overlay and enables touch with a new TouchListener. When
 * shortSlide is set, it also starts a looping hand hint.
 */
package app.jaldebex.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.dialog.TouchListener;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;

public final class ScaleEndListener implements Animation.AnimationListener
{
    private final JaldeBexActivity activity;

    public ScaleEndListener(JaldeBexActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onAnimationEnd(Animation animation) {
        activity.binding.readyOverlay.setVisibility(View.VISIBLE);
        activity.binding.busyOverlay.setVisibility(View.INVISIBLE);
        // Enabling the touch area here reverses CorrectListener, which disables it while its
        // animation runs.
        activity.binding.touchArea.setEnabled(true);
        activity.binding.touchArea.setOnTouchListener(new TouchListener(activity));
        if(activity.shortSlide) {
            // Show the repeating slide hint once
            View p = activity.binding.handBtn;
            p.setVisibility(View.VISIBLE);
            // The parameter is reused for the hint. The hand moves right by one third of the
            // screen width, for example 360 pixels on a 1080-wide screen, and repeats every 800 ms
            // with no end.
            animation = new TranslateAnimation(0f,activity.screenWidth/3f, 0f, 0f);
            animation.setDuration(800);
            animation.setRepeatCount(Animation.INFINITE);
            p.startAnimation(animation);
            // Clearing the flag means the hint is started only once.
            activity.shortSlide = false;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.binding.readyOverlay.setVisibility(View.INVISIBLE);
        activity.binding.touchArea.setVisibility(View.VISIBLE);
        if (!activity.paused) {
            activity.soundHelper.play(R.raw.curtain_up);
        }
    }
}
