/*
 * When run, cancels the notification with the stored id through the foreground service's
 * notification manager, so the cancel can be queued as a Runnable.
 */
package worker.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
    public final int notificationId;
    public final SystemForegroundService service;

    public CancelNotificationRunnable(SystemForegroundService foregroundService, int notificationId2) {
        this.service = foregroundService;
        this.notificationId = notificationId2;
    }

    @Override
    public final void run() {
        this.service.mNotificationManager.cancel(this.notificationId);
    }
}
