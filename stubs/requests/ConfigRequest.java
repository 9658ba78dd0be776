/* Stand-in for Google datatransport's TransportContext as a load request and as the scheduler's
 * target (not served here): the backend whose events are loaded or sent. */
package requests;

public final class ConfigRequest {
    public final String backendName;

    public ConfigRequest(String backendName) {
        this.backendName = backendName;
    }

    public String getBackendName() {
        return backendName;
    }
}
