/*
 * Scheduler that moves work off the caller's thread: schedule wraps its arguments in a kind-0
 * DispatchRunnable and hands it to the executor, which later resolves the backend and queues
 * storage through eventSink.
 */
package app.transport;

import backends.BackendRegistry;

import events.EventRuntime;
import events.PostAlreadyOwnedTask;
import requests.ConfigRequest;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.events.EventStore;

import scheduling.AppStateChecker;

import tasks.TaskRunner;

public final class EventScheduler implements Scheduler {
    /**
     * Named after EventRuntime and shared with DispatchRunnable for its warnings.
     */
    public static final Logger LOG = Logger.getLogger(EventRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry backend;
    public final AppStateChecker uploader;
    public final EventStore store;
    public final TaskRunner eventSink;

    public EventScheduler(Executor executor, BackendRegistry backend, AppStateChecker uploader, EventStore store, TaskRunner eventSink) {
        this.executor = executor;
        this.backend = backend;
        this.uploader = uploader;
        this.store = store;
        this.eventSink = eventSink;
    }

    @Override
    public void schedule(PostAlreadyOwnedTask config, ConfigRequest event, androidx.appcompat.widget.d_2 callback) {
        // The ConfigRequest fills slot two, the callback slot three and the PostAlreadyOwnedTask
        // slot four, as DispatchRunnable case 0 casts them.
        this.executor.execute(new DispatchRunnable(this, event, callback, config, 0));
    }
}
