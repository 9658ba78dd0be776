// Stand-in for Dagger's DoubleCheck as app/registry/AdLoadAdapter names it (outside code): only the constructor it calls.
package app.config;

public final class ConfigWrapper {
    /**
     * The source is dropped. Dagger's DoubleCheck keeps it and caches its first value.
     */
    public ConfigWrapper(Object source) {
    }
}
