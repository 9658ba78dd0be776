/* Stand-in for Google datatransport's TransportContext as a load request (not served here): the
 * backend whose events are loaded. */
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
