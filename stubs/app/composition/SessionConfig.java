// Stand-in for a value type of the library copy (outside code): app/animation/CallbackHandler takes it as a value only.
package app.composition;

public class SessionConfig {
}
