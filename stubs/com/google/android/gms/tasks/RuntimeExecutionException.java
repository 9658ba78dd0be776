/* Stand-in for Play services' com.google.android.gms.tasks.RuntimeExecutionException (not served
 * here): what Task.getResult() throws for a failed task, wrapping the failure. */
package com.google.android.gms.tasks;

public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
