/*
 * Unchecked exception for startup failures, built either around a cause or with a fixed message.
 */
package app.startup;

public final class StartupException extends RuntimeException {
    public StartupException(int i) {
        super("Context cannot be null");
    }

    public StartupException(Throwable th) {
        super(th);
    }
}
