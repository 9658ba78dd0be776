/*
 * Loads a work spec by id. If the spec has constraints, adds it to the foreground dispatcher's
 * tracked specs and hands the whole tracked collection to the constraints tracker.
 */
package worker.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import worker.model.WorkSpec;
import worker.model.WorkSpecDaoImpl;

public final class ForegroundTrackerUpdater implements Runnable {
    public final SystemForegroundDispatcher tracker;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public ForegroundTrackerUpdater(SystemForegroundDispatcher dispatcher, WorkDatabase workDatabase2, String id) {
        this.tracker = dispatcher;
        this.workDatabase = workDatabase2;
        this.workSpecId = id;
    }

    @Override
    public final void run() {
        WorkSpec workSpec = ((WorkSpecDaoImpl) this.workDatabase.workSpecDao()).getWorkSpec(this.workSpecId);
        // An unknown id, or a spec without constraints, changes nothing.
        if (workSpec != null) {
            if (workSpec.hasConstraints()) {
                // The map entry, the tracked collection and the tracker update all change under
                // mLock, so other code holding that lock sees them together.
                synchronized (this.tracker.mLock) {
                    this.tracker.mWorkSpecById.put(this.workSpecId, workSpec);
                    this.tracker.mTrackedWorkSpecs.add(workSpec);
                    SystemForegroundDispatcher dispatcher = this.tracker;
                    dispatcher.mConstraintsTracker.replace(dispatcher.mTrackedWorkSpecs);
                }
            }
        }
    }
}
