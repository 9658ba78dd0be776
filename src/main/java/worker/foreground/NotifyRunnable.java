/*
 * When run, posts the stored notification under the stored id through the service's notification
 * manager; posting again with the same id replaces the notification already shown. The
 * constructor's startId becomes that id.
 */
package worker.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotifyRunnable implements Runnable {
    public final int notificationId;
    public final Notification notification;
    public final SystemForegroundService service;

    public NotifyRunnable(SystemForegroundService dispatcher, int startId, Notification notification2) {
        this.service = dispatcher;
        this.notificationId = startId;
        this.notification = notification2;
    }

    @Override
    public final void run() {
        this.service.mNotificationManager.notify(this.notificationId, this.notification);
    }
}
