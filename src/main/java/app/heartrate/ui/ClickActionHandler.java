/*
 * Click listener shared by several views of BloodPressureFragment, with the action code given at
 * construction choosing what a click does. Code 0 opens the history screen through the view model.
 * Code 1 calls the fragment's openRecordList. Code 2 finishes the host activity. Any other code
 * runs the rewarded-ad flow. That flow logs the click, notes the start time on the view model,
 * records the action with the fragment and shows a reward ad, whose outcome is handled by
 * HeartRateCallback2.
 */
package app.heartrate.ui;

import app.viewmodel.ViewModelHolder;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taldaren.heartratepro.manage.view.act.BpHistoryActivity;

import base.ActivityLauncher;
import base.BaseFragment;
import chart.AdManager;
import reflect.PropertyRef;
import FunctionIds.RateCategory;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import app.analytics.RepeatMode;
import app.db.util.CommonUtils;
import app.viewmodel.CandleChartState;
import kotlin.reflect.KProperty;

public final class ClickActionHandler
implements View.OnClickListener {
    /**
     * Fixed per instance; any value other than 0, 1 or 2 selects the ad flow.
     */
    public final int action;
    public final BloodPressureFragment host;

    public ClickActionHandler(BloodPressureFragment fragment, int n) {
        this.action = n;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BaseFragment fragment = this.host;
                KProperty<Object>[] refs = BloodPressureFragment.propertyRefs;
                CandleChartState viewModel = (CandleChartState) fragment.viewModel;
                if (viewModel != null) {
                    // Launching goes through the view model, so nothing opens when the fragment
                    // has no view model yet.
                    ActivityLauncher.launch(viewModel, null, BpHistoryActivity.class, 5);
                }
                return;
            }
            case 1: {
                BloodPressureFragment fragment = this.host;
                KProperty<Object>[] refs = BloodPressureFragment.propertyRefs;
                fragment.openRecordList();
                return;
            }
            case 2: {
                Fragment fragment = this.host;
                KProperty<Object>[] refs = BloodPressureFragment.propertyRefs;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // getActivity returns null when the fragment is detached, in which case the
                    // click is ignored.
                    activity.finish();
                }
                return;
            }
            default: {
                BloodPressureFragment fragment = this.host;
                KProperty<Object>[] refs = BloodPressureFragment.propertyRefs;
                String eventName = CommonUtils.decodeConstant("");
                ChannelId channel = ChannelId.DEFAULT;
                EventAction eventAction = EventAction.DEFAULT;
                RepeatMode mode = RepeatMode.RECORD_AD_CLICK;
                EventLogger.logAction(eventName, channel, eventAction, mode);
                // The ad needs an activity; when the fragment is detached only the click log above
                // is written.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    EventLogger.logEvent(CommonUtils.decodeConstant(""), channel, eventAction, EventType.RECORD_AD);
                    ViewModelHolder viewModel = (CandleChartState) fragment.viewModel;
                    if (viewModel != null) {
                        // The current time is stored before the ad is requested, so later code can
                        // measure from the moment the user asked for the ad.
                        viewModel.startTimeMillis = System.currentTimeMillis();
                    }
                    fragment.trackAction(RateCategory.BLOOD_PRESSURE, 1, 1);
                    // HeartRateCallback2 holds the fragment, so ad load, failure and close all
                    // report back to this same screen.
                    AdManager.showRewardAd(AdManager.Companion.getInstance(), activity, CommonUtils.decodeConstant(""),
                            new HeartRateCallback2(fragment));
                }
                return;
            }
        }
    }
}
