// Stand-in for Play services Tasks' SuccessContinuation (play-services-tasks is not on Maven Central).
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
