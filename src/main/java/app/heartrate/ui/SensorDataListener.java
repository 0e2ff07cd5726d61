/*
 * Forwards each bar selection on BmiFragment's chart to its ViewModel through a
 * BmiSelectedCoroutine launched on the ViewModel's scope. It reschedules one delayed handler
 * message using the host's handler, requestCode and delayMillis.
 */
package app.heartrate.ui;

import app.base.ViewModelFragment;
import app.cache.ScopeHelper;
import app.support.CoroutineLauncher;
import app.viewmodel.BmiSelectedCoroutine;
import app.viewmodel.BmiViewModel;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

// BmiFragment's bar: the selected reading goes to the ViewModel; the highlight clears 3 s after the last selection.
public class SensorDataListener implements OnChartValueSelectedListener {
    /**
     * Read again on every selection, so the handler and timing always come from the current host
     * fields.
     */
    public final BmiFragment host;

    public SensorDataListener(BmiFragment hostFragment) {
        this.host = hostFragment;
    }

    @Override
    public final void onValueSelected(Entry highlight, Highlight selection) {
        ViewModelFragment hostFragment = this.host;
        BmiViewModel chartViewModel = (BmiViewModel) hostFragment.viewModel;
        if (chartViewModel != null) {
            // Skipped when the ViewModel is null, but the delayed message below is still
            // rescheduled.
            BmiSelectedCoroutine task = new BmiSelectedCoroutine(chartViewModel, highlight, 0, null);
            CoroutineLauncher.launch(ScopeHelper.viewModelScopeOf(chartViewModel), null, null, task, 3);
        }
        // Restart the delayed message so it fires only after the latest selection.
        BmiFragment current = this.host;
        // Example: with a 3000 ms delay, selections at 0 s and 1 s leave one message due at 4 s.
        if (current.handler.hasMessages(current.requestCode)) {
            BmiFragment pending = this.host;
            pending.handler.removeMessages(pending.requestCode);
        }
        BmiFragment target = this.host;
        target.handler.sendEmptyMessageDelayed(target.requestCode, target.delayMillis);
    }

    /**
     * Deselection does nothing, so an already scheduled message still fires.
     */
    @Override
    public final void onNothingSelected() {
    }
}
