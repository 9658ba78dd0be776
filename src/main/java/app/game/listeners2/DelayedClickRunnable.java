package app.game.listeners2;

import android.view.View;

/**
 * Takes a view out of its short click lock; kind picks the screen whose lock it ends.
 */
public final class DelayedClickRunnable implements Runnable {
    /**
     * The view stays referenced until the runnable has run.
     */
    public final View view;
    public final int kind;

    public DelayedClickRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kinds 0 and 1 unlock anything; any other kind leaves the view as it was.
        switch (kind) {
            case 0:
                // SequenceMatchPuz: undoes disableView.
                view.setEnabled(true);
                view.setFocusable(true);
                break;
            case 1:
                // WhichDoesNotBelong: a wrong option can be tapped again.
                view.setClickable(true);
                break;
            default:
                break;
        }
    }
}
