/*
 * Reacts to a value being tapped on BloodPressureFragment's chart. It hands the selected entry and
 * highlight to a coroutine in the view model's scope, then debounces a refresh through the
 * fragment's main handler. Each selection cancels any pending refresh message and schedules a new
 * one, so a quick run of taps yields one refresh, delayMillis after the last tap.
 */
package app.heartrate.ui;

import base.BaseFragment;
import reflect.PropertyRef;
import coroutines.CoroutineLauncher;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.highlight.Highlight;
import app.viewmodel.CandleChartState;
import app.viewmodel.ChartValueSelectedCoroutine3;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.reflect.KProperty;
import app.cache.ScopeHelper;

public final class DelayedRefreshCallback
implements OnChartValueSelectedListener {
    public final BloodPressureFragment host;

    public DelayedRefreshCallback(BloodPressureFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onNothingSelected() {
    }

    @Override
    public final void onValueSelected(Entry chartHighlight, Highlight selectionCallback) {
        BaseFragment fragment = this.host;
        KProperty<Object>[] refs = BloodPressureFragment.propertyRefs;
        CandleChartState viewModel = (CandleChartState) fragment.viewModel;
        if (viewModel != null) {
            CoroutineLauncher.launch(ScopeHelper.viewModelScope(viewModel), null, null,
                    new ChartValueSelectedCoroutine3(viewModel, chartHighlight, selectionCallback, null), 3, null);
        }
        BloodPressureFragment owner = this.host;
        // Dropping the queued message first is what turns repeated selections into one delayed
        // refresh instead of one per tap.
        if (owner.mainHandler.hasMessages(owner.refreshMessage)) {
            BloodPressureFragment pending = this.host;
            pending.mainHandler.removeMessages(pending.refreshMessage);
        }
        BloodPressureFragment target = this.host;
        target.mainHandler.sendEmptyMessageDelayed(target.refreshMessage, target.delayMillis);
    }
}
