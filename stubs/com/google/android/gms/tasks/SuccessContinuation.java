/* Stand-in for Play services' com.google.android.gms.tasks.SuccessContinuation (not served here):
 * work run with a task's result after it succeeds, giving the next task. */
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
