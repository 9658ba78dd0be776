/*
 * Posted after a purchase update. On the UI thread it hides the buy icon once prefs.getBuy() is
 * positive; INVISIBLE keeps the icon's layout space.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

public final class HideIconRunnable implements Runnable {
    public final ActivityCallbacks owner;

    public HideIconRunnable(ActivityCallbacks activityCallbacks) {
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
