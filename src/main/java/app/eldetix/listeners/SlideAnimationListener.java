package app.eldetix.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame.EldeTixActivity;

import app.dialog.DragListener;
import app.dialog.TouchListener;

/**
 * Listens to the slide animation that brings in the current item.
 *
 * <p>On start, shows the drag item with the current item's image and wires
 * up the touch and drag listeners.</p>
 *
 * <p>On end, swaps the sliding view for the resting one and,
 * unless an item has been dragged before, starts the repeating hint animation.</p>
 */
public final class SlideAnimationListener implements Animation.AnimationListener {

    public final EldeTixActivity activity;

    public SlideAnimationListener(EldeTixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Show the drop zone and the drag item
        activity.binding.boxframeobj.setVisibility(View.VISIBLE);
        activity.binding.shutter2.setVisibility(View.INVISIBLE);
        activity.binding.objimg.setVisibility(View.VISIBLE);
        // Restores full height in case the sliding view was scaled vertically before.
        activity.binding.shutter.setScaleY(1.0f);

        // Set the item image and tag
        activity.binding.objimg.setImageResource(
                activity.items.get(activity.itemIndex).imageRes);
        // The tag holds the item type. Below, the drop zone is tagged 1 and the drop target 2.
        activity.binding.objimg.setTag(activity.items.get(activity.itemIndex).type);

        // Configure drag targets
        activity.binding.freezeframe.setTag(2);
        activity.binding.insideboxobject.setImageResource(
                activity.items.get(activity.itemIndex).imageRes);
        // The dropped copy already shows the current item's image but starts out invisible.
        activity.binding.insideboxobject.setVisibility(View.INVISIBLE);
        // Each of the three views gets its own DragListener instance bound to the same activity.
        activity.binding.freezeframe.setOnDragListener(new DragListener(activity));

        // Wire touch listener on the item
        activity.binding.objimg.setOnTouchListener(new TouchListener(activity));

        activity.binding.insideboxobject.setOnDragListener(new DragListener(activity));

        // The drop zone tag 1 differs from the drop target tag 2, so listeners can tell the two
        // apart.
        activity.binding.boxframeobj.setTag(1);
        activity.binding.boxframeobj.setOnDragListener(new DragListener(activity));
        // add the sound
        activity.soundPlayer.play(R.raw.colortouch2);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Show the resting view; hide the sliding one
        activity.binding.shutter2.setVisibility(View.VISIBLE);
        activity.binding.shutter.setVisibility(View.INVISIBLE);

        // Re-enables the drop targets and the item, which dropElevator disabled.
        activity.enableInteraction();

        if (!activity.dragStarted) {
            float toX;
            float toY;

            // Type 2 items move the hint up and left, others up and right
            if (activity.items.get(activity.itemIndex).type
                    == 2) {
                // Example with screenHeight 600: a type 2 item bobs to (-300, -120).
                toX = -(activity.screenHeight / 2);
                toY = -(activity.screenHeight / 5);
            } else {
                // Example with screenHeight 600: other items bob to (200, -30), a smaller rise
                // than type 2.
                toX = activity.screenHeight / 3;
                toY = -(activity.screenHeight / 20);
            }

            TranslateAnimation bob =
                    new TranslateAnimation(0, toX, 0, toY);
            // Repeats until the view's animation is cleared or replaced; each cycle is 800 ms.
            bob.setRepeatCount(Animation.INFINITE);
            bob.setDuration(800);

            activity.binding.hintHand.startAnimation(bob);
            // Attached after startAnimation and still receives the start callback, because a view
            // animation only begins on the next draw.
            bob.setAnimationListener(
                    new ItemAnimationListener(activity));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
