package app.heartrate.ui;

import base.BaseFragment;
import chartdata.ChartHighlight;
import coroutines.CoroutineLauncher;
import listener.ValueSelectedListener;
import reflect.PropertyRef;
import app.cache.ScopeHelper;
import selection.SelectionCallback;
import app.viewmodel.CandleChartState;
import app.viewmodel.ChartValueSelectedCoroutine3;

public final class DelayedRefreshCallback
implements ValueSelectedListener {
    public final BloodPressureFragment host;

    public DelayedRefreshCallback(BloodPressureFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onNothingSelected() {
    }

    @Override
    public final void onValueSelected(ChartHighlight chartHighlight, SelectionCallback selectionCallback) {
        BaseFragment fragment = this.host;
        PropertyRef<Object>[] refs = BloodPressureFragment.propertyRefs;
        CandleChartState viewModel = (CandleChartState) fragment.viewModel;
        if (viewModel != null) {
            CoroutineLauncher.launch(ScopeHelper.viewModelScope(viewModel), null, null,
                    new ChartValueSelectedCoroutine3(viewModel, chartHighlight, selectionCallback, null), 3);
        }
        BloodPressureFragment owner = this.host;
        if (owner.mainHandler.hasMessages(owner.refreshMessage)) {
            BloodPressureFragment pending = this.host;
            pending.mainHandler.removeMessages(pending.refreshMessage);
        }
        BloodPressureFragment target = this.host;
        target.mainHandler.sendEmptyMessageDelayed(target.refreshMessage, target.delayMillis);
    }
}
