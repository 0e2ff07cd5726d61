package app.adcallbacks;

/**
 * Callback of a rewarded / full-screen / native ad request made through chart.AdManager.
 * No ad is served in this build: the request always ends in onFailed(scene, false).
 */
public abstract class AdCallback implements chart.AdCallbackStandIn {

    public void onRewarded(app.rewards.AdReward item) {
    }

    public void onFailed(String errorMessage, boolean shouldRetry) {
    }

    public void onLoaded(app.adunits.LoadedAd value) {
    }

    @Override
    public final void onAdUnavailable(String scene) {
        onFailed(scene, false);
    }
}
