/*
 * When run, puts the service in the foreground with the stored notification and id. It passes the
 * foreground service type only where the platform supports it.
 */
package worker.foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
    public final int foregroundServiceType;
    public final int notificationId;
    public final Notification notification;
    public final SystemForegroundService service;

    public StartForegroundRunnable(SystemForegroundService dispatcher, int startId, Notification notification2, int foregroundServiceType2) {
        this.service = dispatcher;
        this.notificationId = startId;
        this.notification = notification2;
        this.foregroundServiceType = foregroundServiceType2;
    }

    @Override
    public final void run() {
        int sdk = Build.VERSION.SDK_INT;
        Notification notification2 = this.notification;
        int i = this.notificationId;
        SystemForegroundService service2 = this.service;
        // The three-argument startForeground exists from API 29; older versions use the
        // two-argument form, and the stored type is dropped.
        if (sdk >= 29) {
            service2.startForeground(i, notification2, this.foregroundServiceType);
        } else {
            service2.startForeground(i, notification2);
        }
    }
}
