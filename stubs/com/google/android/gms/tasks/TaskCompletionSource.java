/* Stand-in for Play services' com.google.android.gms.tasks.TaskCompletionSource (not served here):
 * owns a Task and completes it once with a result or an exception. */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    /** Throws IllegalStateException if the task is already complete. */
    public void setResult(TResult result) {
        if (!task.trySet(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Throws IllegalStateException if the task is already complete. */
    public void setException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        if (!task.trySet(null, e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** False if the task is already complete. */
    public boolean trySetException(Exception e) {
        // Null here completes with a null result; Play services throws NullPointerException.
        return task.trySet(null, e);
    }
}
