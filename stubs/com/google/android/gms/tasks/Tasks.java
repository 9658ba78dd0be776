/* Stand-in for Play services' com.google.android.gms.tasks.Tasks (not served here): ready-made
 * completed tasks and a task for a Callable run on an executor. */
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    /** Runs the callable on the executor; the task gets its value or its exception. */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        if (executor == null || callable == null) {
            throw new NullPointerException("Executor and Callable must not be null");
        }
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            T value;
            try {
                value = callable.call();
            } catch (Exception e) {
                source.setException(e);
                return;
            } catch (Throwable t) {
                source.setException(new RuntimeException(t));
                return;
            }
            source.setResult(value);
        });
        return source.getTask();
    }
}
