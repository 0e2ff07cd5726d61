package app.heartrate.ui;

import app.ad.AdListener;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import app.callback.CallbackBase;
import app.functions.RateCategory;
import app.item.Item;
import app.text.StringResolver;
import app.viewmodel.BpHistoryViewModel;
import app.viewmodel.HomeViewModel;

public final class CallbackBinderB extends CallbackBase {
    public final ChartFragment2 owner;

    public CallbackBinderB(ChartFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart(Item item) {
        int i = ChartFragment2.DEFAULT_FLAGS;
        HomeViewModel viewModel = (BpHistoryViewModel) owner.viewModel;

        if (viewModel != null) {
            viewModel.showGroupTemporarily(RateCategory.CATEGORY_B);
        }

        String text = StringResolver.resolve("");
        EventLogger.log(text, ChannelId.MAIN, EventAction.VIEW, EventType.BLOOD_PRESSURE);
    }

    @Override
    public final void onFinish(String type, boolean show) {
        super.onFinish(type, show);

        owner.refreshState();
    }

    @Override
    public final void setListener(final AdListener it) {
        owner.listener = it;

        String text = StringResolver.resolve("");
        EventLogger.log(text, ChannelId.MAIN, EventAction.VIEW, EventType.BLOOD_PRESSURE);
    }
}
