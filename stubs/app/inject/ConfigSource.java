// Stand-in for a Dagger provider as app/animation/CallbackHandler names it (outside code): the type only.
package app.inject;

public interface ConfigSource {
}
