// Stand-in for WorkManager's WorkSpec (outside code): only the members that worker/foreground/ForegroundTrackerUpdater uses.
package worker.model;

public abstract class WorkSpec {
    public abstract boolean hasConstraints();
}
