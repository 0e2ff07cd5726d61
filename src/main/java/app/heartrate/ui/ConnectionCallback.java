/*
 * Reacts to a tap on a chart point by passing the entry to the fragment's HealthTrackerViewModel.
 * It then restarts a delayed handler message keyed by the fragment's requestCode.
 */
package app.heartrate.ui;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.base.BaseFragment;
import app.viewmodel.HealthTrackerViewModel;
import kotlin.reflect.KProperty;

/**
 * Passes the selected chart entry to the view model and restarts the delayed refresh message.
 */
public final class ConnectionCallback implements OnChartValueSelectedListener {
    public final ChartFragment3 heartbeatMonitor;

    public ConnectionCallback(ChartFragment3 fragment) {
        this.heartbeatMonitor = fragment;
    }

    /**
     * Clearing the selection does nothing, so the last value and any pending message stay as they
     * were.
     */
    @Override
    public final void onNothingSelected() {
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        BaseFragment fragment = this.heartbeatMonitor;
        KProperty<Object>[] delegatedProperties = ChartFragment3.propertyDelegates;

        HealthTrackerViewModel vm = (HealthTrackerViewModel) fragment.viewModel;
        if (vm != null) {
            HealthTrackerViewModel.chartHrOnValueSelected$default(vm, entry, 0, 2);
        }

        ChartFragment3 monitor = this.heartbeatMonitor;
        // Any queued message is removed first, so repeated taps leave at most one pending and the
        // delay counts from the latest tap. For example, a second tap partway through the wait
        // pushes the message back by a full popupDelayMillis.
        if (monitor.handler.hasMessages(monitor.requestCode)) {
            ChartFragment3 monitor2 = this.heartbeatMonitor;
            monitor2.handler.removeMessages(monitor2.requestCode);
        }

        ChartFragment3 monitor3 = this.heartbeatMonitor;
        monitor3.handler.sendEmptyMessageDelayed(monitor3.requestCode, monitor3.popupDelayMillis);
    }
}
