/* Stand-in for com.google.firebase.messaging.RemoteMessage (not served here): a push message read
 * from a Bundle. "from" is the sender; keys "gcm.n.body" / "gcm.notification.body" make the
 * notification part (null when neither is present); every other key not reserved by the
 * transport ("from", "collapse_key", "message_type", "google.*", "gcm.*") is data. */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                        || key.equals("collapse_key") || key.equals("message_type")) {
                    continue;
                }
                Object value = bundle.get(key);
                if (value instanceof String) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    public synchronized Notification getNotification() {
        if (notification == null) {
            String body = bundle.getString("gcm.n.body", bundle.getString("gcm.notification.body"));
            if (body != null) {
                notification = new Notification(body);
            }
        }
        return notification;
    }

    /** The notification part of a message. */
    public static final class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
