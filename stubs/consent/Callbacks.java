// Stand-in for the Google UMP listener interfaces (package renamed in the app).
package consent;

public final class Callbacks {
    private Callbacks() {
    }

    public interface InfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface InfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(ConsentError error);
    }

    // Called when the consent form was dismissed (or was not needed): error null on success.
    public interface InfoUpdateCallback {
        void onConsentUpdate(ConsentError error);
    }
}
