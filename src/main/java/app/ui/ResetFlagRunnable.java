/*
 * When run, clears MainActivity.isGameOpening through the ActivityBinding's activity reference.
 */
package app.ui;

public final class ResetFlagRunnable implements Runnable {
    public final ActivityBinding owner;

    public ResetFlagRunnable(ActivityBinding activityBinding) {
        this.owner = activityBinding;
    }

    @Override
    public final void run() {
        this.owner.activity.isGameOpening = false;
    }
}
