// Stand-in for the Kotlin runtime's platform random source that app/throwable/ThrowableSuppressor.createDelegate() returns.
package app.delegate;

public interface SuppressorDelegate {
    int nextInt();
}
