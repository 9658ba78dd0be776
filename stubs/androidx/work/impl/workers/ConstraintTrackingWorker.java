// Stand-in for WorkManager's ConstraintTrackingWorker (outside code): only the members that app/worker/ConstraintWorkerTask uses.
package androidx.work.impl.workers;

import app.concurrent.PendingResult;

public abstract class ConstraintTrackingWorker {
    public final Object g = new Object();
    public volatile boolean h;
    public final PendingResult i = new PendingResult();
}
