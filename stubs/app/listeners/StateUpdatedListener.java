/* Stand-in for Play Core's InstallStateUpdatedListener, renamed app.listeners.StateUpdatedListener in this code (Play Core is not served here): told each install state (an InstallState). */
package app.listeners;

public interface StateUpdatedListener {
    void onStateUpdate(Object installState);
}
