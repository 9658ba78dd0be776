/*
 * Runs on the UI thread after a purchase refresh and hides the buy icon when prefs.getBuy() is
 * above zero; a value of zero or less leaves the icon as it is.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

public final class HideIconOnRefreshRunnable implements Runnable {
    public final ActivityCallbacks owner;

    public HideIconOnRefreshRunnable(ActivityCallbacks activityCallbacks) {
        this.owner = activityCallbacks;
    }

    @Override
    public final void run() {
        ActivityCallbacks activityCallbacks = this.owner;
        if (activityCallbacks.activity.prefs.getBuy() > 0) {
            ((ImageView) activityCallbacks.activity.binding.buyIcon).setVisibility(View.INVISIBLE);
        }
    }
}
