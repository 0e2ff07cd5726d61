/*
 * Listens for HistoryFragment's card ad. When the loading state turns false, the ad container is
 * hidden. When a controller arrives, it is either parked in the fragment's pendingAd while
 * adDeferred is set, or shown in the container through AdManager.showCardAd.
 */
package app.heartrate.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.ad.FullScreenAdController;
import app.ad.info.Item;
import app.ad.listener.DisplayAdListener;
import app.binding.AdContainerBinding;
import app.binding.HomeFragmentBinding;
import chart.AdManager;

/** HistoryFragment's display ad: shown in the ad container when it loads, the container hidden when it does not. */
public final class DisplayAdCallback extends DisplayAdListener {
    public final HistoryFragment fragment;

    public DisplayAdCallback(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageShown(Item item) {
    }

    @Override
    public final void onLoadingChanged(String str, boolean z) {
        // The base listener's handling runs first, before the container is hidden.
        super.onLoadingChanged(str, z);
        if (!z) {
            HomeFragmentBinding binding = this.fragment.binding;
            AdContainerBinding container = binding != null ? binding.adContainer : null;
            View view = container != null ? container.adLayout : null;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onResultReady(FullScreenAdController controller) {
        // While the fragment defers ads, the controller is held instead of shown, and a newer
        // result replaces any earlier one held there.
        if (this.fragment.adDeferred) {
            this.fragment.pendingAd = controller;
            return;
        }
        // The binding, its ad container and its layout may each be null, so the chain stops
        // quietly at the first null and nothing is shown.
        HomeFragmentBinding binding = this.fragment.binding;
        AdContainerBinding container = binding != null ? binding.adContainer : null;
        LinearLayout layout = container != null ? container.adLayout : null;
        if (layout != null) {
            AdManager.showCardAd(controller, layout);
        }
    }
}
