/*
 * Handles clicks for a BloodSugarFragment, and the action code passed to the constructor picks the
 * result. Code 0 opens the record screen through the fragment. Code 1 finishes the hosting
 * activity if one is attached. Any other code logs click events, stamps the daily view model's
 * start time, shows the blood sugar category and requests an ad whose result goes to a
 * DailyCallback bound to the same fragment.
 */
package app.heartrate.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import chart.AdManager;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventStatus;
import app.analytics.RepeatMode;
import FunctionIds.RateCategory;
import app.db.util.CommonUtils;
import app.viewmodel.DailyDataViewModel;

public final class ActionClickListener3 implements View.OnClickListener {

    public final int action;

    public final BloodSugarFragment owner;

    @Override
    public final void onClick(View p1) {
        switch (action) {
            case 0:
                BloodSugarFragment.openRecordActivity(owner);
                return;
            case 1: {
                Activity activity = owner.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            // Any action other than 0 or 1 lands here. The first event is scheduled before the
            // activity check, so it is recorded even when the fragment has no activity. The second
            // event is logged only once an activity exists.
            default: {
                BloodSugarFragment owner = this.owner;
                EventLogger logger = EventLogger.instance;
                String fallbackString = CommonUtils.decodeConstant("");
                logger.scheduleEvent(fallbackString, ChannelId.DEFAULT, EventAction.CLICK, RepeatMode.ONCE);
                FragmentActivity activity_3 = owner.getActivity();
                if (activity_3 != null) {
                    String id2 = CommonUtils.decodeConstant("");
                    logger.logEvent(id2, ChannelId.DEFAULT, EventAction.CLICK, EventStatus.SUCCESS);
                    // The cast assumes the owner's view model is a DailyDataViewModel. A null view
                    // model only skips the timestamp.
                    DailyDataViewModel dailyViewModel = (DailyDataViewModel) owner.viewModel;
                    if (dailyViewModel != null) {
                        long now = System.currentTimeMillis();
                        dailyViewModel.startTimeMillis = now;
                    }
                    owner.showCategory(RateCategory.BLOOD_SUGAR, 1, 1);
                    AdManager instance = AdManager.Companion.getInstance();
                    String placementId = CommonUtils.decodeConstant("");
                    DailyCallback callback = new DailyCallback(owner);
                    // The activity fetched above is what the ad load needs, so the whole branch is
                    // skipped when the fragment has no activity.
                    AdManager.loadAd(instance, activity_3, placementId, callback);
                }
                return;
            }
        }
    }

    public ActionClickListener3(BloodSugarFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

}
