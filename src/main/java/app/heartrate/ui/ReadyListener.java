/*
 * Receives full-screen ad events for a HistoryFragment. A loaded ad is stored on the fragment as
 * loadedAd and logged; a failure sets the view model's category to history and logs; when the ad
 * finishes, the base class handles it and then the fragment's proceed is called.
 */
package app.heartrate.ui;

public final class ReadyListener extends adcallbacks.FullScreenAdCallback {
    public final HistoryFragment viewModel;

    @Override
    public final void onAdFailed(adresults.Item error) {
        base.ChartHolder holder = viewModel;
        int i = HistoryFragment.defaultTab;
        app.viewmodel.ViewModelHolder viewModelLocal = (app.viewmodel.MeasureChartViewModel) holder.viewModel;
        if (viewModelLocal != null) {
            // Without a view model the category update is skipped, but the event below is still
            // logged.
            viewModelLocal.updateCategory(FunctionIds.RateCategory.history);
        }
        app.analytics.EventLogger logger = app.analytics.EventLogger.instance;
        String s = app.db.util.CommonUtils.decodeConstant("");
        app.analytics.ChannelId channel = app.analytics.ChannelId.instance;
        app.analytics.EventAction action = app.analytics.EventAction.instance;
        app.analytics.EventType type = app.analytics.EventType.historyAd;
        logger.getClass();
        app.analytics.EventLogger.logEventEx(s, channel, action, type);
    }

    @Override
    public final void onAdFinished(String message, boolean success) {
        // The base class runs first, and proceed is called whether or not the ad succeeded.
        super.onAdFinished(message, success);
        viewModel.proceed();
    }

    @Override
    public final void onAdLoaded(app.ad.FullScreenAdController ad) {
        // Assigning here replaces any ad stored by an earlier load.
        viewModel.loadedAd = ad;
        app.analytics.EventLogger logger = app.analytics.EventLogger.instance;
        String s = app.db.util.CommonUtils.decodeConstant("");
        app.analytics.ChannelId channel = app.analytics.ChannelId.instance;
        app.analytics.EventAction action = app.analytics.EventAction.instance;
        app.analytics.EventType type = app.analytics.EventType.historyAd;
        logger.getClass();
        app.analytics.EventLogger.logEventEx(s, channel, action, type);
    }

    public ReadyListener(HistoryFragment fragment) {
        super();
        viewModel = fragment;
    }
}
