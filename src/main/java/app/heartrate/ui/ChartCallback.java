/*
 * Forwards ad-unit events to a ChartFragment2: a granted reward refreshes the fragment's view
 * model for the blood-pressure category, availability changes make the fragment re-check its ad
 * state, and a ready listener is handed to the fragment.
 */
package app.heartrate.ui;

public final class ChartCallback extends adcallback.AdCallbackAdapter {
    public final ChartFragment2 fragment;

    @Override
    public final void onRewarded(adunit.Item ad) {
        // With no view model yet the refresh is skipped, but the trend-screen analytics event is
        // still logged.
        app.viewmodel.ViewModelHolder viewModel;
        ChartFragment2 chartFragment = this.fragment;
        int initialPosition = ChartFragment2.INITIAL_POSITION;
        viewModel = (app.viewmodel.BpResultViewModel) chartFragment.viewModel;
        if (viewModel != null) {
            viewModel.refresh(FunctionIds.RateCategory.BLOOD_PRESSURE);
        }
        app.analytics.EventLogger.logEvent(app.db.util.CommonUtils.decodeConstant(""), app.analytics.ChannelId.DEFAULT, app.analytics.EventAction.DEFAULT, app.analytics.EventSource.TREND_SCREEN);
    }

    @Override
    public final void onAvailabilityChanged(String pid, boolean availability) {
        // Base handling runs before the fragment re-checks its ad state.
        super.onAvailabilityChanged(pid, availability);
        this.fragment.updateAdState();
    }

    @Override
    public final void onCallbackReady(adstate.AdStateListener callback) {
        // Overwrites any listener the fragment held before.
        this.fragment.pendingCallback = callback;
        app.analytics.EventLogger.logEvent(app.db.util.CommonUtils.decodeConstant(""), app.analytics.ChannelId.DEFAULT, app.analytics.EventAction.DEFAULT, app.analytics.EventSource.TREND_SCREEN);
    }

    public ChartCallback(ChartFragment2 chartFragment) {
        this.fragment = chartFragment;
    }
}
