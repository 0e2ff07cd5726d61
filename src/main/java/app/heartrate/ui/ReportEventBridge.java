package app.heartrate.ui;

import app.ad.AdHandle;
import app.ad.info.Item;
import app.ad.listener.AdHandleListener;
import app.function.RateCategory;
import app.tracking.ChannelId;
import app.tracking.EventAction;
import app.tracking.EventLogger;
import app.tracking.EventStage;
import app.db.util.CommonUtils;
import app.viewmodel.MeasureListViewModel;

public final class ReportEventBridge extends AdHandleListener {

    public final BmiFragment fragment;

    public ReportEventBridge(BmiFragment bmiFragment) {
        this.fragment = bmiFragment;
    }

    @Override
    public final void onPageShown(Item item) {
        BmiFragment bmiFragment = this.fragment;
        cX6q.yiYik_2<Object>[] kPropertyArr = BmiFragment.kProperties;
        MeasureListViewModel measureListViewModel = (MeasureListViewModel) bmiFragment.viewModel;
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
        super.onLoadingChanged(str, z);
        this.fragment.refreshAdState();
    }

    @Override
    public final void onResultReady(AdHandle adHandle) {
        this.fragment.adHandle = adHandle;
        EventLogger eventLogger = EventLogger.INSTANCE;
        String decodeConstant = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.PRIMARY;
        EventStage eventStage = EventStage.HANDLE;
        eventLogger.getClass();
        EventLogger.logStage(decodeConstant, channelId, EventAction.DEFAULT, eventStage);
    }
}
