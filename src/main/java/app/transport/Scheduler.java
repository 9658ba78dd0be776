/*
 * Contract for queueing a task with its request and a callback.
 */
package app.transport;

import events.PostAlreadyOwnedTask;
import requests.ConfigRequest;

public interface Scheduler {

    void schedule(PostAlreadyOwnedTask config, ConfigRequest event, androidx.appcompat.widget.d_2 callback);
}
