// Stand-in for datatransport's TransportRuntime (outside code): only the members that app/transport/EventScheduler uses.
package events;

public final class EventRuntime {
    private EventRuntime() {
    }
}
