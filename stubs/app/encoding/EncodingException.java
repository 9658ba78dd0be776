// Stand-in for Firebase encoders' EncodingException (outside code): only the constructors that app/json/* call.
package app.encoding;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
