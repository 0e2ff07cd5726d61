// Stand-in for a Firebase Remote Config internal lambda (the continuation after both config caches are read; Firebase
// is not served): it answers the result of the activated-config task.
package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class MultiContinuation implements Continuation {
    public final int kind;
    public final Object target;
    public final Task<?> first;
    public final Task<?> second;

    public MultiContinuation(int kind, Object target, Task<?> first, Task<?> second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object then(Task task) {
        return second;
    }
}
