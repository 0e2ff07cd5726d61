// Stand-in for the Google UMP ConsentInformation (package renamed in the app): consent is never required here,
// an info update answers success at once and ads may be requested.
package consent;

import android.app.Activity;

public final class ConsentInfo {
    public final void requestConsentInfoUpdate(Activity activity, RequestParams params, Callbacks.InfoUpdateSuccessListener success,
                                               Callbacks.InfoUpdateFailureListener failure) {
        success.onConsentInfoUpdateSuccess();
    }

    public final boolean canRequestAds() {
        return true;
    }

    public final boolean isConsentFormAvailable() {
        return false;
    }

    // Forgets the consent given; with consent not required there is none to forget.
    public final void reset() {
    }
}
