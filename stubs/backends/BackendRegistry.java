// Stand-in for datatransport's BackendRegistry (outside code): only the members that app/transport's scheduler uses.
package backends;

public interface BackendRegistry {
    EventBackend get(String backendName);
}
