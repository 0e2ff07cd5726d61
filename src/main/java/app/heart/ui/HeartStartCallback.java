/*
 * Links app-open ad events to the launch screen. A loaded ad is logged, stored on the activity,
 * and then the launch animation is restarted. A dismissal is only logged. A failure makes the view
 * model navigate on without logging.
 */
package app.heart.ui;

import app.ad.AppOpenAdController;
import app.db.util.CommonUtils;
import app.viewmodel.LaunchViewModel;
import callbacks.BaseAppOpenCallback;
import model.Item;

import com.taldaren.heartratepro.manage.view.act.HeartStartActivity;

public final class HeartStartCallback extends BaseAppOpenCallback {
    public final HeartStartActivity activity;
    public final LaunchViewModel viewModel;

    public HeartStartCallback(LaunchViewModel launchViewModel, HeartStartActivity heartStartActivity) {
        this.viewModel = launchViewModel;
        this.activity = heartStartActivity;
    }

    @Override
    public void onAdLoaded(AppOpenAdController appOpenEntryAd) {
        this.viewModel.logEvent(CommonUtils.decodeConstant(""));
        // The ad is stored on the activity before restartAnimation is called.
        activity.adController = appOpenEntryAd;
        this.viewModel.restartAnimation();
    }

    @Override
    public void onAdDismissed(Item item) {
        this.viewModel.logEvent(CommonUtils.decodeConstant(""));
    }

    @Override
    public void onAdFailed(Item item) {
        // On failure the launch flow moves on without waiting for an ad.
        this.viewModel.navigateToNext();
    }

}
