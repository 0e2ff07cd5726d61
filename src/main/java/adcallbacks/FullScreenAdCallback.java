package adcallbacks;

/**
 * Callback of a rewarded / full-screen / native ad request made through chart.AdManager.
 * No ad is served in this build: the request always ends in onAdFinished(scene, false).
 */
public abstract class FullScreenAdCallback implements chart.AdCallbackStandIn {

    public void onAdFailed(adresults.Item item) {
    }

    public void onAdFinished(String message, boolean success) {
    }

    public void onAdLoaded(app.ad.FullScreenAdController value) {
    }

    @Override
    public final void onAdUnavailable(String scene) {
        onAdFinished(scene, false);
    }
}
