// Stand-in for WorkManager's WorkConstraintsTracker (outside code): only the members that worker/foreground/ForegroundTrackerUpdater uses.
package androidx.work.impl.constraints;

public abstract class WorkConstraintsTracker {
    public abstract void replace(Iterable<?> workSpecs);
}
