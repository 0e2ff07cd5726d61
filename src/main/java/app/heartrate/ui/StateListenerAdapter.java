package app.heartrate.ui;

import android.view.View;
import android.widget.LinearLayout;

import chart.AdManager;
import databinding.AdContainerBinding;
import app.binding.PieBinding;

public final class StateListenerAdapter extends adcallbacks.NativeAdCallback {
    public final HeartRateReportFragment binding;

    @Override
    public final void onAdFailed(adresults.Item error) {
        analytics.EventLogger logger = analytics.EventLogger.instance;
        String s = app.db.util.CommonUtils.decodeConstant("");
        analytics.ChannelId channel = analytics.ChannelId.instance;
        analytics.EventAction action = analytics.EventAction.instance;
        analytics.EventType type = analytics.EventType.nativeAd;
        logger.getClass();
        analytics.EventLogger.logEventEx(s, channel, action, type);
    }

    @Override
    public final void onAdFinished(String message, boolean success) {
        super.onAdFinished(message, success);
        if (!success) {
            base.ChartHolder holder = binding;
            int i = HeartRateReportFragment.INITIAL_POSITION;
            PieBinding pieBinding = (PieBinding) holder.binding;
            AdContainerBinding container;
            View adLayout;
            if (pieBinding != null && (container = pieBinding.adContainer) != null) {
                adLayout = container.adLayout;
            } else {
                adLayout = null;
            }
            if (adLayout != null) {
                adLayout.setVisibility(8);
            }
        }
    }

    @Override
    public final void onAdLoaded(ads.NativeAdController ad) {
        analytics.EventLogger logger = analytics.EventLogger.instance;
        String s = app.db.util.CommonUtils.decodeConstant("");
        analytics.ChannelId channel = analytics.ChannelId.instance;
        analytics.EventAction action = analytics.EventAction.instance;
        analytics.EventType type = analytics.EventType.nativeAd;
        logger.getClass();
        analytics.EventLogger.logEventEx(s, channel, action, type);
        HeartRateReportFragment fragment = binding;
        int i = HeartRateReportFragment.INITIAL_POSITION;
        if (!fragment.paused) {
            PieBinding pieBinding = fragment.binding;
            if (pieBinding != null) {
                AdContainerBinding container = pieBinding.adContainer;
                if (container != null) {
                    LinearLayout adLayout = container.adLayout;
                    if (adLayout != null) {
                        helpers.PrefReader.showNativeAd(AdManager.companion, ad, adLayout);
                    }
                }
            }
        } else {
            // Kept until the fragment can show it.
            fragment.pendingAd = ad;
        }
    }

    public StateListenerAdapter(HeartRateReportFragment fragment) {
        super();
        binding = fragment;
    }
}
