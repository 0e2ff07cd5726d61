package app.heartrate.ui;

public final class ChartCallback extends adcallback.AdCallbackAdapter {
    public final ChartFragment2 fragment;

    @Override
    public final void onRewarded(adunit.Item ad) {
        app.viewmodel.HomeViewModel viewModel;
        ChartFragment2 chartFragment = this.fragment;
        int initialPosition = ChartFragment2.INITIAL_POSITION;
        viewModel = (app.viewmodel.BpHistoryViewModel) chartFragment.viewModel;
        if (viewModel != null) {
            viewModel.reload(categories.RateCategory.BLOOD_PRESSURE);
        }
        analytics.EventLogger.logEvent(strings.StringCodec.decode(""), analytics.ChannelId.DEFAULT, analytics.EventAction.DEFAULT, analytics.EventSource.TREND_SCREEN);
    }

    @Override
    public final void onAvailabilityChanged(String pid, boolean availability) {
        super.onAvailabilityChanged(pid, availability);
        this.fragment.updateAdState();
    }

    @Override
    public final void onCallbackReady(adstate.AdStateListener callback) {
        this.fragment.pendingCallback = callback;
        analytics.EventLogger.logEvent(strings.StringCodec.decode(""), analytics.ChannelId.DEFAULT, analytics.EventAction.DEFAULT, analytics.EventSource.TREND_SCREEN);
    }

    public ChartCallback(ChartFragment2 chartFragment) {
        this.fragment = chartFragment;
    }
}
