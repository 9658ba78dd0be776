// Stand-in for datatransport's internal Dagger Factory (outside code): only the members that app/transport's factories and app/binding/AdActionHandler use.
package factories;

import providers.ValueProvider;

public interface InstanceFactory<T> extends ValueProvider<T> {
}
