/*
 * Wraps an existing touch handler so that each finger lift on a tracked view is first logged
 * through AdManager.logEvent, then passed on to the listener view2 already had. Android calls
 * onTouch for every touch event once this listener is installed.
 */
package app.events;

import util.LogHelper;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ClickTracker {

    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
        new ClickTracker();
    }

    public static final class TrackingTouchListener implements View.OnTouchListener {

        /**
         * Weak references keep this listener from holding the views alive; once either view is
         * collected, logging stops but the delegate still runs.
         */
        public final WeakReference<View> anchorRef;
        public final WeakReference<View> viewRef;

        public final OnTouchListener delegate;
        public boolean enabled;
        public final codeless.ClickLogger tracker;

        public TrackingTouchListener(codeless.ClickLogger clickLogger, View view, View view2) {

            this.tracker = clickLogger;
            this.anchorRef = new WeakReference<>(view2);
            this.viewRef = new WeakReference<>(view);
            // Read once at construction; a listener set on view2 afterwards is not seen here.
            this.delegate = codeless.ViewListenerUtil.getExistingOnTouchListener(view2);
            this.enabled = true;
        }

        @Override
        public final boolean onTouch(View host, MotionEvent event) {
            LogHelper.checkNotNullParameter(host, "view");
            LogHelper.checkNotNullParameter(event, "motionEvent");
            View vValue = this.viewRef.get();
            View vValue2 = this.anchorRef.get();
            if ((vValue != null) && (vValue2 != null)) {
                // 1 is MotionEvent.ACTION_UP
                if (event.getAction() == 1) {
                    AdManager instance = AdManager.INSTANCE;
                    AdManager.logEvent(this.tracker, vValue, vValue2);
                }
            }

            OnTouchListener touchListener = this.delegate;

            // With no earlier listener the event is reported as not consumed, so the view's normal
            // handling continues.
            return (touchListener != null) && (touchListener.onTouch(host, event));
        }
    }
}
