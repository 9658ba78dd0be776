/* Stand-in for Firebase components' LazySet (not served here; the app knows it as
 * components.LazyValueSet): the values once resolved (null before) and the providers still
 * waiting. The app's own dispatcher adds to it under its monitor. */
package components;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import providers.ValueProvider;

public final class LazyValueSet<T> {
    public volatile Set<T> values;
    public final Set<ValueProvider<T>> pendingProviders = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public LazyValueSet(Collection<ValueProvider<T>> providers) {
        pendingProviders.addAll(providers);
    }
}
