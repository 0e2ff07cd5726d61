package adflow;

/**
 * Callback of a rewarded / full-screen / native ad request made through chart.AdManager.
 * No ad is served in this build: the request always ends in onClosed(scene, false).
 */
public abstract class AdCallback implements chart.AdCallbackStandIn {

    public void onFailed(adload.Item item) {
    }

    public void onClosed(String string, boolean flag) {
    }

    public void onLoaded(ad.AdResult value) {
    }

    @Override
    public final void onAdUnavailable(String scene) {
        onClosed(scene, false);
    }
}
