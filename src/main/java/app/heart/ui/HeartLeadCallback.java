/*
 * Reacts to an interstitial ad for the heart lead screen. On load it logs an event and stores the
 * ad controller on the activity. On success it logs an event and sets the view model's flag data
 * to true. On dismissal it calls returnToMain on the view model.
 */
package app.heart.ui;

import ads.InterstitialAdController;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;

import androidx.lifecycle.MutableLiveData;

import com.taldaren.heartratepro.manage.view.act.HeartLeadActivity;

import app.db.util.CommonUtils;

import callbacks.BaseAdCallback;

import model.Item;

import app.viewmodel.MainNavViewModel;

public final class HeartLeadCallback extends BaseAdCallback {
    public final HeartLeadActivity activity;

    public HeartLeadCallback(HeartLeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(Item item) {
        MainNavViewModel viewModel = this.activity.viewModel;
        if (viewModel != null) {
            viewModel.returnToMain();
        }
    }

    @Override
    public final void onSuccess(Item item) {
        EventLogger.logEvent(ChannelId.HEART, EventAction.OPEN, CommonUtils.decodeConstant(""), null);
        MutableLiveData<Boolean> flagData = null;
        MainNavViewModel viewModel = this.activity.viewModel;
        if (viewModel != null) {
            flagData = viewModel.flagData;
        }

        // The flag is set only when both the view model and its flag data exist; otherwise success
        // is only logged.
        if (flagData != null) {
            flagData.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onLoaded(InterstitialAdController interstitialAd) {
        EventLogger.logEvent(ChannelId.HEART, EventAction.OPEN, CommonUtils.decodeConstant(""), null);
        this.activity.interstitialAd = interstitialAd;
    }
}
