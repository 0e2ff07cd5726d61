/*
 * Reloads the measurement history for one record type, given as position. It first runs loadItems
 * to rebuild the per-type counts. It then sets the title, sizes the pages from the record count,
 * and builds a paged flow whose source comes from ItemCountProvider; the flow is cached in the
 * view model's scope and stored in viewModel.pagingData. Finally it collects that flow with
 * collectLatest, and MeasureSelectionCollector submits each page to the adapter before marking
 * position as selected. label records which suspending call, loadItems or collectLatest, the
 * coroutine is waiting on.
 */
package app.viewmodel;

import androidx.paging.SuspendingPagingSourceFactory;

import app.db.util.CommonUtils;
import app.format.LabelFormatter;
import app.model.Category;
import app.room.AppComponents;
import app.room.member.HeartRateMember;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.MeasureHistoryViewModel$updateData$1", f = "MeasureHistoryViewModel.kt", l = {47, 62}, m = "invokeSuspend")
public final class MeasureUpdateDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // 0 before loadItems, 1 after it, 2 after collectLatest has ended; other values throw.
    public int label;
    public final MeasureHistoryViewModel viewModel;
    // Record type to show; Category.ALL.id selects every record.
    public final int position;

    /** Injects viewModel. */
    public MeasureUpdateDataCoroutine(MeasureHistoryViewModel viewModel, int position, kotlin.coroutines.Continuation<? super MeasureUpdateDataCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(data);
                this.label = 1;
                // May suspend; the resume enters case 1 and falls through to the paging setup
                // below.
                if (MeasureHistoryViewModel.loadItems(this.viewModel, this.position, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(data);
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(data);
                // Case 2 returns at once: collection has finished and nothing remains to do.
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }

        MeasureHistoryViewModel viewModel1 = this.viewModel;
        LabelFormatter formatter1 = LabelFormatter.INSTANCE;
        int position = this.position;
        formatter1.getClass();
        viewModel1.titleLiveData.setValue(LabelFormatter.format(position));
        HeartRateMember member = AppComponents.Provider.getInstance().member;

        // Page size: record count divided by 100, rounded up (1 while there are none).
        int itemCount = this.position;
        member.getClass();
        // position doubles as the type id: Category.ALL.id counts every record, and any other
        // value counts only that type.
        if (Category.ALL.id == itemCount) {
            int totalCount = member.dao.totalCount();

            // For 250 records, 250 % 100 is 50, giving 3; 200 records give 2, and 0 records give
            // 1, so the value never reaches 0.
            if (totalCount % 100 != 0 || totalCount == 0) {
                itemCount = totalCount / 100 + 1;
            } else {
                itemCount = totalCount / 100;
            }
        } else {
            int totalCount = member.dao.countByType(itemCount);

            if (totalCount % 100 != 0 || totalCount == 0) {
                itemCount = totalCount / 100 + 1;
            } else {
                itemCount = totalCount / 100;
            }
        }

        // The value computed above becomes the page size, so 250 records give pages of 3 items.
        androidx.paging.PagingConfig cfg = new androidx.paging.PagingConfig(itemCount);
        ItemCountProvider provider = new ItemCountProvider(this.position);
        // provider is wrapped in one of two factory adapters, depending on whether it is a
        // SuspendingPagingSourceFactory.
        kotlin.jvm.functions.Function1<Object, Object> factory = (Object) provider instanceof SuspendingPagingSourceFactory ? new Bsfw9f5.a23I_2(provider) : new Bsfw9f5.X9VyD_2(provider, null);
        // cachedIn ties the flow to viewModelScope, so loaded pages are shared between collectors
        // and dropped when the view model is cleared.
        this.viewModel.pagingData = androidx.paging.CachedPagingDataKt.cachedIn(new androidx.paging.PageFetcher<>(factory, null, cfg).getFlow(), androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel));

        kotlinx.coroutines.flow.Flow pageFlow = this.viewModel.pagingData;
        if (pageFlow != null) {
            MeasureSelectionCollector selectionCollector = new MeasureSelectionCollector(this.viewModel, this.position, null);
            // Label 2 is saved first so that a resume after collection ends returns through case
            // 2.
            this.label = 2;
            if (kotlinx.coroutines.flow.FlowKt.collectLatest(pageFlow, app.coroutine.KotlinAliases.block(selectionCollector), this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object data, Object completion) {
        return ((MeasureUpdateDataCoroutine) (Object) this.create((kotlinx.coroutines.CoroutineScope) data, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object data, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new MeasureUpdateDataCoroutine(viewModel, position, (kotlin.coroutines.Continuation) completion);
    }

    // Paging source factory: each invoke returns a new paged source from the dao, covering all
    // records when position is Category.ALL.id and otherwise only records of that type.
    public static final class ItemCountProvider extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
        /** Injects position. */
        public ItemCountProvider(int position) {
            super(0);
            this.position = position;
        }

        @Override
        public final Object invoke() {
            HeartRateMember member = AppComponents.Provider.getInstance().member;
            int count = this.position;
            member.getClass();

            if (Category.ALL.id == count) {
                return member.dao.pagedAllRecords();
            } else {
                int category = count;
                return member.dao.pagedRecordsByArg(category);
            }
        }

        public final int position;
    }

    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.MeasureHistoryViewModel$updateData$1$2", f = "MeasureHistoryViewModel.kt", l = {63}, m = "invokeSuspend")
    public static final class MeasureSelectionCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public int label;
        // The PagingData to submit, set by create before invokeSuspend runs.
        public Object data;
        public final MeasureHistoryViewModel viewModel;
        public final int position;

        /** Injects viewModel and position. */
        public MeasureSelectionCollector(MeasureHistoryViewModel viewModel, int position, kotlin.coroutines.Continuation<? super MeasureSelectionCollector> completion) {
            super(2, (kotlin.coroutines.Continuation) completion);
            this.viewModel = viewModel;
            this.position = position;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

            switch (this.label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);

                    androidx.paging.PagingData pagingData = (androidx.paging.PagingData) this.data;
                    app.list.DiffListAdapter adapter = this.viewModel.adapter;

                    this.label = 1;
                    // May suspend; if a newer page arrives first, collectLatest cancels this
                    // block, so the selection update below is skipped for a cancelled submission.
                    if (adapter.submitData(pagingData, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;

                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    break;

                default:
                    throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }

            // Only a change of type triggers notifyDataSetChanged, so bound rows redraw with the
            // new selection; resubmitting pages for the same type skips the redraw.
            if (this.viewModel.selectedRange != this.position) {
                this.viewModel.selectedRange = this.position;
                this.viewModel.adapter.notifyDataSetChanged();
            }

            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object data, Object completion) {
            // The emitted PagingData is passed to create, which stores it in data and returns a
            // new collector that is then run.
            return ((MeasureSelectionCollector) (Object) this.create((androidx.paging.PagingData) data, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object data, kotlin.coroutines.Continuation<?> completion) {
            MeasureSelectionCollector collector = new MeasureSelectionCollector(viewModel, position, (kotlin.coroutines.Continuation) completion);
            collector.data = data;
            return (kotlin.coroutines.Continuation) collector;
        }
    }
}
