// Stand-in for datatransport's WorkInitializer (outside code): only the members that app/binding/AdActionHandler uses.
package scheduling;

import app.events.EventStore;
import backends.BackendRegistry;
import java.util.concurrent.Executor;

public final class WorkInitializer {
    public WorkInitializer(Executor executor, EventStore store, MetadataBackend uploader, BackendRegistry registry) {
    }
}
