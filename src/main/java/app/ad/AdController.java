package app.ad;

import androidx.fragment.app.FragmentActivity;

import adview.AdCardHolder;
import callbacks.AdCallback;
import model.Item;

/**
 * Base of the app's ad controllers (one loaded ad of an ad unit): the screen it was loaded for, its unit, the callback
 * to tell, and its load/click times and show state. No ad network is present, so no controller is ever made; the
 * screens only hold the type.
 */
public abstract class AdController {
    /** an ad older than this is not shown any more */
    private static final long VALID_MILLIS = 60L * 60L * 1000L;

    public final FragmentActivity activity;
    public final Item item;
    public final AdCallback callback;
    public long loadTime;
    public long clickTime;
    public String adId = "";
    public boolean shown;
    public boolean pendingShow;

    public AdController(FragmentActivity activity, Item item, AdCallback callback) {
        this.activity = activity;
        this.item = item;
        this.callback = callback;
    }

    public String describe() {
        return item + " " + adId;
    }

    /** Whether the ad has loaded and is still fresh. */
    public boolean isReady() {
        return loadTime > 0L && isValid();
    }

    public boolean isValid() {
        return System.currentTimeMillis() - loadTime < VALID_MILLIS;
    }

    /** Puts the ad's content into an ad card; a controller with card content overrides it. */
    public void render(AdCardHolder holder) {
    }
}
