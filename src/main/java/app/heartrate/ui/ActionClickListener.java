/*
 * Routes clicks for the blood sugar screen, with one listener class serving several buttons
 * through the action code fixed at construction. Code 0 opens a dialog listing the view model's
 * date items, with a RecordDataSource as its callback. Code 1 opens the record activity. Any other
 * code logs the click, stamps the view model's last click time, records the category and asks
 * AdManager to load an ad whose result goes to a ScanCallback. Each branch reads the fragment's
 * state at click time, so a missing view model or activity skips only the work that depends on it.
 */
package app.heartrate.ui;

import chart.AdManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import FunctionIds.RateCategory;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventStage;
import app.analytics.RepeatMode;
import app.ui.FlexDialogFragment;
import app.db.util.CommonUtils;
import app.viewmodel.DailyDataViewModel;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.reflect.KProperty;

public final class ActionClickListener implements View.OnClickListener {
    public final BloodSugarFragment fragment;
    /**
     * Picks the branch in onClick: 0 and 1 have fixed meanings, and every other value, including
     * negatives, takes the default ad path.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BloodSugarFragment this$0 = this.fragment;
                KProperty<Object>[] kPropertyArr = BloodSugarFragment.kProperties;
                try {
                    DailyDataViewModel dailyDataViewModel = this$0.viewModel;
                    Collection data = dailyDataViewModel != null ? dailyDataViewModel.dateItems : null;
                    // With no view model, or an empty list, there is nothing to pick from, so no
                    // dialog is shown and nothing is logged.
                    if (data != null && !data.isEmpty()) {
                        // The cast needs dateItems to be an ArrayList; any other Collection throws
                        // ClassCastException, which the catch below prints and swallows.
                        ArrayList arrayList = (ArrayList) data;
                        RecordDataSource recordDataSource = new RecordDataSource(this$0);
                        FlexDialogFragment flexDialogFragment = new FlexDialogFragment();
                        Bundle bundle = new Bundle();
                        // ArrayList is Serializable, which putSerializable requires for the list
                        // to travel in the dialog's arguments.
                        bundle.putSerializable(CommonUtils.decodeConstant(""), arrayList);
                        flexDialogFragment.setArguments(bundle);
                        flexDialogFragment.callback = recordDataSource;
                        // A null tag is passed, so the dialog cannot be looked up later by tag
                        // through the child fragment manager.
                        flexDialogFragment.show(this$0.getChildFragmentManager(), null);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                BloodSugarFragment.openRecordActivity(this.fragment);
                return;
            default:
                BloodSugarFragment this$02 = this.fragment;
                KProperty<Object>[] kPropertyArr2 = BloodSugarFragment.kProperties;
                EventLogger.logMode(CommonUtils.decodeConstant(""), ChannelId.PRIMARY, EventAction.DEFAULT, RepeatMode.ON_CLICK);
                FragmentActivity activity = this$02.getActivity();
                // Without an attached activity the ad cannot be requested, so only the mode event
                // above is logged.
                if (activity != null) {
                    EventLogger.logStage(CommonUtils.decodeConstant(""), ChannelId.PRIMARY, EventAction.DEFAULT, EventStage.HANDLE);
                    DailyDataViewModel dailyDataViewModel2 = this$02.viewModel;
                    if (dailyDataViewModel2 != null) {
                        // The click time is stamped before the ad request, so it is recorded
                        // whether or not an ad ever loads.
                        dailyDataViewModel2.lastClickTime = System.currentTimeMillis();
                    }
                    this$02.trackCategory(RateCategory.BLOOD_SUGAR, 1, 0);
                    AdManager.companion.getClass();
                    AdManager.loadAd(AdManager.Companion.getInstance(), activity, CommonUtils.decodeConstant(""), new ScanCallback(this$02));
                    return;
                }
                return;
        }
    }

    public ActionClickListener(BloodSugarFragment bloodSugarFragment, int i) {
        this.action = i;
        this.fragment = bloodSugarFragment;
    }
}
