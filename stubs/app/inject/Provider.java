// Stand-in for Dagger's Provider as app/animation/CallbackHandler and app/transcode/AdapterBridge name it (outside code): CallbackHandler gives its value as resolveTestingConfig, AdapterBridge asks with get.
package app.inject;

public interface Provider {
    Object resolveTestingConfig();

    default Object get() {
        return resolveTestingConfig();
    }
}
