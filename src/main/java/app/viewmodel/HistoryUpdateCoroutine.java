/*
 * Handles each PagingData emitted by the history flow. First it submits the page data to the view
 * model's adapter, which may suspend. It then reads an integer preference and compares it with the
 * view model's savedCount. When they differ, or a pendingPosition is set, it redraws the whole
 * adapter, copies the stored value into savedCount and clears pendingPosition. Those two fields
 * are also written by HistoryViewModel, which is how they share redraw state.
 */
package app.viewmodel;

import app.db.util.CommonUtils;

@coroutine.SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BsHistoryViewModel$updateData$4$1$2", f = "BsHistoryViewModel.kt", l = {88}, m = "invokeSuspend")
public final class HistoryUpdateCoroutine extends coroutine.SuspendLambdaBase implements function.SuspendFunction2 {
    public static final reflection.PropertyHandle[] $$delegatedProperties = {new jvmreflect.LocalPropertyRef(HistoryViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""))};
    // Holds the PagingData set by create before invokeSuspend runs.
    public Object result;
    public int label;
    public final HistoryViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = suspension.CoroutineState.SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            CommonUtils.throwOnFailure(obj);
        } else {
            CommonUtils.throwOnFailure(obj);
            androidx.paging.PagingData pageData = (androidx.paging.PagingData) this.result;
            app.list.DiffListAdapter adapter = viewModel.adapter;
            // Set before submitData, so that resuming after a suspension skips straight to the
            // preference check.
            this.label = 1;
            if (adapter.submitData(pageData, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        app.core.AppContext appContext = BindingAdapters.AppContext.instance;
        String prefKey = CommonUtils.decodeConstant("");
        Integer page = Integer.valueOf(model.Unit.ids.id);
        appContext.getClass();
        // A new Preference with the same key and default is built on each run, and every
        // readIntValue call reads its current stored value.
        BindingAdapters.Preference<Integer> prefRef = new BindingAdapters.Preference<>(prefKey, page);
        int newPage = readIntValue(prefRef);
        // nothing to redraw when the stored value is unchanged and no position is pending
        if (newPage == viewModel.savedCount) {
            if (viewModel.pendingPosition == 0) {
                return core.UnitType.INSTANCE;
            }
        }

        viewModel.adapter.notifyDataSetChanged();
        // The preference is read again here instead of reusing newPage.
        if (readIntValue(prefRef) != viewModel.savedCount) {
            viewModel.savedCount = readIntValue(prefRef);
        }
        if (viewModel.pendingPosition != 0) {
            // Clearing this means a later emission redraws only if the stored value changes.
            viewModel.pendingPosition = 0;
        }
        return core.UnitType.INSTANCE;
    }

    public HistoryUpdateCoroutine(HistoryViewModel viewModel, continuations.Continuation2<? super HistoryUpdateCoroutine> continuation) {
        super(2, (continuations.Continuation2) continuation);
        this.viewModel = viewModel;
    }

    // Returns the preference's current value narrowed to int.
    public static final int readIntValue(BindingAdapters.Preference<Integer> pref) {
        reflection.PropertyHandle property = $$delegatedProperties[0];
        return ((Number) pref.getValue()).intValue();
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        // The first argument must be a PagingData, because create stores it for the body to cast.
        return ((HistoryUpdateCoroutine) (Object) create((androidx.paging.PagingData) data, (continuations.Continuation2) continuation)).invokeSuspend(core.UnitType.INSTANCE);
    }

    @Override
    public final continuations.Continuation2<core.UnitType> create(Object value, continuations.Continuation2<?> continuation) {
        HistoryUpdateCoroutine coroutine = new HistoryUpdateCoroutine(viewModel, (continuations.Continuation2) continuation);
        coroutine.result = value;
        return (continuations.Continuation2<core.UnitType>) (continuations.Continuation2) coroutine;
    }
}
