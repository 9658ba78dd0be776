// Stand-in for datatransport's BackendRegistry (outside code): only the members that app/transport's scheduler and app/binding/AdActionHandler use.
package backends;

public interface BackendRegistry {
    EventBackend get(String backendName);
}
