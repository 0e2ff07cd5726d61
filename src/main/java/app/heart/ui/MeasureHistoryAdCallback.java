/*
 * Handles the card ad for the measurement history screen. Errors and loads each log a full-screen
 * event, and a failed load result hides the ad container. A successful load either places the ad
 * in the container at once or, while the activity is paused, stores it as the activity's
 * pendingAd. Every container lookup goes through the activity's binding, which may be null.
 */
package app.heart.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.ad.FullScreenAdController;
import callbacks.BaseCardCallback;
import model.Item;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import app.binding.AdContainerBinding;
import app.binding.MeasureHistoryBinding;
import app.db.util.CommonUtils;
import chart.AdManager;

import com.taldaren.heartratepro.manage.view.act.MeasureHistoryActivity;

public final class MeasureHistoryAdCallback extends BaseCardCallback {
    public final MeasureHistoryActivity activity;

    public MeasureHistoryAdCallback(MeasureHistoryActivity measureHistoryActivity) {
        this.activity = measureHistoryActivity;
    }

    @Override
    public final void onError(Item item) {
        EventLogger eventLogger = EventLogger.instance;
        String decodeConstant = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.DEFAULT;
        EventAction eventAction = EventAction.DEFAULT;
        EventType eventType = EventType.FULL_SCREEN;
        eventLogger.getClass();
        EventLogger.log(decodeConstant, channelId, eventAction, eventType);
    }

    @Override
    public final void onLoadResult(String type, boolean z) {
        // The base class handles the result first; only a failed result (false) goes on to hide
        // the container.
        super.onLoadResult(type, z);
        if (z) {
            return;
        }
        int i = MeasureHistoryActivity.INIT_MARKER;
        MeasureHistoryActivity measureHistoryActivity = this.activity;
        MeasureHistoryBinding historyBinding = (MeasureHistoryBinding) measureHistoryActivity.binding;
        View view = null;
        // The binding and container are each null-checked, so a missing view leaves nothing to
        // hide.
        AdContainerBinding containerBinding = historyBinding != null ? historyBinding.rootLayout : null;
        if (containerBinding != null) {
            view = containerBinding.rootLayout;
        }
        // hide the ad container when loading failed
        if (view != null) {
            AdManager.Companion companion = AdManager.companion;
            AdManager.Companion.getInstance().getClass();
            // GONE also removes the container from layout, so the space it held is freed.
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLoaded(FullScreenAdController ad) {
        EventLogger eventLogger = EventLogger.instance;
        String decodeConstant = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.DEFAULT;
        EventAction eventAction = EventAction.DEFAULT;
        EventType eventType = EventType.FULL_SCREEN;
        eventLogger.getClass();
        EventLogger.log(decodeConstant, channelId, eventAction, eventType);
        int i = MeasureHistoryActivity.INIT_MARKER;
        MeasureHistoryActivity measureHistoryActivity = this.activity;
        // While the activity is running, the ad is placed at once if the container exists; if the
        // binding or container is missing, the ad is dropped rather than stored.
        if (!measureHistoryActivity.paused) {
            MeasureHistoryBinding historyBinding = measureHistoryActivity.binding;
            AdContainerBinding containerBinding = historyBinding != null ? historyBinding.rootLayout : null;
            if (containerBinding != null) {
                LinearLayout linearLayout = containerBinding.rootLayout;
                if (linearLayout != null) {
                    AdManager.Companion companion = AdManager.companion;
                    AdManager.showCardAd(ad, linearLayout);
                    return;
                }
                return;
            }
            return;
        }
        // keep the ad until the activity is resumed
        measureHistoryActivity.pendingAd = ad;
    }
}
