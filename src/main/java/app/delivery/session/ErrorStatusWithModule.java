/*
 * Carries a status code and message, passed to the superclass, together with an extra code, a
 * session identifier string and a timestamp.
 */
package app.delivery.session;

public final class ErrorStatusWithModule extends com.google.android.gms.common.api.internal.n_2 {
    public final int code;

    public final long timestamp;

    public final String sessionId;

    public ErrorStatusWithModule(int statusCode, String message, int code, String sessionId, long timestamp) {
        super(statusCode, message);
        this.code = code;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
    }
}
