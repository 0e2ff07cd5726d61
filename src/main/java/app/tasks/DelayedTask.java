package app.tasks;

import android.widget.PopupWindow;

/** Posted with a delay: closes ChartFragment3's one-time hint popup if it is still on screen. */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PopupWindow popup = (PopupWindow) this.target;
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
