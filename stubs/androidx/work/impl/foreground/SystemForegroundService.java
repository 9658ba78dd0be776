// Stand-in for WorkManager's SystemForegroundService (outside code): only the members that worker/foreground's runnables use.
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;

public abstract class SystemForegroundService extends Service {
    public NotificationManager mNotificationManager;
}
