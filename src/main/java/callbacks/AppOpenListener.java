package callbacks;

import app.ad.AppOpenAdController;

/** An AdCallback that also hears when an app-open ad has loaded. */
public class AppOpenListener extends AdCallback {
    public void onAdLoaded(AppOpenAdController controller) {
    }
}
