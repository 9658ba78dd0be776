// Stand-in for Dagger's Factory as app/transcode/AdapterBridge names it (outside code): only the member it overrides.
package app.inject.factory;

public interface Factory {
    Object get();
}
