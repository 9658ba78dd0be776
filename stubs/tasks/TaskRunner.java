/* Stand-in for Google datatransport's SynchronizationGuard (not served here): a job run while the
 * event store is locked, returning what it loaded. */
package tasks;

public final class TaskRunner {
    private TaskRunner() {
    }

    public Object run(TaskListener job) {
        // Runs the job without locking the store, unlike datatransport's guard.
        return job.loadConfig();
    }

    public interface TaskListener {
        Object loadConfig();
    }
}
