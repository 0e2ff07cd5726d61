/*
 * Follows an interstitial ad during automatic measurement. onStart sets the view model's adShowing
 * flag to true and onFailure sets it to false. onLoaded stores the controller on the activity and
 * resets an attached video dialog. onSuccess marks the camera view model as loading and reports
 * the cache key to AdManager. onDismiss finishes the activity.
 */
package app.heart.ui;

import ads.InterstitialAdController;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.taldaren.heartratepro.manage.view.act.MeasureAutoActivity;

import app.db.util.CommonUtils;

import app.ui.VideoDialogFragment;

import callbacks.BaseAdCallback;

import chart.AdManager;

import model.Item;

import viewmodel.CameraViewModel;

public final class MeasureAdCallback extends BaseAdCallback {
    public final MeasureAutoActivity activity;
    /**
     * This is the key that MeasureLoadAdCoroutine checked before loading, so the outcome is
     * recorded against that same key.
     */
    public final String cacheKey;

    public MeasureAdCallback(MeasureAutoActivity activity, String cacheKey) {
        this.activity = activity;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onSuccess(Item item) {
        EventLogger.logEvent(ChannelId.HEART, EventAction.OPEN, CommonUtils.decodeConstant(""), null);
        MutableLiveData<Boolean> loading = null;
        CameraViewModel viewModel = this.activity.viewModel;
        if (viewModel != null) {
            loading = viewModel.loading;
        }

        if (loading != null) {
            loading.setValue(Boolean.TRUE);
        }

        AdManager.Companion.getInstance().updateLastRecordData(this.cacheKey);
    }

    @Override
    public final void onFailure(String message, boolean value) {
        // The base class handles the failure first; then adShowing is cleared so the view model no
        // longer counts an ad as on screen.
        super.onFailure(message, value);
        CameraViewModel viewModel = this.activity.viewModel;
        if (viewModel != null) {
            viewModel.adShowing = false;
        }
    }

    @Override
    public final void onLoaded(InterstitialAdController interstitialAd) {
        EventLogger.logEvent(ChannelId.HEART, EventAction.OPEN, CommonUtils.decodeConstant(""), null);
        MeasureAutoActivity activity = this.activity;
        activity.interstitialAd = interstitialAd;
        Fragment fragment = activity.videoFragment;
        // resetVideo is called only on a video dialog that is both present and attached.
        if (fragment != null && fragment.isAdded()) {
            VideoDialogFragment videoFragment = this.activity.videoFragment;
            if (videoFragment != null) {
                videoFragment.resetVideo();
            }
        }
    }

    @Override
    public final void onStart(Item item) {
        CameraViewModel viewModel = this.activity.viewModel;
        if (viewModel != null) {
            viewModel.adShowing = true;
        }
    }

    @Override
    public final void onDismiss(Item item) {
        // Closing the ad also ends the measurement screen.
        this.activity.finish();
    }
}
