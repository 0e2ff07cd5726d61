/*
 * Forwards ad-unit events to a HistoryFragment: a granted reward refreshes the fragment's view
 * model for the history category, availability changes make the fragment re-check its ad state,
 * and a ready listener is handed to the fragment.
 */
package app.heartrate.ui;

import app.db.util.CommonUtils;
import app.viewmodel.ViewModelHolder;

public final class DeviceCallback extends adcallback.AdCallbackAdapter {
    public final HistoryFragment fragment;

    @Override
    public final void onRewarded(adunit.Item ad) {
        // With no view model yet the refresh is skipped, but the record-screen event is still
        // logged.
        ViewModelHolder viewModel;
        HistoryFragment historyFragment = this.fragment;
        int i = HistoryFragment.defaultTab;
        viewModel = (app.viewmodel.MeasureChartViewModel) historyFragment.viewModel;
        if (viewModel != null) {
            viewModel.refresh(FunctionIds.RateCategory.HISTORY);
        }
        app.analytics.EventLogger.logEvent(CommonUtils.decodeConstant(""), app.analytics.ChannelId.DEFAULT, app.analytics.EventAction.DEFAULT, app.analytics.EventSource.RECORD_SCREEN);
    }

    @Override
    public final void onAvailabilityChanged(String pid, boolean availability) {
        // Base handling runs before the fragment re-checks its ad state.
        super.onAvailabilityChanged(pid, availability);
        this.fragment.updateAdState();
    }

    @Override
    public final void onCallbackReady(adstate.AdStateListener callback) {
        // Overwrites any listener the fragment held before; the event is logged after it is
        // stored.
        this.fragment.pendingCallback = callback;
        app.analytics.EventLogger.logEvent(CommonUtils.decodeConstant(""), app.analytics.ChannelId.DEFAULT, app.analytics.EventAction.DEFAULT, app.analytics.EventSource.RECORD_SCREEN);
    }

    public DeviceCallback(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }
}
