package app.heartrate.ui;

public final class ReadyListener extends adcallbacks.FullScreenAdCallback {
    public final HistoryFragment viewModel;

    @Override
    public final void onAdFailed(adresults.Item error) {
        base.ChartHolder holder = viewModel;
        int i = HistoryFragment.defaultTab;
        app.viewmodel.HomeViewModel viewModelLocal = (app.viewmodel.MeasureChartViewModel) holder.viewModel;
        if (viewModelLocal != null) {
            viewModelLocal.updateCategory(categories.RateCategory.history);
        }
        analytics.EventLogger logger = analytics.EventLogger.instance;
        String s = app.db.util.CommonUtils.decodeConstant("");
        analytics.ChannelId channel = analytics.ChannelId.instance;
        analytics.EventAction action = analytics.EventAction.instance;
        analytics.EventType type = analytics.EventType.historyAd;
        logger.getClass();
        analytics.EventLogger.logEventEx(s, channel, action, type);
    }

    @Override
    public final void onAdFinished(String message, boolean success) {
        super.onAdFinished(message, success);
        viewModel.proceed();
    }

    @Override
    public final void onAdLoaded(app.ad.FullScreenAdController ad) {
        viewModel.loadedAd = ad;
        analytics.EventLogger logger = analytics.EventLogger.instance;
        String s = app.db.util.CommonUtils.decodeConstant("");
        analytics.ChannelId channel = analytics.ChannelId.instance;
        analytics.EventAction action = analytics.EventAction.instance;
        analytics.EventType type = analytics.EventType.historyAd;
        logger.getClass();
        analytics.EventLogger.logEventEx(s, channel, action, type);
    }

    public ReadyListener(HistoryFragment fragment) {
        super();
        viewModel = fragment;
    }
}
