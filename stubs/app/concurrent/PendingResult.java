// Stand-in for WorkManager's settable future (outside code): only the members that app/worker/ConstraintWorkerTask uses.
package app.concurrent;

public class PendingResult {
    public boolean h(Object value) {
        return false;
    }

    public boolean j(PendingResult future) {
        return false;
    }
}
