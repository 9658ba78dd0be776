/*
 * Connectivity monitor whose start, stop and destroy callbacks all do nothing.
 */
package app.lifecycle;

public final class NoOpConnectivityMonitor implements ConnectivityMonitor {

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
