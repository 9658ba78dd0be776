/*
 * Turns push data into an alert and a sound. showNotification registers the channel, builds a
 * notification that launches the given intent, adds an optional downloaded picture and a parsed
 * time, posts it, and then plays the default notification sound through show. download fetches the
 * image synchronously on the calling thread. isAppIsInBackground is a separate check that scans
 * the running processes for a foreground one listing this package.
 */
package app.core;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Shows push messages: the notification sound, and a system notification that opens the given
 * screen.
 */
public final class SlideAnimationListener {
    /**
     * This id is registered again on every showNotification call, and the title given there is
     * passed as the channel's user-visible name.
     */
    public static final String CHANNEL_ID = "push_messages";
    public final Context context;

    public SlideAnimationListener(Context context) {
        this.context = context;
    }

    /**
     * True while none of the app's processes is in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null, and null or no match both count as background.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only IMPORTANCE_FOREGROUND counts, so a process that is visible but not
                // foreground still yields true.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.pkgList != null) {
                    for (String name : process.pkgList) {
                        if (name.equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Plays the notification sound.
     */
    public void show() {
        // Any failure to get or play the ringtone is swallowed, so a missing sound never stops the
        // notification from being posted.
        try {
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(context, sound);
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (Exception ignored) {
        }
    }

    public void showNotification(String title, String message, String timestamp, Intent intent, String imageUrl) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
        // With request code 0 and FLAG_UPDATE_CURRENT, notifications whose intents match by
        // filterEquals share one PendingIntent, and the newest call overwrites its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // A null URL skips the download, and a failed download also yields null, which leaves the
        // plain text style.
        Bitmap picture = imageUrl == null ? null : download(imageUrl);
        if (picture != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(picture));
        }
        try {
            // timestamp must be epoch milliseconds. A null or non-numeric value throws
            // NumberFormatException, and the builder keeps its default time.
            builder.setWhen(Long.parseLong(timestamp));
        } catch (NumberFormatException ignored) {
        }
        // The current time modulo Integer.MAX_VALUE fits a non-negative int, so posts made in
        // different milliseconds get separate ids rather than replacing one another.
        manager.notify((int) (System.currentTimeMillis() % Integer.MAX_VALUE), builder.build());
        show();
    }

    /**
     * Returns null on any exception, such as a malformed URL or a network error, and also when
     * decodeStream cannot decode the data. The finally block disconnects whether or not reading
     * succeeded.
     */
    public static Bitmap download(String imageUrl) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
