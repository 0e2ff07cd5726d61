/*
 * Connects a CallbackBase lifecycle to a ChartFragment2 in the same way as for heart rate. Here
 * the view model gets showGroupTemporarily with CATEGORY_B, and every event is tagged
 * BLOOD_PRESSURE. On start, the group call happens only when the fragment has a view model, and
 * then the event is logged. On finish the base class runs before the fragment refreshes. Setting a
 * listener stores it on the fragment and logs the same event.
 */
package app.heartrate.ui;

import app.db.util.CommonUtils;
import app.viewmodel.ViewModelHolder;
import app.ad.AdListener;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import app.callback.CallbackBase;
import app.item.Item;
import app.viewmodel.BpResultViewModel;
import FunctionIds.RateCategory;

public final class CallbackBinderB extends CallbackBase {
    public final ChartFragment2 owner;

    public CallbackBinderB(ChartFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart(Item item) {
        int i = ChartFragment2.DEFAULT_FLAGS;
        // A null view model stays null after the cast, and the check below then skips the group
        // call.
        ViewModelHolder viewModel = (BpResultViewModel) owner.viewModel;

        if (viewModel != null) {
            viewModel.showGroupTemporarily(RateCategory.CATEGORY_B);
        }

        String text = CommonUtils.decodeConstant("");
        EventLogger.log(text, ChannelId.MAIN, EventAction.VIEW, EventType.BLOOD_PRESSURE);
    }

    @Override
    public final void onFinish(String type, boolean show) {
        // The base class processes the finish before the fragment refreshes its state.
        super.onFinish(type, show);

        owner.refreshState();
    }

    @Override
    public final void setListener(final AdListener it) {
        // Overwrites the fragment's previous listener.
        owner.listener = it;

        String text = CommonUtils.decodeConstant("");
        EventLogger.log(text, ChannelId.MAIN, EventAction.VIEW, EventType.BLOOD_PRESSURE);
    }
}
