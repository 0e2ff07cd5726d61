/*
 * Receives native ad events for a ChartFragment2 and places the ad in the binding's ad container.
 * Loaded and failed ads are each logged; a loaded ad goes into adLayout through
 * AdManager.showCardAd while the fragment is not paused, and is otherwise stored as the fragment's
 * pendingAd. When the ad finishes without success, adLayout is hidden.
 */
package app.heartrate.ui;

import android.view.View;
import android.widget.LinearLayout;

import chart.AdManager;
import databinding.AdContainerBinding;
import app.binding.ChartBinding3;

public final class SecondaryStateListenerAdapter extends adcallbacks.NativeAdCallback {
    public final ChartFragment2 binding;

    @Override
    public final void onAdFailed(adresults.Item error) {
        app.analytics.EventLogger logger = app.analytics.EventLogger.instance;
        String s = app.db.util.CommonUtils.decodeConstant("");
        app.analytics.ChannelId channel = app.analytics.ChannelId.instance;
        app.analytics.EventAction action = app.analytics.EventAction.instance;
        app.analytics.EventType type = app.analytics.EventType.nativeAd;
        logger.getClass();
        // Failure is only logged here; hiding the layout is left to onAdFinished.
        app.analytics.EventLogger.logEventEx(s, channel, action, type);
    }

    @Override
    public final void onAdFinished(String message, boolean success) {
        super.onAdFinished(message, success);
        // A successful finish leaves the layout as it is.
        if (!success) {
            base.ChartHolder holder = binding;
            int i = ChartFragment2.defaultTab;
            ChartBinding3 chartBinding = (ChartBinding3) holder.binding;
            AdContainerBinding container;
            View adLayout;
            // A missing binding, container or layout skips the hide, so nothing happens once the
            // view binding is gone.
            if (chartBinding != null && (container = chartBinding.adContainer) != null) {
                adLayout = container.adLayout;
            } else {
                adLayout = null;
            }
            if (adLayout != null) {
                // GONE rather than INVISIBLE, so the slot takes no room in the layout.
                adLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onAdLoaded(ads.NativeAdController ad) {
        app.analytics.EventLogger logger = app.analytics.EventLogger.instance;
        String s = app.db.util.CommonUtils.decodeConstant("");
        app.analytics.ChannelId channel = app.analytics.ChannelId.instance;
        app.analytics.EventAction action = app.analytics.EventAction.instance;
        app.analytics.EventType type = app.analytics.EventType.nativeAd;
        logger.getClass();
        app.analytics.EventLogger.logEventEx(s, channel, action, type);
        ChartFragment2 fragment = binding;
        int i = ChartFragment2.defaultTab;
        // When not paused but the binding, container or layout is null, the ad is neither shown
        // nor stored as pending.
        if (!fragment.paused) {
            ChartBinding3 chartBinding = fragment.binding;
            if (chartBinding != null) {
                AdContainerBinding container = chartBinding.adContainer;
                if (container != null) {
                    LinearLayout adLayout = container.adLayout;
                    if (adLayout != null) {
                        // Shown only when every link from binding to adLayout is present.
                        AdManager.showCardAd(ad, adLayout);
                    }
                }
            }
        } else {
            // Kept until the fragment can show it.
            fragment.pendingAd = ad;
        }
    }

    public SecondaryStateListenerAdapter(ChartFragment2 fragment) {
        super();
        binding = fragment;
    }
}
