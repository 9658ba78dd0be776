/* Stand-in for Google datatransport's TransportContext (not served here): the backend that events
 * are sent to. */
package app.transport;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
