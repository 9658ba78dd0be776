// Stand-in for WorkManager's WorkDatabase (outside code): only the members that worker/foreground/ForegroundTrackerUpdater uses.
package androidx.work.impl;

public abstract class WorkDatabase {
    /**
     * This stub returns Object. WorkManager's method returns a WorkSpecDao.
     */
    public abstract Object workSpecDao();
}
