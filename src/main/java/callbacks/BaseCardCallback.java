package callbacks;

/** Base of the screens' ad-card callbacks: a native ad load answer (AdManager.showNativeAd) that is also a full-screen listener. */
public abstract class BaseCardCallback extends FullScreenListener implements NativeAdCallback {
    @Override
    public void onResult(String placement, boolean loaded) {
        onLoadResult(placement, loaded);
        onAdVisibilityChanged(placement, loaded);
    }

    // hooks of the screens' card callbacks (their other names); the load answer goes on to onLoadResult and
    // onAdVisibilityChanged, the others are not called while no ad loads
    public void onAdDismissed(model.Item item) {
    }

    public void onLoaded(app.ad.FullScreenAdController controller) {
    }

    public void onError(model.Item item) {
    }

    public void onLoadResult(String placement, boolean loaded) {
    }

    public void onAdClicked(app.ad.FullScreenAdController controller) {
    }

    public void onAdLoaded(model.Item item) {
    }

    public void onAdVisibilityChanged(String placement, boolean visible) {
    }
}
