package app.callback;

import android.view.View;

// The click listener data binding generates for a layout's click expressions: a click on the view calls back
// the binding with the id of the expression. Also named HomeListeners.ClickListener, callback.ClickListener and
// app.listeners.ClickListener (they extend this one); each name's bindings override one callback method.
public class ClickListener implements View.OnClickListener {
    public final Callback callback;
    public final int sourceId;

    public ClickListener(Callback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        this.callback.handleClick(this.sourceId);
        this.callback._internalCallbackOnClick(this.sourceId);
        this.callback.onClick(this.sourceId);
    }

    public interface Callback {
        default void handleClick(int sourceId) {
        }

        default void _internalCallbackOnClick(int sourceId) {
        }

        default void onClick(int sourceId) {
        }
    }
}
