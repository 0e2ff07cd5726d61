/*
 * Listens for dispatched app events and, for each one, logs a fixed app-index message under
 * APP_EVENTS through WfHb_2.KdKdW_2.
 */
package app.events;

import com.facebook.internal.WfHb_2;

import core.AppEvent;
import core.EventDispatcher;
import core.LogCategory;

public final class AppIndexLogger implements EventDispatcher.Listener {
    @Override public final void onEvent(AppEvent event) {
        WfHb_2.KdKdW_2 logger = WfHb_2.XcZs5Z6;
        WfHb_2.KdKdW_2.KdKdW(LogCategory.APP_EVENTS, LogTags.tag(), "App index sent to FB!");
    }
}
