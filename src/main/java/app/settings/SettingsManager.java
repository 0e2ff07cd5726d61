/*
 * One process-wide SettingsManager, reached through Holder.getInstance, owns a CountSettings
 * object that is created with it.
 */
package app.settings;

import app.config.CountSettings;

// The holder of the app's counted settings.
public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    public final CountSettings countSettings = new CountSettings();

    public static final class Holder {
        public static SettingsManager getInstance() {
            return INSTANCE;
        }
    }
}
