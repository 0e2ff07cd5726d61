/*
 * Holds the saved locals and state label of HeartRateViewModel.buildChartEntries between
 * suspensions; resuming stores the incoming result and calls buildChartEntries again with this
 * object so it can carry on from that state.
 */
package app.viewmodel;

import app.coroutine.Continuation;
import app.suspendlambda.ContinuationImpl;
import app.suspendlambda.SourceMetadata;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.HeartTrackerViewModel", f = "HeartTrackerViewModel.kt", l = 161, m = "loadSummaryData")
public final class LoadSummaryDataContinuation extends ContinuationImpl {

    public int label;

    public int count;

    public int position;

    public int selected;

    public String[] labels;

    public String[] labelArray;

    public HeartRateViewModel viewModel;

    public String itemLabel;

    public int current;

    public int next;

    public Object result;

    public LoadSummaryDataContinuation(HeartRateViewModel viewModel2, kotlin.coroutines.Continuation continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the state number in the low
        // bits, so state 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return HeartRateViewModel.buildChartEntries(0, this.viewModel, this);
    }
}
