package scale;

import dispatch.TaskDispatcher;

// Stand-in for an SDK dispatcher's queued work item (dispatcher, kind): the SDK work is not present, it does nothing.
public final class ScaleRunnable implements Runnable {
    public final TaskDispatcher dispatcher;
    public final int kind;

    public ScaleRunnable(TaskDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
