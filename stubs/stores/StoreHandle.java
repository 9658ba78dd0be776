// Stand-in for datatransport's event-store name (outside code): only the members that app/transport/ClientFactory uses.
package stores;

public final class StoreHandle {
}
