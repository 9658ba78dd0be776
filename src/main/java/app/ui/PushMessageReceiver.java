/*
 * Receives app broadcasts. For the pushNotification action it reads the message extra; every other
 * action, registrationComplete included, is ignored.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!intent.getAction().equals("registrationComplete") && intent.getAction().equals("pushNotification")) {
            intent.getStringExtra("message");
        }
    }
}
