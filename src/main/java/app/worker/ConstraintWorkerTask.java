package app.worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.concurrent.PendingResult;

/**
 * Under the worker's lock, completes its future either with a new result or
 * with the pending inner result, depending on the worker's flag.
 */
public final class ConstraintWorkerTask implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final PendingResult completer;

    public ConstraintWorkerTask(ConstraintTrackingWorker worker, PendingResult completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Checking the flag and completing the future under worker.g makes them one step for any
        // other thread holding the same lock.
        synchronized (worker.g) {
            if (worker.h) {
                worker.i.h(new ListenableWorker.a_2.b_2());
            } else {
                worker.i.j(completer);
            }
        }
    }

}
