/* Stand-in for Google UMP's FormError, renamed app.consent.FormError in this code (the SDK is not served here): code and message of a consent form failure. */
package app.consent;

public final class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
