/*
 * Handles clicks on three controls of a BloodPressureFragment, with the mode fixed at construction
 * choosing the action. Mode 0 opens a TagSelectDialog over the CandleChartState's selectedDate
 * list when that list has entries, and wires the dialog's pick back through a
 * BloodSugarCharManager built on the same fragment. Mode 1 calls the fragment's showAddDialog. Any
 * other mode logs analytics events, stamps the view model's start time, prepares an unlock for the
 * blood pressure category and asks AdManager to show an ad, handing it a HeartRateCallback2 built
 * on the fragment.
 */
package app.heartrate.ui;

import app.viewmodel.ViewModelHolder;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import chart.AdManager;
import app.ui.TagSelectDialog;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Set once in the constructor; 0 and 1 pick their own branches and every other value falls to
     * the default branch.
     */
    public final int mode;
    public final BloodPressureFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    BloodPressureFragment fragment1 = fragment;
                    kotlin.reflect.KProperty<Object>[] propertyRefs = BloodPressureFragment.propertyRefs;
                    fragment1.getClass();
                    // Any exception raised while reading the list or building and showing the
                    // dialog is printed and swallowed, so the click does not crash the fragment.
                    try {
                        app.viewmodel.CandleChartState viewModel = fragment1.viewModel;
                        if (viewModel != null) {
                            ArrayList list = viewModel.selectedDate;
                            if (list != null) {
                                // An empty list is treated like a missing one, so the dialog opens
                                // only when there is at least one entry to offer.
                                if (!!list.isEmpty()) {
                                    list = null;
                                }
                                if (list != null) {
                                    BloodSugarCharManager pickListener = new BloodSugarCharManager(fragment1);
                                    TagSelectDialog dialog = new TagSelectDialog();
                                    Bundle bundle = new Bundle();
                                    // The list is stored as a Serializable argument under a key
                                    // from CommonUtils.decodeConstant.
                                    bundle.putSerializable(app.db.util.CommonUtils.decodeConstant(""), list);
                                    dialog.setArguments(bundle);
                                    // The pick listener is set directly on the dialog instance
                                    // rather than through the arguments, so it is not part of the
                                    // Bundle.
                                    dialog.pickListener = pickListener;
                                    dialog.show(fragment1.getChildFragmentManager(), null);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 1:
                {
                    BloodPressureFragment fragment1 = fragment;
                    kotlin.reflect.KProperty<Object>[] propertyRefs = BloodPressureFragment.propertyRefs;
                    fragment1.showAddDialog();
                    return;
                }
            default:
                {
                    BloodPressureFragment fragment1 = fragment;
                    kotlin.reflect.KProperty<Object>[] propertyRefs = BloodPressureFragment.propertyRefs;
                    fragment1.getClass();
                    app.analytics.EventLogger logger = app.analytics.EventLogger.instance;
                    String s = app.db.util.CommonUtils.decodeConstant("");
                    app.analytics.ChannelId channel = app.analytics.ChannelId.instance;
                    app.analytics.EventAction action = app.analytics.EventAction.instance;
                    app.analytics.RepeatMode repeat = app.analytics.RepeatMode.pressure;
                    logger.getClass();
                    // This first event is logged before the activity check, so it is recorded even
                    // when the fragment is detached.
                    app.analytics.EventLogger.logEvent(s, channel, action, repeat);
                    androidx.fragment.app.FragmentActivity activity = fragment1.getActivity();
                    // With no activity, the second event, the start time and the ad request are
                    // all skipped.
                    if (activity != null) {
                        app.analytics.EventLogger.logEventEx(app.db.util.CommonUtils.decodeConstant(""), channel, action, app.analytics.EventType.pressureReward);
                        ViewModelHolder viewModel = (app.viewmodel.CandleChartState) fragment1.viewModel;
                        if (viewModel != null) {
                            // The start time is set just before the unlock and ad request, and
                            // only when a view model exists.
                            viewModel.startTimeMillis = System.currentTimeMillis();
                        }
                        fragment1.prepareUnlock(FunctionIds.RateCategory.bloodPressure, 1, 0);
                        AdManager.companion.getClass();
                        // The callback is built around the same fragment that started the request.
                        AdManager.showAd(AdManager.Companion.getInstance(), activity, app.db.util.CommonUtils.decodeConstant(""),
                                new HeartRateCallback2(fragment1));
                    }
                    return;
                }
        }
    }

    public ActionClickListener2(BloodPressureFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
