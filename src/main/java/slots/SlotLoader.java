package slots;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import recordactions.SlotLoadListener;

// Loads an inline ad into a screen's slot; no ad network is present, so the listener hears "not loaded"
public final class SlotLoader {
    private static final SlotLoader INSTANCE = new SlotLoader();

    public static final class Provider {
        public static SlotLoader getInstance() {
            return INSTANCE;
        }
    }

    public static void load(Activity activity, ViewGroup container, String scene, SlotLoadListener listener, LifecycleOwner owner) {
        listener.onResult(false);
    }
}
