package adcallback;

/**
 * Callback of a rewarded / full-screen / native ad request made through chart.AdManager.
 * No ad is served in this build: the request always ends in onAvailabilityChanged(scene, false).
 */
public abstract class AdCallbackAdapter implements chart.AdCallbackStandIn {

    public void onRewarded(adunit.Item item) {
    }

    public void onAvailabilityChanged(String pid, boolean availability) {
    }

    public void onCallbackReady(adstate.AdStateListener value) {
    }

    @Override
    public final void onAdUnavailable(String scene) {
        onAvailabilityChanged(scene, false);
    }
}
