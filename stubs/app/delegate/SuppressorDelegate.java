// Stand-in for the Kotlin runtime's platform random source that app/throwable/ThrowableSuppressor.createDelegate() returns (no member of it is called).
package app.delegate;

public interface SuppressorDelegate {
}
