// Stand-in for Dagger's Provider as app/registry/AdLoadAdapter names it (outside code): only the member it overrides.
package app.di;

public interface Provider {
    Object get();
}
