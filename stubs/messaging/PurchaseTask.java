/* Stand-in for Firebase Messaging's TopicsSubscriber (not served here; the app knows it as
 * messaging.PurchaseTask): the queue of pending topic operations (store) and whether a sync is
 * scheduled or running. schedule(delay) marks it running and, after the delay on the main looper,
 * tries a sync; there is no messaging server, so the operations stay queued and it stops. */
package messaging;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import storage.StringSetPrefsSaver;

public final class PurchaseTask {
    public final StringSetPrefsSaver store;
    public boolean running;

    public PurchaseTask(StringSetPrefsSaver store) {
        this.store = store;
    }

    public void schedule(long delaySeconds) {
        synchronized (this) {
            running = true;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Log.d("FirebaseMessaging", "Topic sync: no messaging server; " + (store.peek() != null ? "operations stay queued" : "queue empty"));
            synchronized (this) {
                running = false;
            }
        }, Math.max(0L, delaySeconds) * 1000L);
    }
}
