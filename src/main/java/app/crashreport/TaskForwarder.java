/*
 * Connects a callable that itself returns a Task to an external TaskCompletionSource, so whoever
 * holds the source sees the inner task's result or failure. run should execute once, because
 * setResult and setException throw if the source is already complete.
 */
package app.crashreport;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/** Runs a task-producing callable and forwards its outcome to a completion source. */
public final class TaskForwarder implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource taskCompletionSource;

    public TaskForwarder(PendingTaskCallable pendingTaskCallable, TaskCompletionSource taskCompletionSource) {
        this.callable = pendingTaskCallable;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        // continueWith without an executor runs the continuation on the main thread. A callable
        // that throws, or that returns something other than a Task, fails the source at once
        // through the catch.
        try {
            ((Task) this.callable.call()).continueWith(new Continuation() {
                @Override
                public final Object then(@NonNull Task task) throws Exception {
                    if (task.isSuccessful()) {
                        TaskForwarder.this.taskCompletionSource.setResult(task.getResult());
                        return null;
                    }
                    TaskForwarder.this.taskCompletionSource.setException(task.getException());
                    return null;
                }
            });
        } catch (Exception e) {
            this.taskCompletionSource.setException(e);
        }
    }
}
