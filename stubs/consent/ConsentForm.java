// Stand-in for the Google UMP UserMessagingPlatform form call: no form is required, the listener is told so at once.
package consent;

import android.app.Activity;

public final class ConsentForm {
    private ConsentForm() {
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, Callbacks.InfoUpdateCallback listener) {
        listener.onConsentUpdate(null);
    }
}
