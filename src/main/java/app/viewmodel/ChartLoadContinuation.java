package app.viewmodel;

import kotlin.coroutines.Continuation;

/**
 * HistoryFragment's load of the chosen period under the name the fragment uses; all of it is the first commit's
 * HeartResultViewModel$updateHrData$1 (UpdateHrDataContinuation2: count, average/max/min, readings and bars of the mode).
 */
public final class ChartLoadContinuation extends UpdateHrDataContinuation2 {
    public ChartLoadContinuation(int period, MeasureChartViewModel viewModel, Continuation<? super ChartLoadContinuation> completion) {
        super(period, viewModel, (continuation.Continuation2) completion);
    }
}
