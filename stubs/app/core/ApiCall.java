// Stand-in for Play Core's remote-call task (outside code): only the members that app/delivery/session's calls use.
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ApiCall {
    public ApiCall(TaskCompletionSource source) {
    }

    public abstract void execute();
}
