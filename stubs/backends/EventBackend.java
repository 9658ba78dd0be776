// Stand-in for datatransport's TransportBackend (outside code): only the members that app/transport/DispatchRunnable uses.
package backends;

import events.PostAlreadyOwnedTask;

public interface EventBackend {
    PostAlreadyOwnedTask decorate(PostAlreadyOwnedTask event);
}
