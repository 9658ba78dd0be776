// Stand-in for a datatransport event value (outside code): only the members that app/transport/DispatchRunnable uses.
package events;

public abstract class ScheduledEvent {
}
