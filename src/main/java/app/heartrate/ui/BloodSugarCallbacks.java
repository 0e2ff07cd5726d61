/*
 * Connects a BmiFragment, held in vm, to ad and page callbacks. It stores the ad listener on that
 * fragment, reloads the fragment after each page load, and selects category D on the fragment's
 * view model when a request starts. Two of the callbacks also log an action-source event.
 */
package app.heartrate.ui;

import app.viewmodel.ViewModelHolder;
import app.ad.AdCallback;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.Source;
import app.callback.BaseCallbacks;
import FunctionIds.RateCategory;
import app.db.util.CommonUtils;
import app.item.Item;

public final class BloodSugarCallbacks extends BaseCallbacks {

    @Override
    public final void setResultCallback(AdCallback listener) {
        // The listener is kept on the fragment rather than in this object, so a later call
        // replaces the earlier one.
        vm.adCallback = listener;
        EventLogger.logSource(
                CommonUtils.decodeConstant(""),
                ChannelId.DEFAULT,
                EventAction.DEFAULT,
                Source.ACTION
        );
    }

    @Override
    public final void onPageLoaded(String url, boolean error) {
        // The base handling runs first; the reload then follows whether or not error is set.
        super.onPageLoaded(url, error);
        vm.reload();
    }

    @Override
    public final void onRequestStarted(Item callback) {
        ViewModelHolder viewModel = vm.viewModel;
        // The fragment's view model may be null; then no category is selected, but the event below
        // is still logged.
        if (viewModel != null) {
            viewModel.select(RateCategory.CATEGORY_D);
        }
        EventLogger.logSource(
                CommonUtils.decodeConstant(""),
                ChannelId.DEFAULT,
                EventAction.DEFAULT,
                Source.ACTION
        );
    }

    /**
     * The fragment that every callback here reads from or writes to, fixed at construction.
     */
    public final BmiFragment vm;

    public BloodSugarCallbacks(BmiFragment viewModel) {
        this.vm = viewModel;
    }
}
