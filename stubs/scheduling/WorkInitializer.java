// Stand-in for datatransport's WorkInitializer (outside code): only the members that app/binding/AdActionHandler uses.
package scheduling;

import app.events.EventStore;

import java.util.concurrent.Executor;

import tasks.TaskRunner;

public final class WorkInitializer {
    public WorkInitializer(Executor executor, EventStore store, AppStateChecker scheduler, TaskRunner guard) {
    }
}
