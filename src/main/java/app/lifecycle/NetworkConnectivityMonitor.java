/*
 * While started, adds its listener to the shared AppStateChecker for the application context, and
 * removes it when stopped. The checker's monitor is registered when a listener arrives and nothing
 * is registered yet, and unregistered when the last listener leaves. Every change happens under
 * the checker's lock. Destroy does nothing.
 */
package app.lifecycle;

import android.content.Context;

public final class NetworkConnectivityMonitor implements ConnectivityMonitor {
    public final Context appContext;
    public final ConnectivityListener listener;

    public NetworkConnectivityMonitor(Context context, com.bumptech.glide.m_2.b_2 base) {
        // Keeps the application context, which lasts as long as the process, instead of the
        // context that was passed in.
        this.appContext = context.getApplicationContext();
        this.listener = base;
    }

    @Override
    public final void onStart() {
        Context context = this.appContext;
        AppStateChecker appStateChecker = AppStateChecker.get(context);
        ConnectivityListener listener = this.listener;
        synchronized (appStateChecker) {
            appStateChecker.listeners.add(listener);
            if (!appStateChecker.registered && !appStateChecker.listeners.isEmpty()) {
                // register() reports success; a false result leaves registered false, so the next
                // onStart tries again.
                boolean registered = appStateChecker.monitor.register();
                appStateChecker.registered = registered;
            }
        }
    }

    @Override
    public final void onStop() {
        Context context = this.appContext;
        AppStateChecker appStateChecker = AppStateChecker.get(context);
        ConnectivityListener listener = this.listener;
        synchronized (appStateChecker) {
            appStateChecker.listeners.remove(listener);
            if (appStateChecker.registered && appStateChecker.listeners.isEmpty()) {
                appStateChecker.monitor.unregister();
                appStateChecker.registered = false;
            }
        }
    }

    @Override
    public final void onDestroy() {
    }
}
