/* Stand-in for Firebase concurrent's DelegatingScheduledFuture (not served here; the app knows it as
 * concurrent.ResultFuture): a future completed once through set or setException. Completer is the
 * handle given to the scheduled work; FutureCompleter is that handle, with the future as `outer`. */
package concurrent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A one-shot future: set, setException and cancel each succeed only while the latch still counts
 * one, so the first call wins and later calls return false. get waits on the latch, then throws
 * CancellationException, wraps the stored failure in ExecutionException, or returns the value.
 */
public class ResultFuture<V> implements Future<V> {
    private final CountDownLatch done = new CountDownLatch(1);
    private V value;
    private Throwable failure;
    private boolean cancelled;

    public ResultFuture() {
    }

    public interface Completer {
    }

    public static final class FutureCompleter implements Completer {
        public final ResultFuture<Object> outer;

        public FutureCompleter(ResultFuture<Object> outer) {
            this.outer = outer;
        }
    }

    public boolean set(V result) {
        synchronized (this) {
            if (done.getCount() == 0) {
                return false;
            }
            value = result;
            done.countDown();
            return true;
        }
    }

    public boolean setException(Throwable error) {
        synchronized (this) {
            if (done.getCount() == 0) {
                return false;
            }
            failure = error;
            done.countDown();
            return true;
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (done.getCount() == 0) {
                return false;
            }
            cancelled = true;
            done.countDown();
            return true;
        }
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        done.await();
        return outcome();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return outcome();
    }

    private synchronized V outcome() throws ExecutionException {
        if (cancelled) {
            throw new java.util.concurrent.CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
