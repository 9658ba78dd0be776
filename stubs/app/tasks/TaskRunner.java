/* Stand-in for Firebase concurrent's DelegatingScheduledExecutorService (not served here; the app
 * knows it as app.tasks.TaskRunner): only the executor it hands work to. */
package app.tasks;

import java.util.concurrent.Executor;

public final class TaskRunner {
    public final Executor executor;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }
}
