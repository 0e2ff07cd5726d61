/*
 * Manages the card ad on the heart info details screen. Every loaded ad is first stored in the
 * activity's fullScreenAd field. It is shown in the binding's ad slot only while the view model
 * reports isLoading and the activity is not paused. A false result hides the slot. Load and
 * dismissal log CHECK view events.
 */
package app.heart.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.ad.FullScreenAdController;
import app.binding.AdBinding;
import app.binding.HeartInfoDetailsBinding;
import app.db.util.CommonUtils;
import app.viewmodel.ChartState;
import callbacks.BaseCardCallback;
import chart.AdManager;
import model.Item;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;

import com.taldaren.heartratepro.manage.view.act.HeartInfoDetailsActivity;

public final class HeartInfoAdCallback extends BaseCardCallback {
    public final HeartInfoDetailsActivity host;

    public HeartInfoAdCallback(HeartInfoDetailsActivity heartInfoDetailsActivity) {
        this.host = heartInfoDetailsActivity;
    }

    @Override
    public void onAdDismissed(Item item) {
        EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.VIEW, EventType.CHECK);
    }

    @Override
    public void onAdLoaded(FullScreenAdController fullScreenEntryAd) {
        EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.VIEW, EventType.CHECK);
        HeartInfoDetailsActivity heartInfoDetailsActivity = this.host;
        // The ad is stored before any check, so the activity keeps it even when it is not put on
        // screen now.
        heartInfoDetailsActivity.fullScreenAd = fullScreenEntryAd;
        ChartState v = heartInfoDetailsActivity.viewModel;
        // There are three early exits: no view model, isLoading false, or the activity paused. For
        // example, with isLoading false the ad is kept in fullScreenAd but not inserted.
        if (v == null || !v.isLoading || heartInfoDetailsActivity.paused) {
            return;
        }
        HeartInfoDetailsBinding binding = heartInfoDetailsActivity.binding;
        AdBinding adBinding = binding != null ? binding.adSlot : null;
        LinearLayout linearLayout;
        // Also stops when the binding, its adSlot or the slot root is null, for example before the
        // layout is bound.
        if (adBinding == null || (linearLayout = adBinding.root) == null) {
            return;
        }
        AdManager.showCardAd(fullScreenEntryAd, linearLayout);
    }

    @Override
    public void onResult(String str, boolean z) {
        super.onResult(str, z);
        // Only a false flag hides the slot; a true flag ends after the base handling.
        if (z) {
            return;
        }
        HeartInfoDetailsActivity heartInfoDetailsActivity = this.host;
        HeartInfoDetailsBinding binding = heartInfoDetailsActivity.binding;
        AdBinding adBinding = binding != null ? binding.adSlot : null;
        View view = adBinding != null ? adBinding.root : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

}
