/*
 * Updates a CandleChartState from an ItemStateModel. When the state's textProvider already holds a
 * value, the item's TextProvider is stored there and that provider's text is loaded on the IO
 * dispatcher through LoadTextContinuation. The result goes into textLive, and then refreshChart is
 * called. If textProvider holds null, nothing happens. invokeSuspend is a two-state machine: state
 * 0 runs up to the IO call, and state 1 is the resume that finishes the same two steps with the
 * loaded value. invoke starts a new instance from create for each run.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.db.util.CommonUtils;
import app.item.ItemStateModel;
import app.text.TextProvider;
import continuation.ContinuationRef;
import coroutines.Builders;
import dispatch.Dispatch;
import dispatch.WorkScope;
import functions.BiCallable;
import markers.SuspendState;
import suspension.DebugInfo;
import suspension.SuspendBlock;
import unit.UnitValue;

@DebugInfo(c = "com.taldaren.heartratepro.manage.viewmodel.BloodPressureViewModel$updateData$1", f = "BloodPressureViewModel.kt", l = 176, m = "invokeSuspend")
public final class UpdateBpDataLambda extends SuspendBlock implements BiCallable {
    public int state;
    /**
     * liveData and target keep textLive and the state across the suspension, because the resume
     * branch cannot see the state-0 locals.
     */
    public MutableLiveData liveData;
    public CandleChartState target;
    public final CandleChartState viewModel;
    public final ItemStateModel item;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = SuspendState.SUSPENDED;
        int state = this.state;
        MutableLiveData liveData;
        CandleChartState target;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            liveData = this.liveData;
            target = this.target;
            CommonUtils.throwOnFailure(result);
            // Resume path: result is the loaded text, and on both paths textLive is set before
            // refreshChart is called.
            liveData.setValue(result);
            target.refreshChart();
        } else {
            CommonUtils.throwOnFailure(result);
            if (viewModel.textProvider.getValue() != null) {
                ItemStateModel item = this.item;
                target = viewModel;
                // The cast throws ClassCastException when item.textProvider is not a TextProvider.
                TextProvider record = (TextProvider) item.textProvider;
                // The new provider is stored before its text loads, so until the IO call returns
                // textLive still holds the previous text.
                target.textProvider.setValue(record);
                liveData = target.textLive;
                this.target = target;
                this.liveData = liveData;
                // Set before withContext so that a later resume takes the state-1 branch instead
                // of loading again.
                this.state = 1;
                result = Builders.withContext(Dispatch.IO, new LoadTextContinuation(record, null), this);
                if (result == suspended) {
                    return suspended;
                }
                // Reached when withContext returns without suspending; it repeats the resume
                // path's two steps in the same order.
                liveData.setValue(result);
                target.refreshChart();
            }
        }
        return UnitValue.INSTANCE;
    }

    public UpdateBpDataLambda(CandleChartState viewModel, ItemStateModel item, ContinuationRef<? super UpdateBpDataLambda> continuation) {
        super(2, (ContinuationRef) continuation);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateBpDataLambda) (Object) create((WorkScope) scope, (ContinuationRef) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationRef<UnitValue> create(Object value, ContinuationRef<?> completion) {
        return (ContinuationRef<UnitValue>) (ContinuationRef) new UpdateBpDataLambda(viewModel, item, (ContinuationRef) completion);
    }
}
