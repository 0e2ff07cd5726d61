package core;

import android.content.Context;

import config.UploadConfig;

// The app's state under another name: its context (app.core.AppContext) and the event-upload settings (none set: defaults apply).
public final class AppState {
    public static final Companion COMPANION = new Companion();
    private static final AppState INSTANCE = new AppState();
    public UploadConfig uploadConfig;

    public Context getContext() {
        return app.core.AppContext.getContext();
    }

    public static final class Companion {
        public static AppState getInstance() {
            return INSTANCE;
        }
    }
}
