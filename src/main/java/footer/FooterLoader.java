package footer;

import android.app.Activity;

import listener.FooterLoadCallback;

// Loads the footer ad of a list screen; no ad network is present, so the callback hears "not loaded"
public final class FooterLoader {
    public static final Companion Companion = new Companion();
    private static final FooterLoader INSTANCE = new FooterLoader();

    public static final class Companion {
        public FooterLoader getInstance() {
            return INSTANCE;
        }
    }

    public static void load(FooterLoader loader, Activity activity, String scene, FooterLoadCallback callback) {
        callback.onResult(scene, null);
    }
}
