package HomeListeners;

// The generated binding click listener under this name; all of it is in app.callback.ClickListener.
public final class ClickListener extends app.callback.ClickListener {

    public ClickListener(Callback callback, int sourceId) {
        super(callback, sourceId);
    }

    public interface Callback extends app.callback.ClickListener.Callback {
    }
}
