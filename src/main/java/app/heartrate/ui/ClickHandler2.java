/*
 * Handles clicks on three controls of a BmiFragment, with the mode fixed at construction choosing
 * the action. Mode 0 calls the fragment's openRecord with null, mode 1 finishes the hosting
 * activity, and any other mode logs analytics events, stamps the MeasureListViewModel's start
 * time, prepares an unlock for the BMI category and asks AdManager to show an ad, handing it a
 * BloodSugarCallbacks built on the fragment.
 */
package app.heartrate.ui;

import app.viewmodel.ViewModelHolder;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import chart.AdManager;

public final class ClickHandler2 implements View.OnClickListener {
    public final int mode;
    public final BmiFragment owner;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    BmiFragment fragment = owner;
                    kotlin.reflect.KProperty<Object>[] propertyRefs = BmiFragment.propertyRefs;
                    // openRecord receives null here, so no existing record is handed over.
                    fragment.openRecord(null);
                    return;
                }
            case 1:
                {
                    Fragment fragment = owner;
                    kotlin.reflect.KProperty<Object>[] propertyRefs = BmiFragment.propertyRefs;
                    Activity activity = fragment.getActivity();
                    // A detached fragment has no activity, so the click is ignored instead of
                    // throwing.
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    BmiFragment fragment = owner;
                    kotlin.reflect.KProperty<Object>[] propertyRefs = BmiFragment.propertyRefs;
                    fragment.getClass();
                    app.analytics.EventLogger logger = app.analytics.EventLogger.instance;
                    String s = app.db.util.CommonUtils.decodeConstant("");
                    app.analytics.ChannelId channel = app.analytics.ChannelId.instance;
                    app.analytics.EventAction action = app.analytics.EventAction.instance;
                    app.analytics.RepeatMode repeat = app.analytics.RepeatMode.instance;
                    logger.getClass();
                    // This first event is logged before the activity check, so it is recorded even
                    // when the fragment is detached.
                    app.analytics.EventLogger.logEvent(s, channel, action, repeat);
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    // The second event, the start time and the ad request all need an attached
                    // activity.
                    if (activity != null) {
                        app.analytics.EventLogger.logEventEx(app.db.util.CommonUtils.decodeConstant(""), channel, action, app.analytics.EventType.instance);
                        ViewModelHolder viewModel = (app.viewmodel.MeasureListViewModel) fragment.viewModel;
                        if (viewModel != null) {
                            viewModel.startTimeMillis = System.currentTimeMillis();
                        }
                        // The blood pressure screen passes 0 as the last argument; this screen
                        // passes 1.
                        fragment.prepareUnlock(FunctionIds.RateCategory.bmi, 1, 1);
                        AdManager.companion.getClass();
                        AdManager.showAd(AdManager.Companion.getInstance(), activity, app.db.util.CommonUtils.decodeConstant(""),
                                new BloodSugarCallbacks(fragment));
                    }
                    return;
                }
        }
    }

    public ClickHandler2(BmiFragment fragment, int mode) {
        this.mode = mode;
        owner = fragment;
    }
}
