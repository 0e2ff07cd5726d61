package app.heartrate.ui;

import app.base.ViewModelFragment;
import app.entries.ChartHighlight;
import app.highlight.SelectionInfo;
import app.reflect.PropertyRef;
import app.cache.ScopeHelper;
import app.selection.ChartValueSelectionListener;
import app.support.CoroutineLauncher;
import app.viewmodel.ChartSelectionTask;
import app.viewmodel.ChartViewModel;

public final class SensorDataListener implements ChartValueSelectionListener {
    public final BarViewModel host;

    public SensorDataListener(BarViewModel hostFragment) {
        this.host = hostFragment;
    }

    @Override
    public final void onDataReceived(ChartHighlight highlight, SelectionInfo selection) {
        ViewModelFragment hostFragment = this.host;
        PropertyRef<Object>[] delegates = BarViewModel.propertyDelegates;
        ChartViewModel chartViewModel = (ChartViewModel) hostFragment.viewModel;
        if (chartViewModel != null) {
            ChartSelectionTask task = new ChartSelectionTask(chartViewModel, highlight, selection, null);
            CoroutineLauncher.launch(ScopeHelper.viewModelScopeOf(chartViewModel), null, null, task, 3);
        }
        // Restart the delayed message so it fires only after the latest selection.
        BarViewModel current = this.host;
        if (current.handler.hasMessages(current.requestCode)) {
            BarViewModel pending = this.host;
            pending.handler.removeMessages(pending.requestCode);
        }
        BarViewModel target = this.host;
        target.handler.sendEmptyMessageDelayed(target.requestCode, target.delayMillis);
    }

    @Override
    public final void onStop() {
    }
}
