/* Stand-in for Firebase concurrent's DelegatingScheduledFuture as seen by its Runnable scheduling
 * (not served here; the app knows it as concurrent.TaskFuture): the same settable future; Callback
 * is the handle given to the scheduled work and Completer is that handle, with the future as
 * `future`. */
package concurrent;

public class TaskFuture<V> extends ResultFuture<V> {
    public TaskFuture() {
    }

    public interface Callback {
    }

    public static final class Completer implements Callback {
        public final TaskFuture<Object> future;

        public Completer(TaskFuture<Object> future) {
            this.future = future;
        }
    }
}
