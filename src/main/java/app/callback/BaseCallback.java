package app.callback;

/**
 * Callback of a rewarded / full-screen / native ad request made through chart.AdManager.
 * No ad is served in this build: the request always ends in onStateChanged(scene, false).
 */
public abstract class BaseCallback implements chart.AdCallbackStandIn {

    public void onItemSelected(app.item.Item item) {
    }

    public void onStateChanged(String str, boolean z) {
    }

    public void onResult(app.ad.AdEvent value) {
    }

    @Override
    public final void onAdUnavailable(String scene) {
        onStateChanged(scene, false);
    }
}
