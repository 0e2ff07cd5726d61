package uikit;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

// Registers a back-press callback for the activity's lifetime
public final class BackPressSupport {
    private BackPressSupport() {
    }

    public static void register(ComponentActivity activity, OnBackPressedCallback callback) {
        activity.getOnBackPressedDispatcher().addCallback(activity, callback);
    }
}
