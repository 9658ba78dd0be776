// Stand-in for Dagger's provider wrapper as app/registry/AdLoadAdapter names it (outside code): only the constructor it calls.
package app.di;

public final class ConfigProvider {
    public ConfigProvider(Object wrapper) {
    }
}
