package callbacks;

/** Base of the screens' inline banner callbacks (AdManager.showInlineAd): subclasses add what follows the answer. */
public abstract class BaseBannerCallback implements InlineAdCallback {
    @Override
    public void onResult(String placement, boolean loaded) {
    }

    // hooks of the screens' banner callbacks (their other names: onLoaded/onError/onSuccess); nothing calls them while no ad loads
    public void onAdLoaded(app.ad.BannerAdController controller) {
    }

    public void onLoaded(app.ad.BannerAdController controller) {
    }

    public void onAdDismissed(model.Item item) {
    }

    public void onError(model.Item item) {
    }

    public void onSuccess(model.Item item) {
    }
}
