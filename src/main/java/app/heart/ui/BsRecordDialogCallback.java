/*
 * When the record screen's dialog is dismissed, shows the pending interstitial ad if one is stored
 * and not yet consumed. Otherwise it asks the view model to show the result straight away.
 */
package app.heart.ui;

import ads.InterstitialAdController;
import app.ui.SvgaDialogFragment;
import app.viewmodel.BsRecordViewModel;

import com.taldaren.heartratepro.manage.view.act.BsRecordActivity;

public final class BsRecordDialogCallback implements SvgaDialogFragment.DismissCallback {
    public final BsRecordActivity activity;

    public BsRecordDialogCallback(BsRecordActivity bsRecordActivity) {
        this.activity = bsRecordActivity;
    }

    @Override
    public final void onDismissed() {
        InterstitialAdController ad;
        BsRecordActivity bsRecordActivity = this.activity;
        InterstitialAdController pendingAd = bsRecordActivity.pendingAd;
        // show the pending ad unless it was already used
        if (pendingAd != null && !pendingAd.consumed) {
            ad = pendingAd;
        } else {
            ad = null;
        }
        // Showing the ad returns early, so the result display below runs only when no usable ad
        // exists.
        if (ad != null) {
            ad.show(bsRecordActivity);
            return;
        }
        BsRecordViewModel bsRecordViewModel = (BsRecordViewModel) bsRecordActivity.viewModel;
        if (bsRecordViewModel != null) {
            bsRecordViewModel.showResult();
        }
    }
}
