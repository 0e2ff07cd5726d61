package handlers;

import app.viewmodel.LaunchViewModel;
import consent.Callbacks;
import consent.ConsentError;

// Listener lambdas merged into one class; the index picks the body. 28: the consent info update failed -> go on with the start.
public final class IndexedHandler implements Callbacks.InfoUpdateFailureListener {
    public final Object owner;
    public final int index;

    public IndexedHandler(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentError error) {
        if (index == 28) {
            ((LaunchViewModel) owner).reportElapsedTime();
        }
    }
}
