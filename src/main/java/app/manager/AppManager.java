/*
 * A single process-wide AppManager, reached through Holder.getInstance(), owns one AppSettings
 * instance; the Companion object has no members.
 */
package app.manager;

import app.model.AppSettings;

// Holds the app-wide settings.
public final class AppManager {
    public static final Companion Companion = new Companion();
    private static final AppManager INSTANCE = new AppManager();
    public final AppSettings settings = new AppSettings();

    public static final class Companion {
    }

    public static final class Holder {
        public static AppManager getInstance() {
            return INSTANCE;
        }
    }
}
