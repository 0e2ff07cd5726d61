/*
 * Handles two kinds of click on the BMI screen, chosen by the integer given at construction. Kind
 * 0 calls openRecord on the BmiFragment with a null argument. Any other kind logs a click action
 * for the BMI source. If the fragment has an activity, it also logs a PAGE parameter, stamps the
 * click time on the BmiViewModel, opens the third rate category and requests an ad, passing a
 * ReportEventBridge that holds the fragment.
 */
package app.heartrate.ui;

import app.viewmodel.ViewModelHolder;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventParam;
import app.analytics.EventSource;
import FunctionIds.RateCategory;
import chart.AdManager;
import app.db.util.CommonUtils;
import app.viewmodel.BmiViewModel;

import kotlin.reflect.KProperty;

public final class PanelClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens a record, and any other value runs the analytics and
     * ad path.
     */
    public final int kind;
    public final BmiFragment target;

    public PanelClickListener(BmiFragment bmiFragment, int i) {
        this.kind = i;
        this.target = bmiFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    BmiFragment bmiFragment = this.target;
                    KProperty<Object>[] delegatedProperties = BmiFragment.delegatedProperties;
                    bmiFragment.openRecord(null);
                    return;
                }
            default:
                {
                    BmiFragment bmiFragment = this.target;
                    KProperty<Object>[] delegatedProperties = BmiFragment.delegatedProperties;
                    bmiFragment.getClass();
                    EventLogger eventLogger = EventLogger.instance;
                    String decodeConstant = CommonUtils.decodeConstant("");
                    ChannelId channelId = ChannelId.DEFAULT;
                    EventAction eventAction = EventAction.CLICK;
                    EventSource eventSource = EventSource.BMI;
                    eventLogger.getClass();
                    // Logged before the activity check, so the click is recorded even when the
                    // fragment is detached.
                    EventLogger.logAction(decodeConstant, channelId, eventAction, eventSource);
                    FragmentActivity activity = bmiFragment.getActivity();
                    // A null activity means the fragment is not attached; the click then ends
                    // after the first event.
                    if (activity != null) {
                        EventLogger.logParam(CommonUtils.decodeConstant(""), channelId, eventAction, EventParam.PAGE);
                        ViewModelHolder viewModel = (BmiViewModel) bmiFragment.viewModel;
                        if (viewModel != null) {
                            // Stores the click time in wall-clock milliseconds, but only when a
                            // view model exists.
                            viewModel.lastClickTime = System.currentTimeMillis();
                        }
                        // The category is opened before the ad request, not inside the ad
                        // callback.
                        bmiFragment.openCategory(RateCategory.THIRD, 1, 0);
                        AdManager.showAd(AdManager.Config.getDefault(), activity, CommonUtils.decodeConstant(""),
                                new ReportEventBridge(bmiFragment));
                    }
                    return;
                }
        }
    }
}
