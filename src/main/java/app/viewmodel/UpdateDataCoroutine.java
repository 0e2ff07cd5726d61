/*
 * Refreshes the heart-rate view model for one index as a resumable state machine driven by state.
 * It first loads the record count for that index. A positive count leads, in order, through
 * average, minimum and maximum pulse loads on the IO dispatcher, a date label, limit data, chart
 * entries, the record list and finally chart data, each result going to its own LiveData. A count
 * of zero or less instead loads the default index's count, and if that is positive it calls
 * updateData with the default index.
 */
package app.viewmodel;

import app.room.member.HeartRateAvgBpmLoader;
import app.room.member.HeartRateLimitDataLoader;
import app.room.member.HeartRateMaxBpmLoader;
import app.room.member.HeartRateMember;
import app.room.member.HeartRateMinBpmLoader;
import androidx.lifecycle.MutableLiveData;
import chart.HeartChartManager;
import core.UnitType;
import coroutine.CoroutineLauncher;
import coroutine.continuation.Continuation2;
import coroutine.dispatch.CoroutineScopeType;
import coroutine.dispatch.Dispatchers;
import coroutine.internal.SourceMetadata;
import coroutine.internal.SuspendLambdaBase;
import coroutine.state.CoroutineSingletons;
import app.di.AppComponents;
import app.format.LabelFormatter;
import function.SuspendFunction2;
import java.util.List;
import model.Ids;
import app.db.util.CommonUtils;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.HeartTrackerViewModel$updateData$1", f = "HeartTrackerViewModel.kt", l = {92, 104, 107, 110, 115, 117, 118, 123, 126}, m = "invokeSuspend")
public final class UpdateDataCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

	// LiveData that receives the result of the pending suspension; restored by cases 2 to 5 and 8,
	// and cleared where nothing is published.
	public MutableLiveData resultLive;
	public HeartRateViewModel viewModel;
	// Constructor arguments, copied unchanged by create into each new instance; the working index
	// and view model are taken from them once the first count is known.
	public final int capturedIndex;
	public final HeartRateViewModel capturedViewModel;
	
	// Index saved before each suspension in states 2 to 6 and read back on resume.
	public int index;
	// Holds the scope passed to create, except on the way to state 9, where it carries the view
	// model instead.
	public Object coroutineScope;
	// Resume point: 0 at the start, then 1 to 9 for the suspension points in order; any other
	// value throws.
	public int state;
	
	public UpdateDataCoroutine(int index, HeartRateViewModel viewModel, Continuation2<? super UpdateDataCoroutine> completion) {
		super(2, (Continuation2) completion);
		this.capturedIndex = index;
		this.capturedViewModel = viewModel;
	}
	
	@Override
	public final Continuation2<UnitType> create(Object value, Continuation2<?> completion) {
		UpdateDataCoroutine coroutine = new UpdateDataCoroutine(capturedIndex, capturedViewModel, (Continuation2) completion);
		coroutine.coroutineScope = value;
		return (Continuation2<UnitType>) (Continuation2) coroutine;
	}
	
	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((UpdateDataCoroutine) (Object) create((CoroutineScopeType) scope, (Continuation2) completion)).invokeSuspend(UnitType.instance);
	}
	
	@Override
	public final Object invokeSuspend(Object value) {
		Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int currentState = this.state;
		HeartRateViewModel viewModel;
		// The nested labeled blocks let each resume case jump straight to the code after its own
		// suspension point, while cases 0 and 1 fall out of the switch to the count check.
		defaultIndexLoaded: {
			CoroutineScopeType coroutineScope;
			recordsLoaded: {
				int index;
				chartEntriesBuilt: {
					MutableLiveData weeklyRecordsLive;
					weeklyLoaded: {
						MutableLiveData maxLive;
						maxLoaded: {
							MutableLiveData minLive;
							minLoaded: {
								MutableLiveData pulseLive;
								pulseLoaded: {
									switch (currentState) {
										case 0: {
											CommonUtils.throwOnFailure(value);
											coroutineScope = (CoroutineScopeType) this.coroutineScope;
											HeartRateMember member = AppComponents.Holder.graph().member;
											int selected = capturedIndex;
											this.coroutineScope = coroutineScope;
											this.state = 1;
											// Suspends for the selected index's count; on resume,
											// execution re-enters at case 1 with the count as
											// value.
											value = member.loadCount(selected, this);
											if ((value == coroutineSuspended)) {
												return coroutineSuspended;
											}
											break;
										}
										case 1:
											coroutineScope = (CoroutineScopeType) this.coroutineScope;
											CommonUtils.throwOnFailure(value);
											break;
										case 2:
											index = this.index;
											pulseLive = resultLive;
											viewModel = this.viewModel;
											coroutineScope = (CoroutineScopeType) this.coroutineScope;
											CommonUtils.throwOnFailure(value);
											break pulseLoaded;
										case 3:
											index = this.index;
											minLive = resultLive;
											viewModel = this.viewModel;
											coroutineScope = (CoroutineScopeType) this.coroutineScope;
											CommonUtils.throwOnFailure(value);
											break minLoaded;
										case 4:
											index = this.index;
											maxLive = resultLive;
											viewModel = this.viewModel;
											coroutineScope = (CoroutineScopeType) this.coroutineScope;
											CommonUtils.throwOnFailure(value);
											break maxLoaded;
										case 5:
											index = this.index;
											weeklyRecordsLive = resultLive;
											viewModel = this.viewModel;
											coroutineScope = (CoroutineScopeType) this.coroutineScope;
											CommonUtils.throwOnFailure(value);
											break weeklyLoaded;
										case 6:
											index = this.index;
											viewModel = this.viewModel;
											coroutineScope = (CoroutineScopeType) this.coroutineScope;
											CommonUtils.throwOnFailure(value);
											break chartEntriesBuilt;
										case 7:
											viewModel = this.viewModel;
											coroutineScope = (CoroutineScopeType) this.coroutineScope;
											CommonUtils.throwOnFailure(value);
											break recordsLoaded;
										case 8: {
											MutableLiveData liveData = resultLive;
											CommonUtils.throwOnFailure(value);
											// The chart data is the final step, so state 8
											// publishes it and returns directly.
											liveData.setValue(value);
											return UnitType.instance;
										}
										case 9:
											// The view model comes from the coroutineScope field,
											// where it was parked before the default-count load.
											viewModel = (HeartRateViewModel) this.coroutineScope;
											CommonUtils.throwOnFailure(value);
											break defaultIndexLoaded;
										default:
											throw new IllegalStateException(CommonUtils.decodeConstant(""));
									}
									
									viewModel = capturedViewModel;
									index = capturedIndex;
									int intValue = ((Number) value).intValue();
									// currentValueLive gets the count before the check, so a count
									// of zero is still published.
									viewModel.currentValueLive.setValue(Integer.valueOf(intValue));
									Number number = Integer.valueOf(intValue);
									// Zero and negative counts both become null: a count of 0
									// takes the default-index path, while a count of 5 goes on to
									// the pulse loads.
									if ((number.intValue() <= 0)) {
										number = null;
									}
									if ((number == null)) {
										// nothing recorded for the selected index: check the default one instead
										HeartRateMember member = AppComponents.Holder.graph().member;
										int defaultIndex = Ids.Limit.DEFAULT;
										// The view model is parked in coroutineScope because case
										// 9 reads it from there; the other saved fields are
										// cleared, since nothing after this step uses them.
										this.coroutineScope = viewModel;
										this.viewModel = null;
										this.resultLive = null;
										this.state = 9;
										value = member.loadCount(defaultIndex, this);
										if ((value == coroutineSuspended)) {
											return coroutineSuspended;
										}
										break defaultIndexLoaded;
									}
									
									// selectedIndex is written only when it differs from the index
									// being loaded.
									if ((index != ((Number) viewModel.selectedIndex.get()).intValue())) {
										viewModel.selectedIndex.set(index);
									}
									
									pulseLive = viewModel.pulseLive;
									HeartRateMember member = AppComponents.Holder.graph().member;
									// Each suspension from here on first saves scope, view model,
									// target LiveData and index, so the matching case can restore
									// them on resume.
									this.coroutineScope = coroutineScope;
									this.viewModel = viewModel;
									this.resultLive = pulseLive;
									this.index = index;
									this.state = 2;
									value = CoroutineLauncher.withContext(Dispatchers.IO, new HeartRateAvgBpmLoader(index, member, null), this);
									if ((value == coroutineSuspended)) {
										return coroutineSuspended;
									}
								}
								pulseLive.setValue(value);
								minLive = viewModel.minLive;
								HeartRateMember member = AppComponents.Holder.graph().member;
								this.coroutineScope = coroutineScope;
								this.viewModel = viewModel;
								this.resultLive = minLive;
								this.index = index;
								this.state = 3;
								value = CoroutineLauncher.withContext(Dispatchers.IO, new HeartRateMinBpmLoader(index, member, null), this);
								if ((value == coroutineSuspended)) {
									return coroutineSuspended;
								}
							}
							minLive.setValue(value);
							maxLive = viewModel.maxLive;
							HeartRateMember member = AppComponents.Holder.graph().member;
							this.coroutineScope = coroutineScope;
							this.viewModel = viewModel;
							this.resultLive = maxLive;
							this.index = index;
							this.state = 4;
							value = CoroutineLauncher.withContext(Dispatchers.IO, new HeartRateMaxBpmLoader(index, member, null), this);
							if ((value == coroutineSuspended)) {
								return coroutineSuspended;
							}
						}
						maxLive.setValue(value);
						// The date label is set synchronously from the index, between the maximum
						// and the limit-data loads.
						viewModel.dateLabel.setValue(LabelFormatter.format(index));
						weeklyRecordsLive = viewModel.weeklyRecordsLive;
						int limit = 3;
						HeartRateMember member = AppComponents.Holder.graph().member;
						this.coroutineScope = coroutineScope;
						this.viewModel = viewModel;
						this.resultLive = weeklyRecordsLive;
						this.index = index;
						this.state = 5;
						value = CoroutineLauncher.withContext(Dispatchers.IO, new HeartRateLimitDataLoader(index, member, limit, null), this);
						if ((value == coroutineSuspended)) {
							return coroutineSuspended;
						}
					}
					weeklyRecordsLive.setValue(value);
					this.coroutineScope = coroutineScope;
					this.viewModel = viewModel;
					this.resultLive = null;
					this.index = index;
					this.state = 6;
					// Only suspension is checked here; nothing is published from
					// buildChartEntries, which is why resultLive was cleared.
					if ((HeartRateViewModel.buildChartEntries(index, viewModel, this) == coroutineSuspended)) {
						return coroutineSuspended;
					}
				}
				HeartRateMember member = AppComponents.Holder.graph().member;
				this.coroutineScope = coroutineScope;
				this.viewModel = viewModel;
				this.state = 7;
				// loadRecords is called in the current context, unlike the earlier loads, which
				// switch to Dispatchers.IO.
				value = member.loadRecords(index, this);
				if ((value == coroutineSuspended)) {
					return coroutineSuspended;
				}
			}
			List records = (List) value;
			viewModel.recordsLive.setValue(records);
			// dataLoaded becomes true once the records are published and before the chart data is
			// built.
			viewModel.dataLoaded = true;
			MutableLiveData chartDataLive = viewModel.chartDataLive;
			HeartChartManager axisFormatter = viewModel.axisFormatter;
			this.coroutineScope = coroutineScope;
			this.viewModel = viewModel;
			this.resultLive = chartDataLive;
			this.state = 8;
			// The view model's HeartChartManager turns the records into chart data; after a
			// suspension, case 8 publishes it.
			value = axisFormatter.createChartData(records, this);
			if ((value == coroutineSuspended)) {
				return coroutineSuspended;
			}
			chartDataLive.setValue(value);
			return UnitType.instance;
		}
		// Reached only after the default index's count. A positive count, say 4, calls updateData
		// with the default index; a count of 0 ends the update with only currentValueLive changed.
		Number number = (Integer) (((Number) value).intValue() > 0 ? value : null);
		if ((number != null)) {
			viewModel.updateData(Ids.Limit.DEFAULT);
		}
		return UnitType.instance;
	}
}
