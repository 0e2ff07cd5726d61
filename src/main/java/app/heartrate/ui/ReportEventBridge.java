/*
 * Relays ad listener events to the BMI fragment. When a page is shown it switches the fragment's
 * list view model to the BMI category and logs a handle stage. A loading change asks the fragment
 * to refresh its ad state. A ready result is stored in the fragment's adHandle and logged.
 */
package app.heartrate.ui;

import app.ad.AdHandle;
import app.ad.info.Item;
import app.ad.listener.AdHandleListener;
import FunctionIds.RateCategory;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventStage;
import app.db.util.CommonUtils;
import app.viewmodel.MeasureListViewModel;
import kotlin.reflect.KProperty;

public final class ReportEventBridge extends AdHandleListener {

    public final BmiFragment fragment;

    public ReportEventBridge(BmiFragment bmiFragment) {
        this.fragment = bmiFragment;
    }

    @Override
    public final void onPageShown(Item item) {
        BmiFragment bmiFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = BmiFragment.kProperties;
        MeasureListViewModel measureListViewModel = (MeasureListViewModel) bmiFragment.viewModel;
        // A missing view model skips only the category switch; the event below is still logged.
        if (measureListViewModel != null) {
            measureListViewModel.updateCategory(RateCategory.BMI);
        }
        EventLogger eventLogger = EventLogger.INSTANCE;
        String decodeConstant = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.PRIMARY;
        EventStage eventStage = EventStage.HANDLE;
        eventLogger.getClass();
        EventLogger.logStage(decodeConstant, channelId, EventAction.DEFAULT, eventStage);
    }

    @Override
    public final void onLoadingChanged(String str, boolean z) {
        // The base listener handles the change first; the fragment then refreshes for either value
        // of the flag.
        super.onLoadingChanged(str, z);
        this.fragment.refreshAdState();
    }

    @Override
    public final void onResultReady(AdHandle adHandle) {
        // Each result replaces any handle the fragment already holds.
        this.fragment.adHandle = adHandle;
        EventLogger eventLogger = EventLogger.INSTANCE;
        String decodeConstant = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.PRIMARY;
        EventStage eventStage = EventStage.HANDLE;
        eventLogger.getClass();
        EventLogger.logStage(decodeConstant, channelId, EventAction.DEFAULT, eventStage);
    }
}
