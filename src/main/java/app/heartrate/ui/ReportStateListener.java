/*
 * Relays display ad events to the heart rate fragment. Page shown and result ready both log a
 * display stage. When loading reports false, the ad layout is hidden. A ready ad is shown in the
 * ad container at once unless the fragment's adDeferred flag is set, in which case it is stored in
 * pendingAd for the fragment to show later.
 */
package app.heartrate.ui;

import chart.AdManager;
import android.view.View;
import android.widget.LinearLayout;

import app.ad.FullScreenAdController;
import app.ad.info.Item;
import app.ad.listener.DisplayAdListener;
import app.binding.AdContainerBinding;
import app.binding.HeartRateBinding;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventStage;
import app.db.util.CommonUtils;

public final class ReportStateListener extends DisplayAdListener {

    public final HeartRateFragment fragment;

    public ReportStateListener(HeartRateFragment heartRateFragment) {
        this.fragment = heartRateFragment;
    }

    @Override
    public final void onPageShown(Item item) {
        EventLogger eventLogger = EventLogger.INSTANCE;
        String decodeConstant = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.PRIMARY;
        EventStage eventStage = EventStage.DISPLAY;
        eventLogger.getClass();
        EventLogger.logStage(decodeConstant, channelId, EventAction.DEFAULT, eventStage);
    }

    @Override
    public final void onLoadingChanged(String str, boolean z) {
        super.onLoadingChanged(str, z);
        // Only a false flag hides the layout; true leaves visibility as it is, and nothing in this
        // listener makes the layout visible again.
        if (!z) {
            HeartRateFragment heartRateFragment = this.fragment;
            int i = HeartRateFragment.DEFAULT_MODE;
            HeartRateBinding heartRateBinding = (HeartRateBinding) heartRateFragment.binding;
            AdContainerBinding adContainerBinding = heartRateBinding != null ? heartRateBinding.adContainer : null;
            // A missing binding, container or layout skips the hiding step.
            View view = adContainerBinding != null ? adContainerBinding.adLayout : null;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onResultReady(FullScreenAdController fullScreenAdController) {
        EventLogger eventLogger = EventLogger.INSTANCE;
        String decodeConstant = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.PRIMARY;
        EventStage eventStage = EventStage.DISPLAY;
        eventLogger.getClass();
        EventLogger.logStage(decodeConstant, channelId, EventAction.DEFAULT, eventStage);
        HeartRateFragment heartRateFragment = this.fragment;
        int i = HeartRateFragment.DEFAULT_MODE;
        // Show the ad right away unless the fragment defers it
        if (!heartRateFragment.adDeferred) {
            HeartRateBinding heartRateBinding = heartRateFragment.binding;
            AdContainerBinding adContainerBinding = heartRateBinding != null ? heartRateBinding.adContainer : null;
            LinearLayout linearLayout = adContainerBinding != null ? adContainerBinding.adLayout : null;
            // Without a layout the ad is neither shown nor stored in pendingAd.
            if (linearLayout != null) {
                AdManager.showCardAd(fullScreenAdController, linearLayout);
                return;
            }
            return;
        }
        // Only the deferred case stores the ad, and it replaces any ad already pending.
        heartRateFragment.pendingAd = fullScreenAdController;
    }
}
