package app.game.listeners2;

import android.view.View;

/**
 * One click listener for several screens; which picks the screen, and host must be the matching
 * activity.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object host;
    public final int which;

    public ActivityClickListener(Object host, int which) {
        this.host = host;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            default:
                break;
        }
    }
}
