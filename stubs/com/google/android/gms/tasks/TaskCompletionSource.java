// Stand-in for Play services Tasks' TaskCompletionSource (play-services-tasks is not on Maven Central).
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        trySetResult(result);
    }

    public void setException(Exception e) {
        trySetException(e);
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null);
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e);
    }
}
