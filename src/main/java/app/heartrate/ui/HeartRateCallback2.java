/*
 * Receives the outcome of the reward ad started from BloodPressureFragment. A failure asks the
 * view model to show the blood-pressure group temporarily and logs it. A loaded ad's result is
 * stored on the fragment as pendingResult and logged. Closing runs the base handling and then
 * reloads the fragment.
 */
package app.heartrate.ui;

import app.viewmodel.ViewModelHolder;
import ad.AdResult;
import adflow.AdCallback;
import adload.Item;
import base.BaseFragment;
import reflect.PropertyRef;
import FunctionIds.RateCategory;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import app.db.util.CommonUtils;
import app.viewmodel.CandleChartState;
import kotlin.reflect.KProperty;

public final class HeartRateCallback2
extends AdCallback {
    public final BloodPressureFragment host;

    public HeartRateCallback2(BloodPressureFragment bloodPressureFragment) {
        super();
        this.host = bloodPressureFragment;
    }

    @Override
    public final void onFailed(Item item) {
        BaseFragment fragment = this.host;
        KProperty<Object>[] refs = BloodPressureFragment.propertyRefs;
        ViewModelHolder viewModel = (CandleChartState) fragment.viewModel;
        if (viewModel != null) {
            // Skipped without a view model, but the failure event below is logged either way.
            viewModel.showGroupTemporarily(RateCategory.BLOOD_PRESSURE);
        }
        EventLogger.logEvent(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, EventType.REWARD_AD);
    }

    @Override
    public final void onClosed(String string, boolean flag) {
        // The base class runs first, so its close handling is done before the fragment reloads.
        super.onClosed(string, flag);
        this.host.reload();
    }

    @Override
    public final void onLoaded(AdResult adResult) {
        // Kept on the fragment so code there can read the loaded ad after this callback returns.
        this.host.pendingResult = adResult;
        EventLogger.logEvent(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, EventType.REWARD_AD);
    }
}
