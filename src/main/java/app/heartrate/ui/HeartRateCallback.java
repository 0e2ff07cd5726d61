/*
 * Forwards ad-unit events to a HeartRateReportFragment: a granted reward refreshes the fragment's
 * view model for the heart-rate category, availability changes make the fragment re-check its ad
 * state, and a ready listener is handed to the fragment.
 */
package app.heartrate.ui;

public final class HeartRateCallback extends adcallback.AdCallbackAdapter {
    public final HeartRateReportFragment fragment;

    @Override
    public final void onRewarded(adunit.Item ad) {
        // With no view model yet the refresh is skipped, but the record-screen event is still
        // logged.
        app.viewmodel.ViewModelHolder viewModel;
        HeartRateReportFragment reportFragment = this.fragment;
        int initialPosition = HeartRateReportFragment.INITIAL_POSITION;
        viewModel = (app.viewmodel.BloodPressureViewModel) reportFragment.viewModel;
        if (viewModel != null) {
            viewModel.refresh(FunctionIds.RateCategory.HEART_RATE);
        }
        app.analytics.EventLogger.logEvent(app.db.util.CommonUtils.decodeConstant(""), app.analytics.ChannelId.DEFAULT, app.analytics.EventAction.DEFAULT, app.analytics.EventSource.RECORD_SCREEN);
    }

    @Override
    public final void onAvailabilityChanged(String pid, boolean availability) {
        // Base handling runs before the fragment updates its ad state.
        super.onAvailabilityChanged(pid, availability);
        this.fragment.updateAdState();
    }

    @Override
    public final void onCallbackReady(adstate.AdStateListener callback) {
        // Overwrites any listener the fragment held before; the event is logged after it is
        // stored.
        this.fragment.pendingCallback = callback;
        app.analytics.EventLogger.logEvent(app.db.util.CommonUtils.decodeConstant(""), app.analytics.ChannelId.DEFAULT, app.analytics.EventAction.DEFAULT, app.analytics.EventSource.RECORD_SCREEN);
    }

    public HeartRateCallback(HeartRateReportFragment heartRateReportFragment) {
        this.fragment = heartRateReportFragment;
    }
}
