/*
 * Connects a CallbackBase lifecycle to a HeartTrackerFragment. On start it calls
 * markGroupVisibleDelayed with CATEGORY_A on the fragment's view model, if there is one, and logs
 * a heart-rate view event. On finish the base class runs first and then the fragment refreshes.
 * Setting a listener stores it on the fragment and logs the same event as on start.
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
import app.viewmodel.HeartRateViewModel;
import kotlin.reflect.KProperty;
import FunctionIds.RateCategory;

public final class CallbackBinderA extends CallbackBase {
    public final HeartTrackerFragment owner;

    public CallbackBinderA(HeartTrackerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart(Item item) {
        KProperty<Object>[] props = HeartTrackerFragment.propertyRefs;
        // The cast leaves a null view model null, so the check below skips the group call when the
        // fragment has no view model.
        ViewModelHolder viewModel = (HeartRateViewModel) owner.viewModel;

        if (viewModel != null) {
            viewModel.markGroupVisibleDelayed(RateCategory.CATEGORY_A);
        }

        // The logged text comes from decodeConstant, and the event is tagged MAIN, VIEW and
        // HEART_RATE.
        String text = CommonUtils.decodeConstant("");
        EventLogger.log(text, ChannelId.MAIN, EventAction.VIEW, EventType.HEART_RATE);
    }

    @Override
    public final void onFinish(String type, boolean show) {
        // The base class handles the finish first, so refreshState runs after CallbackBase has
        // processed the type and show flag.
        super.onFinish(type, show);

        owner.refreshState();
    }

    @Override
    public final void setListener(final AdListener it) {
        // Replaces any listener the fragment held before.
        owner.listener = it;

        String text = CommonUtils.decodeConstant("");
        EventLogger.log(text, ChannelId.MAIN, EventAction.VIEW, EventType.HEART_RATE);
    }
}
