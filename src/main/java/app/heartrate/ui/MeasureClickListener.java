/*
 * Click listener for HeartTrackerFragment whose action code selects one of three flows. Code 0 is
 * the measure button: it logs whether this is a first or repeat measurement, then opens automatic
 * measuring if access is already granted. Without access, a stored count decides between a camera
 * permission request and the function-manager screen. Code 1 opens an item grid dialog over the
 * view model's chart entries, with EntrySelectListener handling the pick. Any other code logs a
 * reward-ad click and shows a reward ad whose result goes to PairingCallback.
 */
package app.heartrate.ui;

import permissions.SpecialPermissionType;
import app.viewmodel.ViewModelHolder;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.taldaren.heartratepro.manage.view.act.FunctionManagerActivity;
import com.taldaren.heartratepro.manage.view.act.MeasureAutoActivity;

import java.util.ArrayList;

import base.ActivityLauncher;
import chart.AdManager;
import delegates.StringAppender;
import app.ui.ItemGridDialog;
import functionids.FunctionType;
import FunctionIds.RateCategory;
import permissions.SpecialAccessChecks;
import reflect.PropertyRef;
import prefs.AppContext;
import prefs.Preference;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import app.analytics.RepeatMode;
import app.db.util.CommonUtils;
import app.viewmodel.HeartRateViewModel;
import kotlin.reflect.KProperty;

public final class MeasureClickListener
implements View.OnClickListener {
    public final int action;
    /**
     * Holds the fragment, whose view model, permission launcher and child fragment manager the
     * flows use.
     */
    public final HeartTrackerFragment viewModel;

    public MeasureClickListener(HeartTrackerFragment heartTrackerFragment, int n) {
        this.action = n;
        this.viewModel = heartTrackerFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        // Shared default: used when the recent-data count is missing and as the default of the
        // stored preference.
        Integer zero = 0;
        switch (n) {
            case 0: {
                HeartTrackerFragment fragment = this.viewModel;
                KProperty<Object>[] refs = HeartTrackerFragment.propertyRefs;
                HeartRateViewModel heartRateViewModel = (HeartRateViewModel) fragment.viewModel;
                LiveData data;
                Integer count;
                // A missing view model, LiveData or current value all count as zero, so the
                // first-measure event is logged.
                if (heartRateViewModel == null || (data = heartRateViewModel.recentDataCount) == null
                        || (count = (Integer) data.getValue()) == null) {
                    count = zero;
                }
                // Any recent record, even one, makes this a repeat measurement.
                if (count.intValue() > 0) {
                    EventLogger.logAction(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, RepeatMode.MEASURE_AGAIN);
                } else {
                    EventLogger.logAction(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, RepeatMode.MEASURE_FIRST);
                }
                if (SpecialAccessChecks.hasPermission()) {
                    HeartRateViewModel measureViewModel = (HeartRateViewModel) fragment.viewModel;
                    if (measureViewModel != null) {
                        Intent intent = new Intent();
                        intent.putExtra(CommonUtils.decodeConstant(""), EventType.MEASURE.value);
                        // The extra tells the measuring screen which function it was opened for.
                        ActivityLauncher.launch(measureViewModel, intent, MeasureAutoActivity.class, 4);
                    }
                } else {
                    // Preference read with a default of 0 when nothing is stored yet.
                    Preference preference = StringAppender.of(AppContext.instance, CommonUtils.decodeConstant(""), zero);
                    KProperty<Object> property = HeartTrackerFragment.propertyRefs[0];
                    // Values 0 and 1 still ask for camera access; from 2 on, the user is sent to
                    // the function manager instead. For example, a stored 1 launches the camera
                    // request, while a stored 2 opens FunctionManagerActivity.
                    if (((Number) preference.get()).intValue() < 2) {
                        fragment.permissionLauncher.launch(SpecialPermissionType.CAMERA);
                    } else {
                        HeartRateViewModel managerViewModel = (HeartRateViewModel) fragment.viewModel;
                        if (managerViewModel != null) {
                            Intent intent = new Intent();
                            intent.putExtra(CommonUtils.decodeConstant(""), FunctionType.FUNCTION_MANAGER.value);
                            ActivityLauncher.launch(managerViewModel, intent, FunctionManagerActivity.class, 4);
                        }
                    }
                }
                return;
            }
            case 1: {
                HeartTrackerFragment fragment = this.viewModel;
                KProperty<Object>[] refs = HeartTrackerFragment.propertyRefs;
                HeartRateViewModel heartRateViewModel = (HeartRateViewModel) fragment.viewModel;
                if (heartRateViewModel != null) {
                    // Nothing is shown until the view model has built its entry list.
                    ArrayList list = heartRateViewModel.chartEntries;
                    if (list != null) {
                        EntrySelectListener listener = new EntrySelectListener(fragment);
                        ItemGridDialog itemGridDialog = new ItemGridDialog();
                        Bundle bundle = new Bundle();
                        // The list goes in as a Serializable argument so the dialog can rebuild it
                        // from its own arguments.
                        bundle.putSerializable(CommonUtils.decodeConstant(""), list);
                        itemGridDialog.setArguments(bundle);
                        // Set directly on the new dialog; the listener passes the chosen item back
                        // to this fragment.
                        itemGridDialog.selectListener = listener;
                        if (itemGridDialog.isAdded()) {
                            itemGridDialog = null;
                        }
                        if (itemGridDialog != null) {
                            // Shown with the child fragment manager so the dialog is tied to this
                            // fragment's lifecycle.
                            itemGridDialog.show(fragment.getChildFragmentManager(), null);
                        }
                    }
                }
                return;
            }
            default: {
                HeartTrackerFragment fragment = this.viewModel;
                KProperty<Object>[] refs = HeartTrackerFragment.propertyRefs;
                String eventName = CommonUtils.decodeConstant("");
                ChannelId channel = ChannelId.DEFAULT;
                EventAction eventAction = EventAction.DEFAULT;
                RepeatMode mode = RepeatMode.REWARD_AD_CLICK;
                EventLogger.logAction(eventName, channel, eventAction, mode);
                FragmentActivity fragmentActivity = fragment.getActivity();
                // With no activity, only the click log above is written and no ad is requested.
                if (fragmentActivity != null) {
                    EventLogger.logEvent(CommonUtils.decodeConstant(""), channel, eventAction, EventType.REWARD_AD);
                    ViewModelHolder recordViewModel = (HeartRateViewModel) fragment.viewModel;
                    if (recordViewModel != null) {
                        // The request time is stored before the ad loads, for later timing by the
                        // view model.
                        recordViewModel.startTimeMillis = System.currentTimeMillis();
                    }
                    // Records a heart-rate action with the fragment before the ad is shown.
                    fragment.trackAction(RateCategory.HEART_RATE, 1, 0);
                    AdManager.showRewardAd(AdManager.Companion.getInstance(), fragmentActivity, CommonUtils.decodeConstant(""),
                            new PairingCallback(fragment));
                }
                return;
            }
        }
    }
}
