/* Stand-in for a Firebase executor wrapper that reports failures of the work it runs (not served
 * here; the app knows it as concurrent.TaskExecutor): reportError logs the failure. Job is the
 * handle given with each piece of work; ErrorReporter is that handle, with this executor as owner. */
package concurrent;

import android.util.Log;

public final class TaskExecutor {
    public TaskExecutor() {
    }

    public interface Job {
    }

    public static final class ErrorReporter implements Job {
        public final TaskExecutor owner;

        public ErrorReporter(TaskExecutor owner) {
            this.owner = owner;
        }
    }

    public void reportError(Exception error) {
        Log.e("FirebaseExecutors", "Background work failed", error);
    }
}
