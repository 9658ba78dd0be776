// Stand-in for datatransport's store-the-event job (outside code): only the members that app/transport/DispatchRunnable uses.
package app.transport;

import events.PostAlreadyOwnedTask;

import requests.ConfigRequest;

import tasks.TaskRunner;

public final class StoreEventTask implements TaskRunner.TaskListener {
    public StoreEventTask(EventScheduler scheduler, ConfigRequest request, PostAlreadyOwnedTask event, int kind) {
    }

    @Override
    public Object loadConfig() {
        return null;
    }
}
