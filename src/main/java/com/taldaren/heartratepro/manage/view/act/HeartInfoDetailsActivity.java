/*
 * Shows one heart-info article that arrives in the intent as a Serializable extra. setupViews puts
 * the article into the view model's summaryLiveData and prepares a video dialog whose dismissal
 * calls proceedToContent. It also launches HeartInfoLoadAdCoroutine in the view model scope and
 * requests a native ad with HeartInfoAdCallback. proceedToContent hides the loading view and moves
 * the view model to page 1 with loading off, and the paused flag mirrors onPause and onResume.
 */
package com.taldaren.heartratepro.manage.view.act;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ad.FullScreenAdController;
import ads.InterstitialAdController;
import app.binding.HeartInfoDetailsBinding;
import app.core.AppContext;
import app.db.util.CommonUtils;
import app.heart.ui.HeartInfoAdCallback;
import app.heart.ui.HeartInfoLoadAdCoroutine;
import app.ui.VideoDialogFragment;
import app.viewmodel.ChartState;
import base.BaseActivity;
import chart.AdManager;
import com.taldaren.heartratepro.manage.R;

import java.io.Serializable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// One heart-info article: the loading animation while the interstitial loads, then the article (bound from the model)
public final class HeartInfoDetailsActivity extends BaseActivity<HeartInfoDetailsBinding, ChartState> {
    public static final int stable = 0;
    public static final Companion Companion = new Companion();
    /**
     * True from onPause until the next onResume; starts false.
     */
    public boolean paused;
    public FullScreenAdController fullScreenAd;
    public InterstitialAdController loadedAd;
    public VideoDialogFragment videoFragment;

    public HeartInfoDetailsActivity() {
        super(ChartState.class, R.layout.ah, 4);
    }

    @Override
    public final void setupViews() {
        ChartState vm = this.viewModel;
        if (vm == null) {
            return;
        }
        Serializable info = getIntent().getSerializableExtra(CommonUtils.decodeConstant(""));
        // Anything other than a FunctionIds.HeartInfo, including a missing extra, leaves
        // summaryLiveData untouched.
        if (info instanceof FunctionIds.HeartInfo) {
            vm.summaryLiveData.setValue((FunctionIds.HeartInfo) info);
        }
        // The dialog is only built here, not shown. Its onDismissed is the route from the loading
        // state to the article, and onReady does nothing.
        this.videoFragment = VideoDialogFragment.Factory.newInstance(0, CommonUtils.decodeConstant(""), new VideoDialogFragment.VideoCallback() {
            @Override
            public final void onDismissed() {
                proceedToContent(HeartInfoDetailsActivity.this);
            }

            @Override
            public final void onReady() {
            }
        });
        // The coroutine runs in the view model scope, so it is cancelled when the view model is
        // cleared rather than each time the activity is recreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeartInfoLoadAdCoroutine(this, null));
        AdManager.showNativeAd(AdManager.Companion.getInstance(), this, CommonUtils.decodeConstant(""), new HeartInfoAdCallback(this));
    }

    // Leaves the loading state: the article shows
    public static void proceedToContent(HeartInfoDetailsActivity activity) {
        // Each step is guarded on its own, so a null binding still lets the view model leave the
        // loading state.
        HeartInfoDetailsBinding binding = activity.binding;
        if (binding != null) {
            binding.loadingView.setVisibility(View.GONE);
        }
        ChartState vm = activity.viewModel;
        if (vm != null) {
            vm.pageIndex = 1;
            vm.isLoading = false;
        }
    }

    @Override
    protected final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected final void onResume() {
        super.onResume();
        paused = false;
    }

    public static final class Companion {
        // The intent that opens the article for the info given
        public Intent extrasOf(Serializable info) {
            Intent intent = new Intent();
            intent.putExtra(CommonUtils.decodeConstant(""), info);
            return intent;
        }
    }

    public static final class IntentFactory {
        /**
         * Targets this activity and puts the info under the same extra key that setupViews reads
         * back.
         */
        public static Intent createIntent(Serializable info) {
            Intent intent = new Intent(AppContext.getContext(), HeartInfoDetailsActivity.class);
            intent.putExtra(CommonUtils.decodeConstant(""), info);
            return intent;
        }
    }
}
