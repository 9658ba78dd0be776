// Stand-in for WorkManager's ListenableWorker (outside code): only the members that app/worker/ConstraintWorkerTask uses.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class a_2 {
        public static final class b_2 extends a_2 {
        }
    }
}
