/*
 * Routes clicks from views of a HeartTrackerFragment by an action id fixed at construction, so one
 * listener class serves several buttons. The handler holds no data of its own. It reads the
 * fragment's view model and activity at click time, so each tap sees whatever the fragment holds
 * at that moment. Each branch returns at its end. The branches that log call the static
 * EventLogger methods before they navigate or load data.
 */
package app.heartrate.ui;

import app.viewmodel.ViewModelHolder;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.taldaren.heartratepro.manage.view.act.MeasureDetailsActivity;

import chart.AdManager;
import app.db.util.CommonUtils;
import FunctionIds.RateCategory;
import app.analytics.ChannelId;
import app.analytics.EntrySource;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.RepeatMode;
import app.viewmodel.HeartRateViewModel;
import kotlin.reflect.KProperty;

/**
 * Click handler for {@link HeartTrackerFragment}.
 * Case 0: Logs the click depending on the measurement count, starts MeasureDetailsActivity.
 * Case 1: Finishes the current activity.
 * Other: Logs the click, reloads the data and shows an ad.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Set once per button. 0 opens the details screen, 1 closes the host activity, and any other
     * value, not only 2, takes the records branch.
     */
    public final int actionId;
    /**
     * The fragment whose view model, activity and loadData this handler drives. Its fields are
     * read again on every click rather than copied at construction.
     */
    public final HeartTrackerFragment owner;

    public ClickHandler(HeartTrackerFragment fragment, int actionId) {
        this.actionId = actionId;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                HeartTrackerFragment fragment = this.owner;
                KProperty<Object>[] delegatedProperties = HeartTrackerFragment.delegatedProperties;
                HeartRateViewModel vm = fragment.viewModel;
                LiveData data;
                Integer count;
                // A missing link counts as zero measurements, so the first-time event is logged.
                // That covers no view model, no count LiveData, or no value posted yet, for
                // example a tap before the count has loaded.
                if (vm == null || (data = vm.measureCount) == null || (count = (Integer) data.getValue()) == null) {
                    count = 0;
                }
                
                // Log click event
                if (count.intValue() > 0) {
                    // A count of 1 or more logs MEASURE_AGAIN. The else branch differs only in
                    // logging MEASURE_FIRST.
                    EventLogger logger = EventLogger.instance;
                    String key = CommonUtils.decodeConstant("");
                    ChannelId channelId = ChannelId.MAIN;
                    EventAction action = EventAction.DEFAULT;
                    RepeatMode mode = RepeatMode.MEASURE_AGAIN;
                    logger.getClass();
                    EventLogger.logClick(key, channelId, action, mode);
                } else {
                    EventLogger logger = EventLogger.instance;
                    String key = CommonUtils.decodeConstant("");
                    ChannelId channelId = ChannelId.MAIN;
                    EventAction action = EventAction.DEFAULT;
                    RepeatMode mode = RepeatMode.MEASURE_FIRST;
                    logger.getClass();
                    EventLogger.logClick(key, channelId, action, mode);
                }

                // requireActivity and requireContext throw IllegalStateException when the fragment
                // is not attached. The catch absorbs that, and any launch failure, so a late tap
                // prints a trace instead of ending the app.
                try {
                    fragment.requireActivity()
                            .startActivity(new Intent(fragment.requireContext(), MeasureDetailsActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                Fragment fragment = this.owner;
                KProperty<Object>[] delegatedProperties = HeartTrackerFragment.delegatedProperties;
                // getActivity returns null once the fragment is detached, and then the finish is
                // skipped.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            default: {
                HeartTrackerFragment fragment = this.owner;
                KProperty<Object>[] delegatedProperties = HeartTrackerFragment.delegatedProperties;
                fragment.getClass();
                
                // Log click event
                EventLogger logger = EventLogger.instance;
                String key = CommonUtils.decodeConstant("");
                ChannelId channelId = ChannelId.MAIN;
                EventAction action = EventAction.DEFAULT;
                RepeatMode mode = RepeatMode.RECORDS;
                logger.getClass();
                EventLogger.logClick(key, channelId, action, mode);
                
                FragmentActivity activity = fragment.getActivity();
                // Everything after the click log needs an attached activity: the entry log, the
                // timestamp, the reload and the ad. With a detached fragment only the click is
                // recorded.
                if (activity != null) {
                    EventLogger.logEnter(CommonUtils.decodeConstant(""), channelId, action, EntrySource.RECORDS);
                    ViewModelHolder vm = (HeartRateViewModel) fragment.viewModel;
                    if (vm != null) {
                        // Stamps this tap's time on the view model before the reload, so readers
                        // of lastActionTime see this action.
                        vm.lastActionTime = System.currentTimeMillis();
                    }
                    // The heart-rate reload is issued before the ad is requested.
                    fragment.loadData(RateCategory.HEART_RATE, 1, 1);
                    // A CallbackBinderA built around the same fragment is passed to the ad manager
                    // as the action ad's callback.
                    AdManager.showActionAd(AdManager.Holder.getInstance(), activity, CommonUtils.decodeConstant(""),
                            new CallbackBinderA(fragment));
                }
                return;
            }
        }
    }
}
