package runnables;

// The task SpecialAccessChecks.refreshView posts on a screen's root view (the app's merged runnable, index 6).
// What index 6 does is not in the tree: running it changes nothing.
public final class PostedTask implements Runnable {
    public final int index;

    public PostedTask(int index) {
        this.index = index;
    }

    @Override
    public void run() {
    }
}
