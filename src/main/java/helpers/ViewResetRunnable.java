package helpers;

import android.view.View;

/**
 * Ends the click lock of a wrongly picked option (kind 0).
 */
public final class ViewResetRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewResetRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Only clickability comes back. Any animation on the view keeps running, unlike
                // kind 0 of ClearAnimationTask.
                view.setClickable(true);
                break;
            default:
                break;
        }
    }
}
