// Stand-in for Play services Tasks' Task (play-services-tasks is not on Maven Central): a result or a failure that is
// set once; listeners and continuations run when it is set (at once if it already is), on the calling thread.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> onDone = new ArrayList<>();

    synchronized boolean complete(TResult value, Exception error) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        exception = error;
        List<Runnable> run = new ArrayList<>(onDone);
        onDone.clear();
        for (Runnable r : run) {
            r.run();
        }
        return true;
    }

    private synchronized void whenDone(Runnable r) {
        if (complete) {
            r.run();
        } else {
            onDone.add(r);
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        whenDone(() -> listener.onComplete(this));
        return this;
    }

    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenDone(() -> {
            try {
                next.complete(continuation.then(this), null);
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenDone(() -> executor.execute(() -> {
            try {
                Task<R> inner = continuation.then(this);
                inner.addOnCompleteListener(t -> next.complete(t.isSuccessful() ? t.getResult() : null, t.getException()));
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }
}
