package callbacks;

import app.ad.FullScreenAdController;

/** An AdCallback that also hears when a full-screen ad has loaded. */
public class FullScreenListener extends AdCallback {
    public void onAdLoaded(FullScreenAdController controller) {
    }
}
