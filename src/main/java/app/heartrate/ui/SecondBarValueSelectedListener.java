/*
 * Chart listener for ChartFragment3. Each selection starts a coroutine in the view model's scope
 * carrying the picked entry, then restarts the fragment's delayed message.
 */
package app.heartrate.ui;

import androidx.lifecycle.ViewModelKt;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.viewmodel.ChartBmiSelectContinuation;
import app.viewmodel.HealthTrackerViewModel;

/** ChartFragment3's BMI bar: the selected reading goes to the ViewModel; the highlight clears 3 s after the last selection. */
public final class SecondBarValueSelectedListener implements OnChartValueSelectedListener {
    public final ChartFragment3 fragment;

    public SecondBarValueSelectedListener(ChartFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        HealthTrackerViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            app.coroutine.KotlinAliases.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ChartBmiSelectContinuation(viewModel, entry, 0, null), 3);
        }
        // The pending message is removed first, so repeated taps restart the delay rather than
        // queueing several. The timer restarts even when the view model is not yet set and no
        // coroutine was launched.
        this.fragment.handler.removeMessages(this.fragment.retryCode);
        this.fragment.handler.sendEmptyMessageDelayed(this.fragment.retryCode, this.fragment.popupDelayMillis);
    }

    @Override
    public final void onNothingSelected() {
    }
}
