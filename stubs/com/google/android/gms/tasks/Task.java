/* Stand-in for Play services' com.google.android.gms.tasks.Task (not served here): a result that is
 * set once, by a TaskCompletionSource, and then handed to every listener and continuation. Listeners
 * added after completion are dispatched at once. Listeners without an executor, and listeners bound
 * to an Activity, run on the main looper (posted, as Play services does); a listener bound to an
 * Activity is dropped if that Activity stops before the task completes. */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Play services' Task is abstract and reports cancellation; this stub is final and has no
 * cancelled state.
 */
public final class Task<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;
    private List<Entry> pending = new ArrayList<>();

    Task() {
    }

    /** One queued listener: the work to run and where to run it. */
    private static final class Entry {
        final Executor executor;
        final Runnable action;
        volatile boolean dropped;

        Entry(Executor executor, Runnable action) {
            this.executor = executor;
            this.action = action;
        }

        void dispatch() {
            if (dropped) {
                return;
            }
            executor.execute(() -> {
                if (!dropped) {
                    action.run();
                }
            });
        }
    }

    // ---- completion, used by TaskCompletionSource ----

    boolean trySet(TResult value, Exception error) {
        List<Entry> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = pending;
            pending = null;
            lock.notifyAll();
        }
        for (Entry entry : toRun) {
            entry.dispatch();
        }
        return true;
    }

    private Entry add(Executor executor, Runnable action) {
        Entry entry = new Entry(executor, action);
        synchronized (lock) {
            if (!complete) {
                pending.add(entry);
                return entry;
            }
        }
        entry.dispatch();
        return entry;
    }

    private Entry addBound(Activity activity, Runnable action) {
        Entry entry = add(MainThreadExecutor.INSTANCE, action);
        synchronized (lock) {
            if (complete) {
                return entry;
            }
        }
        // Drops the listener when the activity stops before the task is done.
        Application app = activity.getApplication();
        if (app != null) {
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityStopped(Activity a) {
                    if (a == activity) {
                        entry.dropped = true;
                        app.unregisterActivityLifecycleCallbacks(this);
                    }
                }
                @Override public void onActivityDestroyed(Activity a) {
                    if (a == activity) {
                        entry.dropped = true;
                        app.unregisterActivityLifecycleCallbacks(this);
                    }
                }
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            });
        }
        return entry;
    }

    // ---- state ----

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /** Throws IllegalStateException before completion and RuntimeExecutionException after a failure. */
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    /** The failure, or null while running or after success. */
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    // ---- listeners ----

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        add(MainThreadExecutor.INSTANCE, () -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        addBound(activity, () -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        add(MainThreadExecutor.INSTANCE, () -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    // ---- continuations ----

    /** Runs the continuation on the executor when this task is done (success or failure). */
    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        add(executor, () -> {
            try {
                follow(continuation.then(this), next);
            } catch (Exception e) {
                next.setException(unwrap(e));
            }
        });
        return next.getTask();
    }

    /** Runs the continuation on the executor only after success; a failure passes straight on. */
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        add(executor, () -> {
            Exception error = getException();
            if (error != null) {
                next.setException(error);
                return;
            }
            try {
                follow(continuation.then(getResult()), next);
            } catch (Exception e) {
                next.setException(unwrap(e));
            }
        });
        return next.getTask();
    }

    private static <R> void follow(Task<R> inner, TaskCompletionSource<R> next) {
        if (inner == null) {
            next.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        inner.add(DirectExecutor.INSTANCE, () -> {
            Exception error = inner.getException();
            if (error != null) {
                next.setException(error);
            } else {
                next.setResult(inner.getResult());
            }
        });
    }

    private static Exception unwrap(Exception e) {
        if (e instanceof RuntimeExecutionException && e.getCause() instanceof Exception) {
            return (Exception) e.getCause();
        }
        return e;
    }

    /** Runs work on the calling thread; used to pass one task's outcome to another. */
    private enum DirectExecutor implements Executor {
        INSTANCE;

        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }
}
