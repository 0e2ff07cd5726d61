package app.viewmodel;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.taldaren.heartratepro.manage.viewmodel.MeasureHistoryViewModel",
        f = "MeasureHistoryViewModel.kt",
        l = {78},
        m = "loadSummaryData"
)
public final class LoadSummaryDataContinuation2 extends CRmfk.w1R_2 {
    public Object result;
    public int label;
    public int index;
    public int page;
    public int count;
    public int offset;
    public String[] keys;
    public String[] labels;
    public String title;
    public MeasureHistoryViewModel repository;
    public final MeasureHistoryViewModel owner;
    public int length;

    @Override
    public final Object Chmo(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        MeasureHistoryViewModel host = this.owner;
        return MeasureHistoryViewModel.loadItems(host, 0, this);
    }

    public LoadSummaryDataContinuation2(final MeasureHistoryViewModel owner, EU.XcZs5Z6_2<? super LoadSummaryDataContinuation2> continuation) {
        super((EU.XcZs5Z6_2) continuation);
        this.owner = owner;
    }
}
