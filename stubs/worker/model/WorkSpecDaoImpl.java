// Stand-in for WorkManager's WorkSpecDao_Impl (outside code): only the members that worker/foreground/ForegroundTrackerUpdater uses.
package worker.model;

public abstract class WorkSpecDaoImpl {
    public abstract WorkSpec getWorkSpec(String id);
}
