package dispatch;

import java.util.concurrent.Executor;

// Stand-in for an SDK task dispatcher: the executor its scheduled runnables go to.
public final class TaskDispatcher {
    public final Executor executor;

    public TaskDispatcher(Executor executor) {
        this.executor = executor;
    }
}
