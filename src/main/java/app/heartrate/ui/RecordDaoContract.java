package app.heartrate.ui;

import androidx.lifecycle.ViewModelKt;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.viewmodel.BmiSelectedCoroutine;
import app.viewmodel.BmiViewModel;

/** BmiFragment's bar (as ConnectionCallback): the selected reading goes to the ViewModel; the highlight clears 3 s later. */
public final class RecordDaoContract implements OnChartValueSelectedListener {
    public final BmiFragment fragment;

    public RecordDaoContract(BmiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        BmiViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            app.coroutine.KotlinAliases.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new BmiSelectedCoroutine(viewModel, entry, 0, null), 3);
        }
        this.fragment.handler.removeMessages(this.fragment.retryCode);
        this.fragment.handler.sendEmptyMessageDelayed(this.fragment.retryCode, this.fragment.delayMillis);
    }

    @Override
    public final void onNothingSelected() {
    }
}
