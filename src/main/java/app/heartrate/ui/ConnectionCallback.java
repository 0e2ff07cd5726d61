package app.heartrate.ui;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.base.BaseFragment;
import app.viewmodel.FullTrackerViewModel;
import kotlin.reflect.KProperty;

/**
 * Passes the selected chart entry to the view model and restarts the delayed refresh message.
 */
public final class ConnectionCallback implements OnChartValueSelectedListener {
    public final HomeFragment2 heartbeatMonitor;

    public ConnectionCallback(HomeFragment2 fragment) {
        this.heartbeatMonitor = fragment;
    }

    @Override
    public final void onNothingSelected() {
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        BaseFragment fragment = this.heartbeatMonitor;
        KProperty<Object>[] delegatedProperties = HomeFragment2.delegatedProperties;

        FullTrackerViewModel vm = (FullTrackerViewModel) fragment.viewModel;
        if (vm != null) {
            FullTrackerViewModel.selectEntry(vm, entry, 0, 2);
        }

        HomeFragment2 monitor = this.heartbeatMonitor;
        if (monitor.handler.hasMessages(monitor.refreshWhat)) {
            HomeFragment2 monitor2 = this.heartbeatMonitor;
            monitor2.handler.removeMessages(monitor2.refreshWhat);
        }

        HomeFragment2 monitor3 = this.heartbeatMonitor;
        monitor3.handler.sendEmptyMessageDelayed(monitor3.refreshWhat, monitor3.refreshDelay);
    }
}
