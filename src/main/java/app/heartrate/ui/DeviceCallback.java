package app.heartrate.ui;

public final class DeviceCallback extends adcallback.AdCallbackAdapter {
    public final HistoryFragment fragment;

    @Override
    public final void onRewarded(adunit.Item ad) {
        app.viewmodel.HomeViewModel viewModel;
        HistoryFragment historyFragment = this.fragment;
        int i = HistoryFragment.defaultTab;
        viewModel = (viewmodel.HistoryViewModel) historyFragment.viewModel;
        if (viewModel != null) {
            viewModel.refresh(categories.RateCategory.HISTORY);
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

    public DeviceCallback(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }
}
