/* Stand-in for Firebase's inject.Provider (not served here; the app knows it as
 * providers.ValueProvider): gives a value on request. */
package providers;

public interface ValueProvider<T> {
    T get();
}
