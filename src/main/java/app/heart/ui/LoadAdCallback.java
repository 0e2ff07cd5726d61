/*
 * Follows the interstitial loaded by HeartInfoLoadAdCoroutine. Load and dismissal log view events
 * under the event type held in the shared ObjectRef. A loaded ad is stored on the activity; a
 * dismissal updates AdManager's last record for the ad key. A failure continues to the content or
 * finishes the screen, depending on pageIndex. Every result launches FinishLoadingAction in the
 * view model scope.
 */
package app.heart.ui;

import android.view.View;

import ads.InterstitialAdController;
import app.binding.HeartInfoDetailsBinding;
import app.cache.ScopeHelper;
import app.db.util.CommonUtils;
import app.viewmodel.ChartState;
import callbacks.BaseAdCallback;
import chart.AdManager;
import model.Item;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.taldaren.heartratepro.manage.view.act.HeartInfoDetailsActivity;

public final class LoadAdCallback extends BaseAdCallback {
    public final String adKey;
    public final HeartInfoDetailsActivity host;
    /**
     * A holder shared with the creating coroutine; element is read at each event, so logs use
     * whatever type it holds at that moment.
     */
    public final ObjectRef<EventType> resultRef;

    public LoadAdCallback(ObjectRef<EventType> objectRef,
                          HeartInfoDetailsActivity heartInfoDetailsActivity,
                          String str) {
        this.resultRef = objectRef;
        this.host = heartInfoDetailsActivity;
        this.adKey = str;
    }

    @Override
    public void onAdLoaded(InterstitialAdController loadedAd) {
        EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.VIEW, (EventType) this.resultRef.element);
        // The ad is only stored here; this callback does not show it.
        this.host.loadedAd = loadedAd;
    }

    @Override
    public void onAdDismissed(Item item) {
        EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.VIEW, (EventType) this.resultRef.element);
        // Updates the record under the same key the coroutine passed to recordData.
        AdManager.Companion.getInstance().updateLastRecordData(this.adKey);
    }

    @Override
    public void onAdFailed(Item item) {
        HeartInfoDetailsActivity heartInfoDetailsActivity = this.host;
        ChartState v = heartInfoDetailsActivity.viewModel;
        if (v != null) {
            // pageIndex 0 hides the loading view and goes on to the content, and 1 keeps the
            // loading view up and finishes the activity. Any other index, or a null view model,
            // does nothing.
            switch (v.pageIndex) {
                case 0:
                    HeartInfoDetailsBinding binding = heartInfoDetailsActivity.binding;
                    View loadingView = binding != null ? binding.loadingView : null;
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    HeartInfoDetailsActivity.proceedToContent(heartInfoDetailsActivity);
                    return;
                case 1:
                    HeartInfoDetailsBinding binding2 = heartInfoDetailsActivity.binding;
                    View loadingView2 = binding2 != null ? binding2.loadingView : null;
                    if (loadingView2 != null) {
                        loadingView2.setVisibility(View.VISIBLE);
                    }
                    heartInfoDetailsActivity.finish();
                    return;
            }
        }
    }

    @Override
    public void onResult(String str, boolean z) {
        super.onResult(str, z);
        HeartInfoDetailsActivity heartInfoDetailsActivity = this.host;
        // Runs after super.onResult for both true and false flags. FinishLoadingAction starts with
        // an empty context and default start in the view model's scope, so its lifetime follows
        // the view model.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(heartInfoDetailsActivity.viewModel),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FinishLoadingAction(heartInfoDetailsActivity, null));
    }

}
