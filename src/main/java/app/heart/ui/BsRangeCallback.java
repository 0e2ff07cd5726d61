/*
 * When the range dialog returns a result, stores the chosen range item in the app-wide settings
 * and posts a refresh event for listening screens. This happens only while the activity's view
 * model exists; otherwise the result is dropped without being saved.
 */
package app.heart.ui;

import bus.AppEventBus;
import app.cache.model.RangeItem;
import app.core.AppComponents;
import app.events.RefreshEvent;
import app.ui.RangeDialog;
import app.viewmodel.BsRangeViewModel;

import com.taldaren.heartratepro.manage.view.act.BsRangeActivity;

public final class BsRangeCallback implements RangeDialog.ResultListener {
    public final BsRangeActivity activity;

    public BsRangeCallback(BsRangeActivity bsRangeActivity) {
        this.activity = bsRangeActivity;
    }

    @Override
    public final void onResult(RangeItem data) {
        BsRangeActivity this_apply = this.activity;
        int i = BsRangeActivity.INIT_MARKER;
        BsRangeViewModel bsRangeViewModel = (BsRangeViewModel) this_apply.viewModel;
        if (bsRangeViewModel != null) {
            AppComponents.Companion companion = AppComponents.companion;
            companion.getClass();
            AppComponents.Companion.getInstance().settings.range.update(data);
            AppEventBus.getInstance().post(new RefreshEvent(1));
        }
    }
}
