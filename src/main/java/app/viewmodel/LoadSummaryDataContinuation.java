package app.viewmodel;

import app.coroutine.Continuation;
import app.suspendlambda.ContinuationImpl;
import app.suspendlambda.SourceMetadata;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.HeartTrackerViewModel", f = "HeartTrackerViewModel.kt", l = 161, m = "loadSummaryData")
public final class LoadSummaryDataContinuation extends ContinuationImpl {

    public int resultFlags;

    public int savedCount;

    public int savedPosition;

    public int savedIndex;

    public String[] savedKeys;

    public String[] savedNames;

    public HeartRateViewModel savedViewModel;

    public final HeartRateViewModel viewModel;

    public String savedKey;

    public int savedStart;

    public int savedLimit;

    public Object savedResult;

    public LoadSummaryDataContinuation(HeartRateViewModel viewModel2, Continuation<? super LoadSummaryDataContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return HeartRateViewModel.loadSummaryData(0, this.viewModel, this);
    }
}
