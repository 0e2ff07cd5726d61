// Stand-in for Play services Tasks' Continuation (play-services-tasks is not on Maven Central).
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
