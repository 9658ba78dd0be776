// Stand-in for Dagger's DoubleCheck as app/animation/CallbackHandler names it (outside code): only the constructor it calls.
package app.deferred;

public final class ConfigWrapper {
    public ConfigWrapper(Object source) {
    }
}
