package app.viewmodel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BmiHistoryViewModel$loadData$1", f = "BmiHistoryViewModel.kt", l = {37}, m = "invokeSuspend")
public final class BmiHistoryLoadDataCoroutine
        extends CRmfk.yiYik_2
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public int label;
    public final PagedHistoryViewModel viewModel;

    @Override
    public final Object Chmo(Object result) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                PagedHistoryViewModel viewModel = this.viewModel;
                kotlinx.coroutines.flow.Flow pagingFlow = viewModel.pagingFlow;

                final BmiHistoryLoadDataCollector collector = new BmiHistoryLoadDataCollector(this.viewModel, null);
                this.label = 1;
                if (kotlinx.coroutines.flow.FlowKt.collectLatest(pagingFlow, app.coroutine.KotlinAliases.block(collector), this) == coroutineSuspended) {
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

    /** Inject viewModel. */
    public BmiHistoryLoadDataCoroutine(PagedHistoryViewModel viewModel, EU.XcZs5Z6_2<? super BmiHistoryLoadDataCoroutine> completion) {
        super(2, (EU.XcZs5Z6_2) completion);
        this.viewModel = viewModel;

    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BmiHistoryLoadDataCoroutine) (Object) this.da((kotlinx.coroutines.CoroutineScope) scope, (EU.XcZs5Z6_2) completion)).Chmo(kotlin.Unit.INSTANCE);
    }

    @Override
    public final EU.XcZs5Z6_2<kotlin.Unit> da(Object result, EU.XcZs5Z6_2<?> completion) {
        return (EU.XcZs5Z6_2<kotlin.Unit>) (EU.XcZs5Z6_2) new BmiHistoryLoadDataCoroutine(viewModel, (EU.XcZs5Z6_2) completion);
    }

    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BmiHistoryViewModel$loadData$1$1", f = "BmiHistoryViewModel.kt", l = {38}, m = "invokeSuspend")
    public static final class BmiHistoryLoadDataCollector
            extends CRmfk.yiYik_2
            implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public Object data;
        public int label;
        public final PagedHistoryViewModel viewModel;

        @Override
        public final EU.XcZs5Z6_2<kotlin.Unit> da(Object result, EU.XcZs5Z6_2<?> completion) {
            final BmiHistoryLoadDataCollector collector = new BmiHistoryLoadDataCollector(this.viewModel, (EU.XcZs5Z6_2) completion);
            collector.data = result;
            return (EU.XcZs5Z6_2<kotlin.Unit>) (EU.XcZs5Z6_2) collector;
        }

        /** Inject viewModel. */
        public BmiHistoryLoadDataCollector(PagedHistoryViewModel viewModel, EU.XcZs5Z6_2<? super BmiHistoryLoadDataCollector> completion) {
            super(2, (EU.XcZs5Z6_2) completion);
            this.viewModel = viewModel;

        }

        @Override
        public final Object Chmo(Object result) {
            Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    androidx.paging.PagingData page = (androidx.paging.PagingData) this.data;
                    app.list.DiffListAdapter adapter = this.viewModel.pagingHolder;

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
            return ((BmiHistoryLoadDataCollector) (Object) this.da((androidx.paging.PagingData) page, (EU.XcZs5Z6_2) completion)).Chmo(kotlin.Unit.INSTANCE);
        }
    }
}
