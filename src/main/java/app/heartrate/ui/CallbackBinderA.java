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
import app.viewmodel.HeartRateViewModel;
import app.viewmodel.HomeViewModel;

public final class CallbackBinderA extends CallbackBase {
    public final HeartTrackerFragment owner;

    public CallbackBinderA(HeartTrackerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart(Item item) {
        cX6q.yiYik_2<Object>[] props = HeartTrackerFragment.propertyRefs;
        HomeViewModel viewModel = (HeartRateViewModel) owner.viewModel;

        if (viewModel != null) {
            viewModel.markGroupVisibleDelayed(RateCategory.CATEGORY_A);
        }

        String text = StringResolver.resolve("");
        EventLogger.log(text, ChannelId.MAIN, EventAction.VIEW, EventType.HEART_RATE);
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
        EventLogger.log(text, ChannelId.MAIN, EventAction.VIEW, EventType.HEART_RATE);
    }
}
