/*
 * Drives the card ad slot on the BMI history screen. A loaded full-screen ad goes into the
 * binding's ad slot, unless the activity is paused; in that case it is parked on the activity's
 * loadedAd field. A false result hides the slot. Load and dismissal both log a BMI_HISTORY view
 * event.
 */
package app.heart.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.ad.FullScreenAdController;
import app.binding.AdBinding;
import app.binding.BmiHistoryBinding;
import app.db.util.CommonUtils;
import callbacks.BaseCardCallback;
import chart.AdManager;
import model.Item;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;

import com.taldaren.heartratepro.manage.view.act.BmiHistoryActivity;

public final class BmiHistoryAdCallback extends BaseCardCallback {
    public final BmiHistoryActivity host;

    public BmiHistoryAdCallback(BmiHistoryActivity bmiHistoryActivity) {
        this.host = bmiHistoryActivity;
    }

    @Override
    public void onAdDismissed(Item item) {
        EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.VIEW, EventType.BMI_HISTORY);
    }

    @Override
    public void onAdLoaded(FullScreenAdController fullScreenEntryAd) {
        EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.VIEW, EventType.BMI_HISTORY);
        BmiHistoryActivity bmiHistoryActivity = this.host;
        // While paused, the ad is only stored on the activity and nothing is attached to the
        // layout, so the activity keeps it for later.
        if (bmiHistoryActivity.paused) {
            bmiHistoryActivity.loadedAd = fullScreenEntryAd;
            return;
        }
        BmiHistoryBinding binding = bmiHistoryActivity.binding;
        AdBinding adBinding = binding != null ? binding.adSlot : null;
        LinearLayout linearLayout;
        // Returns quietly when the binding, its adSlot or the slot root is null. The ad is then
        // neither shown nor stored.
        if (adBinding == null || (linearLayout = adBinding.root) == null) {
            return;
        }
        AdManager.showCardAd(fullScreenEntryAd, linearLayout);
    }


    @Override
    public void onResult(String str, boolean z) {
        super.onResult(str, z);
        // After the base handling, only a false flag goes on to hide the slot; a true flag leaves
        // it as it is.
        if (z) {
            return;
        }
        BmiHistoryActivity bmiHistoryActivity = this.host;
        BmiHistoryBinding binding = bmiHistoryActivity.binding;
        AdBinding adBinding = binding != null ? binding.adSlot : null;
        View view = adBinding != null ? adBinding.root : null;
        if (view != null) {
            AdManager.Companion.getInstance();
            // GONE, unlike INVISIBLE, also removes the slot from layout, so the empty ad area
            // takes no space.
            view.setVisibility(View.GONE);
        }
    }

}
