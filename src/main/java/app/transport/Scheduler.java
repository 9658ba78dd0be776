package app.transport;

import events.PostAlreadyOwnedTask;
import events.RequestContext;

public interface Scheduler {

    /**
     * Implementations may return before the event is handled.
     */
    void schedule(PostAlreadyOwnedTask config, RequestContext event, androidx.appcompat.widget.d_2 callback);
}
