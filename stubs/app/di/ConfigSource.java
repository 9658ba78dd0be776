// Stand-in for a Dagger provider as app/registry/AdLoadAdapter names it (outside code): only the member it calls.
package app.di;

public interface ConfigSource {
    Object load();
}
