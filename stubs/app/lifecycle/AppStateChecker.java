// Stand-in for Glide's SingletonConnectivityReceiver (outside code): only the members that app/lifecycle/NetworkConnectivityMonitor uses.
package app.lifecycle;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class AppStateChecker {
    private static AppStateChecker instance;
    public final Set<ConnectivityMonitor.ConnectivityListener> listeners = new HashSet<>();
    public boolean registered;
    public Monitor monitor;

    /**
     * The context is ignored and monitor stays null, unlike Glide, whose receiver builds its
     * monitor.
     */
    public static synchronized AppStateChecker get(Context context) {
        if (instance == null) {
            instance = new AppStateChecker();
        }
        return instance;
    }

    public interface Monitor {
        boolean register();

        void unregister();
    }
}
