/*
 * Holds lifecycle state and sends start, stop and destroy events to its listeners. Listeners are
 * held weakly, so one that nothing else references can be garbage-collected without being removed.
 * A listener added later is brought up to date with the current state right away.
 */
package app.lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import util.CollectionUtil;

public final class LifecycleRegistry implements LifecycleTracker {
    public boolean isStarted;
    public boolean isDestroyed;
    /**
     * A WeakHashMap backs this set, so membership does not keep a listener alive, and the set has
     * no synchronization of its own.
     */
    public final Set<LifecycleCallbacks> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void addListener(LifecycleCallbacks listener) {
        listeners.add(listener);
        // Destroyed wins over started, so a listener added after destroy() receives only
        // onDestroy.
        if (isDestroyed) {
            listener.onDestroy();
        } else if (isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleCallbacks listener) {
        listeners.remove(listener);
    }

    /**
     * Nothing in this class clears the flag, and later start() or stop() calls still notify
     * listeners.
     */
    public final void destroy() {
        isDestroyed = true;
        for (LifecycleCallbacks lifecycleCallback : CollectionUtil.snapshot(listeners)) {
            lifecycleCallback.onDestroy();
        }
    }

    public final void start() {
        isStarted = true;
        for (LifecycleCallbacks lifecycleCallback : CollectionUtil.snapshot(listeners)) {
            lifecycleCallback.onStart();
        }
    }

    public final void stop() {
        isStarted = false;
        for (LifecycleCallbacks lifecycleCallback : CollectionUtil.snapshot(listeners)) {
            lifecycleCallback.onStop();
        }
    }
}
