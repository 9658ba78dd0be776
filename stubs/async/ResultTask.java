/* Stand-in for the work given to Play services' Tasks.call (a Callable; not served here; the app
 * knows it as async.ResultTask): computes a value or throws. */
package async;

public interface ResultTask<T> {
    T call() throws Exception;
}
