/*
 * Combines lifecycle callbacks with a nested listener that is told whenever connectivity changes.
 */
package app.lifecycle;

public interface ConnectivityMonitor extends LifecycleCallbacks {

    interface ConnectivityListener {

        void onConnectivityChanged(boolean connected);
    }
}
