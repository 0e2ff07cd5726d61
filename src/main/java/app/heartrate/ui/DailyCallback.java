/*
 * Forwards blood sugar screen callbacks to its BloodSugarFragment. Selecting an item calls
 * markGroupVisibleDelayed for the second rate category on the DailyDataViewModel. A state change
 * runs the base handling and then reloads the fragment. An ad result is stored on the fragment.
 * Item selection and ad results each log one click event with the RESULT parameter.
 */
package app.heartrate.ui;

import app.viewmodel.ViewModelHolder;
import app.ad.AdEvent;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventParam;
import app.base.BaseFragment;
import app.callback.BaseCallback;
import FunctionIds.RateCategory;
import app.item.Item;
import app.db.util.CommonUtils;
import app.viewmodel.DailyDataViewModel;

import kotlin.reflect.KProperty;

public final class DailyCallback extends BaseCallback {
    /**
     * The fragment that every callback acts on; its view model is read on each call and may be
     * null.
     */
    public final BloodSugarFragment presenter;

    public DailyCallback(BloodSugarFragment bloodSugarFragment) {
        super();
        this.presenter = bloodSugarFragment;
    }

    @Override
    public final void onItemSelected(Item item) {
        BaseFragment fragment = this.presenter;
        KProperty<Object>[] delegatedProperties = BloodSugarFragment.delegatedProperties;
        ViewModelHolder dailyDataViewModel = (DailyDataViewModel) fragment.viewModel;
        // Without a view model the group update is skipped, but the click is still logged.
        if (dailyDataViewModel != null) {
            dailyDataViewModel.markGroupVisibleDelayed(RateCategory.SECOND);
        }
        EventLogger eventLogger = EventLogger.instance;
        String decodeConstant = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.DEFAULT;
        EventAction eventAction = EventAction.CLICK;
        EventParam eventParam = EventParam.RESULT;
        eventLogger.getClass();
        EventLogger.logParam(decodeConstant, channelId, eventAction, eventParam);
    }

    @Override
    public final void onStateChanged(String str, boolean z) {
        // The base class handles the change before the fragment reloads.
        super.onStateChanged(str, z);
        this.presenter.reload();
    }

    @Override
    public final void onResult(AdEvent adEvent) {
        // Overwrites any ad event stored earlier on the fragment.
        this.presenter.adEvent = adEvent;
        EventLogger eventLogger = EventLogger.instance;
        String decodeConstant = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.DEFAULT;
        EventAction eventAction = EventAction.CLICK;
        EventParam eventParam = EventParam.RESULT;
        eventLogger.getClass();
        // Logs the same click with the RESULT parameter as item selection, so both paths report
        // alike.
        EventLogger.logParam(decodeConstant, channelId, eventAction, eventParam);
    }
}
