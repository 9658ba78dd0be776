/* Stand-in for Firebase Messaging's notification-open handling (MessagingAnalytics-like, not served
 * here; the app knows it as intents.IntentHelper): when an opened Intent comes from a Firebase
 * notification that asks for analytics ("google.c.a.e" = "1"), it is logged. Nothing is sent. */
package intents;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class IntentHelper {
    private IntentHelper() {
    }

    public static void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras != null && "1".equals(extras.getString("google.c.a.e"))) {
            Log.d("FirebaseMessaging", "Notification opened: " + extras.getString("google.message_id", ""));
        }
    }
}
