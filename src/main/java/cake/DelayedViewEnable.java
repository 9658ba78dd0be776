package cake;

import android.widget.ImageView;

/**
 * CakeEasy: the Next button takes taps again after its lock.
 */
public final class DelayedViewEnable implements Runnable {
    public final ImageView view;

    public DelayedViewEnable(ImageView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // All three flags come back, so both taps and focus reach the button again.
        view.setClickable(true);
        view.setEnabled(true);
        view.setFocusable(true);
    }
}
