package app.heartrate.ui;

public final class HeartRateCallback extends adcallback.AdCallbackAdapter {
    public final HeartRateReportFragment fragment;

    @Override
    public final void onRewarded(adunit.Item ad) {
        app.viewmodel.HomeViewModel viewModel;
        HeartRateReportFragment reportFragment = this.fragment;
        int initialPosition = HeartRateReportFragment.INITIAL_POSITION;
        viewModel = (viewmodel.HeartRateReportViewModel) reportFragment.viewModel;
        if (viewModel != null) {
            viewModel.refresh(categories.RateCategory.HEART_RATE);
        }
        analytics.EventLogger.logEvent(strings.StringCodec.decode(""), analytics.ChannelId.DEFAULT, analytics.EventAction.DEFAULT, analytics.EventSource.RECORD_SCREEN);
    }

    @Override
    public final void onAvailabilityChanged(String pid, boolean availability) {
        super.onAvailabilityChanged(pid, availability);
        this.fragment.updateAdState();
    }

    @Override
    public final void onCallbackReady(adstate.AdStateListener callback) {
        this.fragment.pendingCallback = callback;
        analytics.EventLogger.logEvent(strings.StringCodec.decode(""), analytics.ChannelId.DEFAULT, analytics.EventAction.DEFAULT, analytics.EventSource.RECORD_SCREEN);
    }

    public HeartRateCallback(HeartRateReportFragment heartRateReportFragment) {
        this.fragment = heartRateReportFragment;
    }
}
