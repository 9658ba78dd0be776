/* Stand-in for Google datatransport's SQLiteEventStore (not served here; the app knows it by the
 * name tasks.PostInvalidArgsTask): only its nested Function interface (one value in, one out), which
 * the app implements to read a Cursor. */
package tasks;

public final class PostInvalidArgsTask {
    private PostInvalidArgsTask() {
    }

    public interface Function<T, U> {
        U apply(T input);
    }
}
