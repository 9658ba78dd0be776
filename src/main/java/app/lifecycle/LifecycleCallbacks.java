/*
 * Declares the three lifecycle events that listeners receive: stop, start and destroy.
 */
package app.lifecycle;

public interface LifecycleCallbacks {

    void onStop();

    void onStart();

    void onDestroy();
}
