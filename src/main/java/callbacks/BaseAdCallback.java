package callbacks;

/** Base of the screens' "API" ad load callbacks (AdManager.loadAd): subclasses add what follows the answer. */
public abstract class BaseAdCallback implements AdLoadCallback {
    @Override
    public void onResult(String placement, boolean loaded) {
        if (!loaded) {
            onFailure(placement, loaded);
        }
    }

    // hooks of the screens' interstitial callbacks (their other names); a failed load goes on to onFailure, the others
    // are not called while no ad loads
    public void onAdLoaded(ads.InterstitialAdController ad) {
    }

    public void onLoaded(ads.InterstitialAdController ad) {
    }

    public void onAdDismissed(model.Item item) {
    }

    public void onAdFailed(model.Item item) {
    }

    public void onPrepared(model.Item item) {
    }

    public void onError(model.Item item) {
    }

    public void onSuccess(model.Item item) {
    }

    public void onDismiss(model.Item item) {
    }

    public void onStart(model.Item item) {
    }

    public void onFailure(String message, boolean value) {
    }
}
