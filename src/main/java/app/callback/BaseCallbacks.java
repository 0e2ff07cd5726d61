package app.callback;

/**
 * Callback of a rewarded / full-screen / native ad request made through chart.AdManager.
 * No ad is served in this build: the request always ends in onPageLoaded(scene, false).
 */
public abstract class BaseCallbacks implements chart.AdCallbackStandIn {

    public void onRequestStarted(app.item.Item item) {
    }

    public void onPageLoaded(String url, boolean error) {
    }

    public void setResultCallback(app.ad.AdCallback value) {
    }

    @Override
    public final void onAdUnavailable(String scene) {
        onPageLoaded(scene, false);
    }
}
