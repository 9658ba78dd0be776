/* Stand-in for Play Core's AppUpdateInfo, renamed app.update.AppUpdateInfo in this code (Play Core is not served here): whether an update is offered (updateAvailability: 1 none, 2 available) and the install state (installStatus: 0 unknown, 11 downloaded, 4 installed). */
package app.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class AppUpdateInfo {
    public final int updateAvailability;
    public final int installStatus;
    private final Context context;

    AppUpdateInfo(Context context, int updateAvailability, int installStatus) {
        this.context = context;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    /** An intent that starts the update, or null when no update is offered. */
    public PendingIntent getUpdateIntent(UpdateOptions options) {
        if (updateAvailability != 2 || options == null) return null;
        Intent intent = new Intent("app.update.START_UPDATE").setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, options.appUpdateType, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
