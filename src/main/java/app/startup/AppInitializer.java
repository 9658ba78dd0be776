/*
 * Runs startup initializers once per process. A double-checked singleton, built on the application
 * context, reads a metadata Bundle to find Initializer classes and then creates each one after its
 * dependencies, caching each result by class. A visited set passed down the recursion catches
 * dependency cycles. Failures from discovery or creation are wrapped in StartupException.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.TraceFlags;

public final class AppInitializer {
    /**
     * volatile lets the unlocked first check in getInstance see a fully constructed instance.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet discoveredClasses;
    public final HashMap components;

    public AppInitializer(Context context) {
        // Keeps the application context rather than the caller's, so the process-wide singleton
        // does not hold a shorter-lived context.
        this.context = context.getApplicationContext();
        this.discoveredClasses = new HashSet<>();
        this.components = new HashMap<>();
    }

    /**
     * Only the first caller's context is used; contexts passed on later calls are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    // Collects every metadata entry whose value is the startup marker and whose key names an Initializer,
    // then initializes each discovered component.
    public final void discoverInitializers(Bundle bundle) {
        // A key counts only when its string value equals this resource string; a null bundle does
        // nothing at all.
        String providerName = this.context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet visited = new HashSet();
                for (String key : bundle.keySet()) {
                    if (providerName.equals(bundle.getString(key, null))) {
                        // A matching key that is not a loadable class name throws
                        // ClassNotFoundException, which is rethrown as StartupException and stops
                        // discovery.
                        Class<?> cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discoveredClasses.add(cls);
                        }
                    }
                }
                // One visited set serves every top-level call; each component is removed from it
                // when it finishes, so between top-level calls it is empty again.
                Iterator<Class> it = this.discoveredClasses.iterator();
                while (it.hasNext()) {
                    initializeComponent(it.next(), visited);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached instance when present; otherwise it builds the class through its no-arg
     * constructor, recursively initializes each dependency not yet cached, calls create and caches
     * the result. Example: A depends on B, so A is marked visited, B is created and cached, then
     * A. If B listed A, the nested call finds A in visited and throws IllegalStateException, which
     * the outer catch wraps in StartupException.
     */
    public final Object initializeComponent(Class component, HashSet visited) {
        boolean tracingEnabled = TraceFlags.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // The cycle check runs before the cache lookup, so a class already on the current
            // chain fails even if something else cached it.
            if (visited.contains(component)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", component.getName()));
            }
            Object instance;
            if (!this.components.containsKey(component)) {
                // Marked before its dependencies are resolved, so a dependency that leads back
                // here is seen as a cycle.
                visited.add(component);
                try {
                    Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class type : (List<Class>) dependencies) {
                            if (!this.components.containsKey(type)) {
                                initializeComponent(type, visited);
                            }
                        }
                    }
                    instance = initializer.create(this.context);
                    // Removed only after success, so a later, separate path that reaches this
                    // class is not mistaken for a cycle.
                    visited.remove(component);
                    this.components.put(component, instance);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                instance = this.components.get(component);
            }
            return instance;
        } finally {
            Trace.endSection();
        }
    }
}
