/*
 * Lets lifecycle listeners be registered with, and removed from, a lifecycle source.
 */
package app.lifecycle;

public interface LifecycleTracker {
    void addListener(LifecycleCallbacks listener);

    void removeListener(LifecycleCallbacks listener);
}
