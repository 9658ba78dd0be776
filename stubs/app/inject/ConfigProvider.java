// Stand-in for Dagger's provider wrapper as app/animation/CallbackHandler names it (outside code): only the members it calls.
package app.inject;

public final class ConfigProvider {
    public ConfigProvider(Object wrapper) {
    }

    /**
     * Always null; Dagger's returns the provided value.
     */
    public Object get() {
        return null;
    }
}
