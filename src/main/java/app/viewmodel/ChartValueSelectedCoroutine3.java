/*
 * Runs when a chart value is selected: it loads the dataset for the selected entry on the IO
 * dispatcher through the view model's chart manager, then publishes the list to the view model's
 * resultLive. create builds a fresh instance holding the same view model, entry and highlight.
 * invoke creates that instance and starts it. invokeSuspend is a two-step state machine driven by
 * label.
 */
package app.viewmodel;

import chart.BloodPressureChartManager;
import chart.SelectedDatasetTask;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import core.UnitType;
import coroutine.CoroutineLauncher;
import coroutine.continuation.Continuation2;
import coroutine.dispatch.CoroutineScopeType;
import coroutine.dispatch.Dispatchers;
import coroutine.internal.SourceMetadata;
import coroutine.internal.SuspendLambdaBase;
import coroutine.state.CoroutineSingletons;
import function.SuspendFunction2;
import java.util.List;
import app.db.util.CommonUtils;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BloodPressureViewModel$chartOnValueSelected$1", f = "BloodPressureViewModel.kt", l = {129}, m = "invokeSuspend")
public final class ChartValueSelectedCoroutine3 extends SuspendLambdaBase implements SuspendFunction2 {
	public final CandleChartState viewModel;
	public final Highlight callback;
	public final Entry entry;
	
	// Resume point: 0 before the dataset load, 1 after resuming with its result; any other value
	// throws.
	public int label;
	public ChartValueSelectedCoroutine3(CandleChartState viewModel, Entry entry, Highlight callback, Continuation2<? super ChartValueSelectedCoroutine3> completion) {
		super(2, (Continuation2) completion);
		this.viewModel = viewModel;
		this.entry = entry;
		this.callback = callback;
	}
	
	@Override
	public final Continuation2<UnitType> create(Object value, Continuation2<?> completion) {
		return (Continuation2<UnitType>) (Continuation2) new ChartValueSelectedCoroutine3(viewModel, entry, callback, (Continuation2) completion);
	}
	
	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((ChartValueSelectedCoroutine3) (Object) create((CoroutineScopeType) scope, (Continuation2) completion)).invokeSuspend(UnitType.instance);
	}
	
	@Override
	public final Object invokeSuspend(Object o) {
		Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (label) {
			case 0:
				CommonUtils.throwOnFailure(o);
				BloodPressureChartManager chartManager = viewModel.chartManager;
				Entry highlight = entry;
				// label is set to 1 before the call, so that resuming after a suspension enters
				// case 1 with the loaded list as o.
				label = 1;
				o = CoroutineLauncher.withContext(Dispatchers.IO, new SelectedDatasetTask(highlight, chartManager, null), this);
				// On suspension the marker is returned at once; the list arrives later through
				// case 1.
				if ((o == coroutineSuspended)) {
					return coroutineSuspended;
				}
				
				break;
			case 1:
				CommonUtils.throwOnFailure(o);
				break;
			default:
				throw new IllegalStateException(CommonUtils.decodeConstant(""));
		}
		// Both the direct and the resumed path reach this point with the load result in o; a null
		// list leaves resultLive unchanged.
		List list = (List) o;
		if (list != null) {
			viewModel.resultLive.setValue(list);
		}
		
		return UnitType.instance;
	}
}
