/*
 * Starts the drag phase of a round. The intro layout slides up out of view, the four items become
 * draggable, six shelves start taking drops, and all nine shelves are tagged with group numbers
 * that depend on the round's answer. The three image views passed in are hidden and the activity
 * is flagged as finishing, while SlideAnimationListener carries on the flow once the slide runs.
 */
package app.shelves;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import app.dialog.DragListener;
import app.dialog.TouchListener;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve.WhichDoesNotBelongsShelvesActivity;

public final class ShelfSetupRunnable implements Runnable {

    public final WhichDoesNotBelongsShelvesActivity activity;
    public final ImageView imageView2;

    public final ImageView imageView;
    public final ImageView imageView22;

    public ShelfSetupRunnable(final WhichDoesNotBelongsShelvesActivity activity, final ImageView imageView, final ImageView imageView2, final ImageView imageView22) {

        this.activity = activity;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView22 = imageView22;

    }

    @Override
    public final void run() {

        // instantiate animation for slide up of view
        final View view = activity.binding.introLayout;
        // Moves the intro 1500 px upward over one second; fillAfter keeps it at the end position
        // instead of snapping back.
        final Animation slideUp = new TranslateAnimation(0, 0, 0, -1500);
        slideUp.setDuration(1000);
        slideUp.setFillAfter(true);
        view.startAnimation(slideUp);
        // SlideAnimationListener plays a sound as the slide starts and, when it ends, starts the
        // drag hint and the spoken instruction.
        slideUp.setAnimationListener(new SlideAnimationListener(activity));

        // Set touch listeners on the draggable images
        activity.binding.item1.setOnTouchListener(new TouchListener(activity));
        activity.binding.item2.setOnTouchListener(new TouchListener(activity));
        activity.binding.item3.setOnTouchListener(new TouchListener(activity));
        activity.binding.item4.setOnTouchListener(new TouchListener(activity));

        // Setting the listener on the Shelves!
        activity.binding.shelf2.setOnDragListener(new DragListener(activity));
        activity.binding.shelf3.setOnDragListener(new DragListener(activity));
        activity.binding.shelf5.setOnDragListener(new DragListener(activity));
        activity.binding.shelf6.setOnDragListener(new DragListener(activity));
        activity.binding.shelf8.setOnDragListener(new DragListener(activity));
        activity.binding.shelf9.setOnDragListener(new DragListener(activity));

        // Tagging Shelves with respect to answer
        if (activity.answerIndex == 1) {
            activity.binding.shelf1.setTag(1);
            activity.binding.shelf2.setTag(1);
            activity.binding.shelf3.setTag(1);
            activity.binding.shelf4.setTag(2);
            activity.binding.shelf5.setTag(2);
            activity.binding.shelf6.setTag(2);
            activity.binding.shelf7.setTag(3);
            activity.binding.shelf8.setTag(3);
            activity.binding.shelf9.setTag(3);
        } else if (activity.answerIndex == 2) {
            activity.binding.shelf1.setTag(2);
            activity.binding.shelf2.setTag(2);
            activity.binding.shelf3.setTag(2);
            activity.binding.shelf4.setTag(3);
            activity.binding.shelf5.setTag(3);
            activity.binding.shelf6.setTag(3);
            activity.binding.shelf7.setTag(1);
            activity.binding.shelf8.setTag(1);
            activity.binding.shelf9.setTag(1);
        } else if (activity.answerIndex == 3) {
            activity.binding.shelf1.setTag(3);
            activity.binding.shelf2.setTag(3);
            activity.binding.shelf3.setTag(3);
            activity.binding.shelf4.setTag(1);
            activity.binding.shelf5.setTag(1);
            activity.binding.shelf6.setTag(1);
            activity.binding.shelf7.setTag(2);
            activity.binding.shelf8.setTag(2);
            activity.binding.shelf9.setTag(2);
        }

        // hide the given images
        imageView.setVisibility(View.INVISIBLE);
        imageView2.setVisibility(View.INVISIBLE);
        imageView22.setVisibility(View.INVISIBLE);

        // Set last, once the listeners and tags are in place; ShelfResultHandler.restart sets it
        // back to false.
        activity.finishing = true;
    }
}
