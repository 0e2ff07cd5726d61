// Stand-in for Play services Tasks' Tasks (play-services-tasks is not on Maven Central).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.complete(result, null);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.complete(null, e);
        return task;
    }

    /** A task that completes with the list of the given tasks once all of them are complete. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        Task<List<Task<?>>> all = new Task<>();
        List<Task<?>> list = new ArrayList<>();
        for (Task<?> t : tasks) {
            list.add(t);
        }
        int[] left = {tasks.length};
        if (tasks.length == 0) {
            all.complete(list, null);
        }
        for (Task<?> t : tasks) {
            ((Task<Object>) t).addOnCompleteListener(done -> {
                synchronized (left) {
                    if (--left[0] == 0) {
                        all.complete(list, null);
                    }
                }
            });
        }
        return all;
    }
}
