/*
 * Handles the interstitial ad that the record screen's loader requests for a given scene. A
 * successful load only stores the ad on the activity as pendingAd, which BsRecordDialogCallback
 * shows later. A failure logs an event, clears the activity's content layout and reports the scene
 * to the ad manager. A prepared callback goes straight to the view model's result display.
 */
package app.heart.ui;

import android.view.ViewGroup;

import ads.InterstitialAdController;
import callbacks.BaseAdCallback;
import model.Item;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import app.binding.BsRecordBinding;
import app.db.util.CommonUtils;
import app.viewmodel.BsRecordViewModel;
import chart.AdManager;

import com.taldaren.heartratepro.manage.view.act.BsRecordActivity;

public final class BsRecordApiAdLoader$AdCallback extends BaseAdCallback {
    public final BsRecordActivity val$activity;
    /**
     * Scene key the loader checked; it is passed back to the ad manager on failure.
     */
    public final String val$scene;

    public BsRecordApiAdLoader$AdCallback(BsRecordActivity activity, String scene) {
        super();
        this.val$activity = activity;
        this.val$scene = scene;
    }

    /**
     * The result is shown here whether or not an ad was ever loaded; it is skipped only when the
     * activity has no view model.
     */
    @Override
    public final void onPrepared(Item item) {
        BsRecordActivity bsRecordActivity = this.val$activity;
        int i = BsRecordActivity.INIT_MARKER;
        BsRecordViewModel bsRecordViewModel = (BsRecordViewModel) bsRecordActivity.viewModel;
        if (bsRecordViewModel != null) {
            bsRecordViewModel.showResult();
        }
    }

    @Override
    public final void onError(Item item) {
        EventLogger eventLogger = EventLogger.instance;
        String decodeConstant = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.DEFAULT;
        EventAction eventAction = EventAction.DEFAULT;
        EventType eventType = EventType.API_AD;
        eventLogger.getClass();
        EventLogger.log(decodeConstant, channelId, eventAction, eventType);
        BsRecordActivity bsRecordActivity = this.val$activity;
        int i = BsRecordActivity.INIT_MARKER;
        // The binding and its content layout are each null-checked before any views are removed.
        BsRecordBinding binding = (BsRecordBinding) bsRecordActivity.binding;
        if (binding != null) {
            ViewGroup viewGroup = binding.contentLayout;
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
        }
        AdManager.Companion companion = AdManager.companion;
        // The scene is reported after the layout is cleared, and whether or not the binding
        // existed.
        AdManager.Companion.getInstance().updateLastRecordData(this.val$scene);
    }

    @Override
    public final void onLoaded(InterstitialAdController ad) {
        EventLogger eventLogger = EventLogger.instance;
        String decodeConstant = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.DEFAULT;
        EventAction eventAction = EventAction.DEFAULT;
        EventType eventType = EventType.API_AD;
        eventLogger.getClass();
        EventLogger.log(decodeConstant, channelId, eventAction, eventType);
        // The ad is stored but not shown here; BsRecordDialogCallback shows it on dismissal if it
        // has not been consumed.
        this.val$activity.pendingAd = ad;
    }
}
