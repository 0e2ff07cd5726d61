package ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.ad.AdController;
import callbacks.AdCallback;
import model.Item;

// A loaded interstitial ad, shown once over a screen (no ad network is present here, so none is ever loaded)
public abstract class InterstitialAdController extends AdController {
    public boolean consumed;

    public InterstitialAdController(FragmentActivity activity, Item item, AdCallback callback) {
        super(activity, item, callback);
    }

    public abstract void show(Activity activity);
}
