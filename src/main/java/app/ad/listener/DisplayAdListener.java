package app.ad.listener;

/**
 * Callback of a rewarded / full-screen / native ad request made through chart.AdManager.
 * No ad is served in this build: the request always ends in onLoadingChanged(scene, false).
 */
public abstract class DisplayAdListener implements chart.AdCallbackStandIn {

    public void onPageShown(app.ad.info.Item item) {
    }

    public void onLoadingChanged(String str, boolean z) {
    }

    public void onResultReady(app.ad.FullScreenAdController value) {
    }

    @Override
    public final void onAdUnavailable(String scene) {
        onLoadingChanged(scene, false);
    }
}
