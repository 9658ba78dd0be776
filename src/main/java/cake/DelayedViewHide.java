package cake;

import android.view.View;
import android.widget.ImageView;

/**
 * CakeEasy: the Next button stays hidden once the stage has changed.
 */
public final class DelayedViewHide implements Runnable {
    public final ImageView view;

    public DelayedViewHide(ImageView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Runs later, so it also hides the button if it was shown after posting.
        view.setVisibility(View.GONE);
    }
}
