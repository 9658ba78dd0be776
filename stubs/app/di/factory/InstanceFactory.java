// Stand-in for Dagger's Factory as app/registry/AdLoadAdapter names it (outside code): only the member it calls and overrides.
package app.di.factory;

public interface InstanceFactory {
    Object provide();
}
