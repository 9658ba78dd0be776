// Stand-in for datatransport's TransportBackend (outside code): only the members that app/transport/DispatchRunnable uses.
package backends;

import events.PostAlreadyOwnedTask;
import events.ScheduledEvent;

public interface EventBackend {
    PostAlreadyOwnedTask decorate(ScheduledEvent event);
}
