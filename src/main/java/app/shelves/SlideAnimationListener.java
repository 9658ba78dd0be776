/*
 * Drives the sounds and the drag hint around the intro slide-up. A boing plays as the slide
 * starts, and when it ends a looping hand animation shows how to drag items, followed by the
 * spoken instruction. Sounds are skipped while the activity is paused.
 */
package app.shelves;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve.WhichDoesNotBelongsShelvesActivity;

public final class SlideAnimationListener implements Animation.AnimationListener {

    public final WhichDoesNotBelongsShelvesActivity activity;

    public SlideAnimationListener(final WhichDoesNotBelongsShelvesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        if (!activity.paused)
            activity.soundPlayer.play(R.raw.random_anim_boing);
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {

        // The hint animation starts only while handHidden is false.
        if (!activity.handHidden) {
            // start animation to show items can be dragged
            final ImageView v = activity.binding.dragHint;
            // Slides the hint 950 px to the right every 1.2 s and repeats without end;
            // ShowOnStartListener makes the hint visible as it starts.
            final Animation animation2 = new TranslateAnimation(0, 950, 0, 0);
            animation2.setDuration(1200);
            animation2.setRepeatMode(Animation.INFINITE);
            animation2.setRepeatCount(Animation.INFINITE);
            activity.binding.dragHint.startAnimation(animation2);
            animation2.setRepeatCount(-1);
            animation2.setAnimationListener(new ShowOnStartListener(activity));
        }

        // Stops the boing, if it is still playing, before the instruction starts.
        activity.soundPlayer.stop();
        if (!activity.paused)
            activity.soundPlayer.play(R.raw.drag_the_item_where_it_belongs);

    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {

    }
}
