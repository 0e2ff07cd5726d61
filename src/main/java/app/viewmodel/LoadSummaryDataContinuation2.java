/*
 * Holds the suspended state of MeasureHistoryViewModel.loadItems between resumptions. Its fields
 * keep that function's locals, and invokeSuspend stores the resume value, then calls loadItems
 * again with this object so it carries on from the saved point.
 */
package app.viewmodel;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.taldaren.heartratepro.manage.viewmodel.MeasureHistoryViewModel",
        f = "MeasureHistoryViewModel.kt",
        l = {78},
        m = "loadSummaryData"
)
public final class LoadSummaryDataContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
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
    public final Object invokeSuspend(Object result) {
        // Saved first so loadItems can read the resumed value from this field.
        this.result = result;
        // The high bit of label marks this call as a resumption, so loadItems reuses this object
        // instead of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        MeasureHistoryViewModel host = this.owner;
        return MeasureHistoryViewModel.loadItems(host, 0, this);
    }

    public LoadSummaryDataContinuation2(final MeasureHistoryViewModel owner, kotlin.coroutines.Continuation<? super LoadSummaryDataContinuation2> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
    }
}
