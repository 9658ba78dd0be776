// Stand-in for the Kotlin runtime's default platform random source (see SuppressorDelegate).
package app.delegate;

public class SuppressorDelegateImpl implements SuppressorDelegate {
}
