/* Stand-in for AndroidX LocalBroadcastManager (not served here): one instance per process; sendBroadcast matches
 * the intent against the registered IntentFilters and delivers it to the matching receivers on the main looper.
 * A receiver registered as null (the app does this) is kept and matched but has nothing to deliver to. */
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocalBroadcastManager {
    private static final Object LOCK = new Object();
    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final Handler mainHandler;
    private final List<Registration> registrations = new ArrayList<>();

    private static final class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }

    private LocalBroadcastManager(Context context) {
        this.appContext = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                Context app = context.getApplicationContext();
                instance = new LocalBroadcastManager(app != null ? app : context);
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (registrations) {
            registrations.add(new Registration(receiver, filter));
        }
    }

    /** Removes every filter registered for this receiver. */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (registrations) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).receiver == receiver) registrations.remove(i);
            }
        }
    }

    /** Returns whether any registration matched; matching receivers get the intent on the main looper. */
    public boolean sendBroadcast(Intent intent) {
        final List<BroadcastReceiver> targets = new ArrayList<>();
        boolean matched = false;
        synchronized (registrations) {
            for (Registration r : registrations) {
                int m = r.filter.match(intent.getAction(), intent.resolveTypeIfNeeded(appContext.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager");
                if (m >= 0) {
                    matched = true;
                    if (r.receiver != null && !targets.contains(r.receiver)) targets.add(r.receiver);
                }
            }
        }
        if (!targets.isEmpty()) {
            // Receivers get a copy made at send time, unlike the library, which hands them the
            // sent intent itself.
            final Intent delivered = new Intent(intent);
            mainHandler.post(() -> {
                for (BroadcastReceiver receiver : targets) receiver.onReceive(appContext, delivered);
            });
        }
        return matched;
    }
}
