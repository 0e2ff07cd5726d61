package callbacks;

import model.ErrorDetail;
import model.Item;

/** What a screen hears about a full-screen or app-open ad it asked for; each method does nothing unless overridden. */
public class AdCallback {
    /** set once the click has been passed on, so a second click is not */
    public boolean handled;

    public void onAdFailed(ErrorDetail errorDetail) {
    }

    public void onAdShown(Item item) {
    }

    public void onAdClicked(Item item) {
    }

    public void onAdCompleted(Item item) {
    }

    public void onAdSkipped(Item item) {
    }
}
