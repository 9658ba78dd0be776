package helpers;

import android.view.View;

/**
 * Ends the shake and the click lock of a wrongly picked option (kind 0), or shows a dragged option
 * again once its drag is over (kind 1).
 */
public final class ClearAnimationTask implements Runnable {
    public final View view;
    public final int kind;

    public ClearAnimationTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // LionPuzzle: the dragged option, faded out while it was dragged, shows again.
                view.setAlpha(1.0f);
                break;
            case 0:
                // Clearing the animation stops the shake, and making the option clickable again
                // lets the child pick once more.
                view.clearAnimation();
                view.setClickable(true);
                break;
            // Kinds other than 0 and 1 do nothing.
            default:
                break;
        }
    }
}
