/*
 * Connects a paged history flow to its list adapter. The outer coroutine collects
 * viewModel.pagingFlow with collectLatest, and for each emitted PagingData the nested collector
 * submits it to viewModel.pagingHolder. Both classes are label-driven state machines that can
 * return the suspension marker and be resumed later. Both are run through create, which builds a
 * new instance holding the same view model. The nested collector also gets its page through
 * create, which stores it in data before invokeSuspend reads it.
 */
package app.viewmodel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BmiHistoryViewModel$loadData$1", f = "BmiHistoryViewModel.kt", l = {37}, m = "invokeSuspend")
public final class BmiHistoryLoadDataCoroutine
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    // Resume point: 0 before collecting, 1 once collectLatest has finished.
    public int label;
    public final PagedHistoryViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                PagedHistoryViewModel viewModel = this.viewModel;
                kotlinx.coroutines.flow.Flow pagingFlow = viewModel.pagingFlow;

                // Built with no completion, it serves as a template: each invoke makes a fresh
                // collector through create.
                final BmiHistoryLoadDataCollector collector = new BmiHistoryLoadDataCollector(this.viewModel, null);
                this.label = 1;
                // When a newer PagingData arrives, collectLatest cancels the block still running
                // for the older one, so only the latest submission runs to completion.
                if (kotlinx.coroutines.flow.FlowKt.collectLatest(pagingFlow, app.coroutine.KotlinAliases.block(collector), this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 throws IllegalStateException.
                throw new IllegalStateException(app.db.util.CommonUtils.decodeConstant(""));
        }

        return kotlin.Unit.INSTANCE;
    }

    /** Inject viewModel. */
    public BmiHistoryLoadDataCoroutine(PagedHistoryViewModel viewModel, kotlin.coroutines.Continuation<? super BmiHistoryLoadDataCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;

    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BmiHistoryLoadDataCoroutine) (Object) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object result, kotlin.coroutines.Continuation<?> completion) {
        // The result argument is ignored; only viewModel is copied into the new instance.
        return (kotlin.coroutines.Continuation) new BmiHistoryLoadDataCoroutine(viewModel, (kotlin.coroutines.Continuation) completion);
    }

    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BmiHistoryViewModel$loadData$1$1", f = "BmiHistoryViewModel.kt", l = {38}, m = "invokeSuspend")
    public static final class BmiHistoryLoadDataCollector
            extends kotlin.coroutines.jvm.internal.SuspendLambda
            implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        // The PagingData being handled; it stays null on the template instance and is set only by
        // create.
        public Object data;
        public int label;
        public final PagedHistoryViewModel viewModel;

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object result, kotlin.coroutines.Continuation<?> completion) {
            final BmiHistoryLoadDataCollector collector = new BmiHistoryLoadDataCollector(this.viewModel, (kotlin.coroutines.Continuation) completion);
            collector.data = result;
            return (kotlin.coroutines.Continuation) collector;
        }

        /** Inject viewModel. */
        public BmiHistoryLoadDataCollector(PagedHistoryViewModel viewModel, kotlin.coroutines.Continuation<? super BmiHistoryLoadDataCollector> completion) {
            super(2, (kotlin.coroutines.Continuation) completion);
            this.viewModel = viewModel;

        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    // Relies on create having stored the emitted page in data.
                    androidx.paging.PagingData page = (androidx.paging.PagingData) this.data;
                    app.list.DiffListAdapter adapter = this.viewModel.pagingHolder;

                    // Label 1 is saved before submitData so that a resume goes straight to the
                    // Unit return.
                    this.label = 1;
                    if (adapter.submitData(page, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException(app.db.util.CommonUtils.decodeConstant(""));
            }

            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object page, Object completion) {
            // The emitted page arrives as the first argument and is handed to create, which stores
            // it in data.
            return ((BmiHistoryLoadDataCollector) (Object) this.create((androidx.paging.PagingData) page, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }
}
