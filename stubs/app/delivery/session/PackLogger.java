// Stand-in for Play Core's internal logger (outside code): only the members that app/delivery/session's calls and ads/inmobi/mediation/MultiCallbackRouter use.
package app.delivery.session;

public final class PackLogger {
    public void log(String format, Object... args) {
    }

    public void logWarning(String format, Object... args) {
    }

    public void logError(String format, Object... args) {
    }
}
