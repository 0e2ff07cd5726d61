/*
 * Forwards heart rate report callbacks to its HeartRateReportFragment. Selecting an item calls
 * markGroupVisibleDelayed for the third rate category on the BloodPressureViewModel. A state
 * change runs the base handling and then reloads the fragment. An ad result is stored on the
 * fragment. Item selection and ad results each log one click event with the VALUE parameter.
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
import app.viewmodel.BloodPressureViewModel;

public final class SyncCallback extends BaseCallback {
    /**
     * The fragment that every callback acts on; its view model is read on each call and may be
     * null.
     */
    public final HeartRateReportFragment presenter;

    public SyncCallback(HeartRateReportFragment heartRateReportFragment) {
        super();
        this.presenter = heartRateReportFragment;
    }

    @Override
    public final void onItemSelected(Item item) {
        BaseFragment fragment = this.presenter;
        int i = HeartRateReportFragment.INITIAL_TAB;
        ViewModelHolder bloodPressureViewModel = (BloodPressureViewModel) fragment.viewModel;
        // Without a view model the group update is skipped, but the click is still logged.
        if (bloodPressureViewModel != null) {
            bloodPressureViewModel.markGroupVisibleDelayed(RateCategory.THIRD);
        }
        EventLogger eventLogger = EventLogger.instance;
        String decodeConstant = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.DEFAULT;
        EventAction eventAction = EventAction.CLICK;
        EventParam eventParam = EventParam.VALUE;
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
        EventParam eventParam = EventParam.VALUE;
        eventLogger.getClass();
        // Logs the same click with the VALUE parameter as item selection, so both paths report
        // alike.
        EventLogger.logParam(decodeConstant, channelId, eventAction, eventParam);
    }
}
