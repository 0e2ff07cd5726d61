package app.callback;

/**
 * Callback of a rewarded / full-screen / native ad request made through chart.AdManager.
 * No ad is served in this build: the request always ends in onFinish(scene, false).
 */
public abstract class CallbackBase implements chart.AdCallbackStandIn {

    public void onStart(app.item.Item item) {
    }

    public void onFinish(String type, boolean show) {
    }

    public void setListener(app.ad.AdListener value) {
    }

    @Override
    public final void onAdUnavailable(String scene) {
        onFinish(scene, false);
    }
}
