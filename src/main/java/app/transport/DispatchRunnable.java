/*
 * A Runnable whose kind chooses one of four actions over four generic slots. Kind 0 dispatches an
 * event for EventScheduler: look up its backend, decorate the event, and queue a StoreEventTask.
 * Kinds 1 and 2, and every other value, forward the slots, cast in order, to static calls.
 */
package app.transport;

import android.content.Context;

import backends.EventBackend;

import com.inmobi.media.b7;
import com.inmobi.media.u6;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.en;
import com.ironsource.vh$b;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import requests.ConfigRequest;
import events.PostAlreadyOwnedTask;

import java.util.logging.Logger;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable
{
    /**
     * 0, 1 and 2 select their own cases; any other value, say 5, falls to the default call.
     */
    public final int kind;
    public final Object first, second, third, fourth;

    public DispatchRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override public void run() {
        switch (kind) {
            case 0: {
                EventScheduler scheduler = (EventScheduler) first;
                ConfigRequest request = (ConfigRequest) second;
                PostAlreadyOwnedTask event = (PostAlreadyOwnedTask) fourth;
                Logger log = EventScheduler.LOG;
                try {
                    EventBackend backend = scheduler.backend.get(request.getBackendName());
                    // An unregistered backend name is only logged; nothing is queued for that
                    // event.
                    if (backend == null) {
                        String message = String.format("Transport backend '%s' is not registered", request.getBackendName());
                        log.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        PostAlreadyOwnedTask decorated = backend.decorate(event);
                        // The StoreEventTask receives the backend's decorated result, not the raw
                        // event.
                        scheduler.eventSink.run(new StoreEventTask(scheduler, request, decorated, 0));
                    }
                } catch (Exception e) {
                    // Failures from lookup, decoration or queuing are logged with their message
                    // and not rethrown, so the executor never sees them.
                    log.warning("Error scheduling event " + e.getMessage());
                }
                break;
            }
            case 1: b7.a((b7) first, (Context) second, (String) third, (u6) fourth); break;
            case 2: InMobiSdk.a((Context) first, (SdkInitializationListener) second, (String) third, (JSONObject) fourth); break;
            default: vh$b.c((LevelPlayInitRequest) first, (en) second, (Context) third, (LevelPlayInitListener) fourth); break;
        }
    }
}
