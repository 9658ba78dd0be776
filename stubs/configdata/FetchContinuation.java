/* Stand-in for Firebase Remote Config's fetch continuation (ConfigFetchHandler.fetch's lambda; not
 * served here; the app knows it as configdata.FetchContinuation): given the cached-fetch task, it
 * runs the handler's fetch step b(minimum interval, task, headers). */
package configdata;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.Map;

public final class FetchContinuation implements Continuation<ConfigValues, Task<ConfigValues>> {
    private final b_2 handler;
    private final long minimumFetchInterval;
    private final Map<String, String> headers;

    public FetchContinuation(b_2 handler, long minimumFetchInterval, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task<ConfigValues> then(Task<ConfigValues> task) {
        return handler.b(minimumFetchInterval, task, headers);
    }
}
