package app.heartrate.ui;

public final class SyncMessageListener implements chartlistener.ValueSelectedListener {
    public final ChartFragment3 fragment;

    @Override
    public final void onValueSelected(chartdata.ChartHighlight h, chartentry.ChartEntry entry) {
        viewmodel.ChartViewModel viewModel;
        reflect.PropertyRef<Object>[] propertyRefs = ChartFragment3.propertyDelegates;
        viewModel = (viewmodel.ChartViewModel) this.fragment.viewModel;
        if (viewModel != null) {
            coroutines.CoroutineLauncher.launch(app.cache.ScopeHelper.viewModelScope(viewModel), null, null, new app.viewmodel.ChartValueSelectedContinuation(viewModel, h, null), 3);
        }
    }

    public SyncMessageListener(ChartFragment3 chartFragment) {
        this.fragment = chartFragment;
    }

    @Override
    public final void onNothingSelected() {
    }
}
