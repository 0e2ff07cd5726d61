/*
 * Holds the heart rate screen's live values and chart state, and builds the labelled bar entries
 * for the chart. buildChartEntries is a resumable state machine. It walks the label array, asks
 * the heart rate member for a count per label index, and may suspend on each load. Before each
 * load it stores its loop locals in the continuation, so case 1 can pick up where it left off.
 * refreshSelection and updateData only launch coroutines in the view model scope, and
 * getFormattedValue turns an axis position into a label from the current records.
 */
package app.viewmodel;

import app.cache.ScopeHelper;
import app.room.member.HeartRateMember;
import androidx.lifecycle.MutableLiveData;
import chart.HeartChartManager;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import chart.format.AxisValueFormatter;
import com.taldaren.heartratepro.manage.R;
import core.UnitType;
import coroutine.CoroutineLauncher;
import coroutine.continuation.Continuation2;
import coroutine.state.CoroutineSingletons;
import di.AppComponents;
import java.util.ArrayList;
import java.util.List;
import model.ChartLabelItem;
import model.Ids;
import app.cache.model.ReadingRecord;
import reflection.DelegatedProperty;
import runtime.MutablePropertyRef;
import runtime.PropertyRef;
import store.AppContext;
import app.core.Preference;
import app.db.util.CommonUtils;

public final class HeartRateViewModel extends ViewModelHolder implements AxisValueFormatter {
	public static final DelegatedProperty<Object>[] propertyRefs;
	
	public boolean dataLoaded;
	/**
	 * Preference tied to the app context, defaulting to Ids.Limit.DEFAULT.
	 */
	public final app.core.Preference selectedIndex = app.core.Preference.create(AppContext.instance, CommonUtils.decodeConstant(""), Ids.Limit.DEFAULT);
	public MutableLiveData<Integer> pulseLive = new MutableLiveData<>();
	public MutableLiveData<Integer> minLive = new MutableLiveData<>();
	public MutableLiveData<Integer> maxLive = new MutableLiveData<>();
	public final HeartChartManager axisFormatter = new HeartChartManager();
	
	public MutableLiveData<Integer> currentValueLive = new MutableLiveData<>();
	public MutableLiveData<List<ReadingRecord>> recordsLive = new MutableLiveData<>();
	public MutableLiveData<List<ReadingRecord>> weeklyRecordsLive = new MutableLiveData<>();
	public MutableLiveData<String> dateLabel = new MutableLiveData<>();
	/**
	 * Filled by buildChartEntries, which clears it at the start of each run before adding one item
	 * per label.
	 */
	public ArrayList chartEntries = new ArrayList<>();
	public MutableLiveData<List<BarDataSet>> chartDataLive = new MutableLiveData<>();
	
	/**
	 * Returns the suspension marker while a count is loading, or the unit instance once every
	 * label has an entry.
	 */
	public static final Object buildChartEntries(int index, HeartRateViewModel viewModel, Continuation2 completion) {
		HeartRateViewModel target = viewModel;
		LoadSummaryDataContinuation continuation;
		resolveContinuation: {
			// A completion with the sign bit set in label is the continuation this method
			// suspended with, so clearing the bit resumes it; any other completion gets a fresh
			// continuation.
			if (completion instanceof LoadSummaryDataContinuation) {
				continuation = (LoadSummaryDataContinuation) completion;
				if ((continuation.label & Integer.MIN_VALUE) != 0) {
					continuation.label -= Integer.MIN_VALUE;
					break resolveContinuation;
				}
			}
			
			continuation = new LoadSummaryDataContinuation(viewModel, completion);
		}
		
		Object o = continuation.result;
		Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int position;
		String[] labelArray;
		String[] labels;
		String itemLabel;
		int count;
		int next;
		int current;
		switch (continuation.label) {
			case 0: {
				CommonUtils.throwOnFailure(o);
				if ((!viewModel.chartEntries.isEmpty())) {
					viewModel.chartEntries.clear();
				}
				
				labelArray = AppContext.getStringArray(R.array.g);
				count = labelArray.length;
				position = 0;
				current = 0;
				labels = labelArray;
				// An empty label array returns at once, leaving chartEntries empty.
				if ((position >= count)) {
					return UnitType.instance;
				}
				
				itemLabel = labelArray[position];
				next = current + 1;
				HeartRateMember member = AppComponents.Holder.graph().member;
				continuation.viewModel = target;
				continuation.labels = labels;
				continuation.labelArray = labelArray;
				continuation.itemLabel = itemLabel;
				continuation.selected = index;
				continuation.next = next;
				continuation.position = position;
				continuation.count = count;
				continuation.current = current;
				// Label 1 is set before the call, so a resume lands in case 1 with the saved
				// locals.
				continuation.label = 1;
				o = member.loadCount(current, continuation);
				if ((o == coroutineSuspended)) {
					return coroutineSuspended;
				}
				break;
			}
			case 1:
				current = continuation.current;
				count = continuation.count;
				position = continuation.position;
				next = continuation.next;
				index = continuation.selected;
				itemLabel = continuation.itemLabel;
				labelArray = continuation.labelArray;
				labels = continuation.labels;
				target = continuation.viewModel;
				CommonUtils.throwOnFailure(o);
				break;
			default:
				// Any other label means the continuation was resumed in a state this method never
				// sets.
				throw new IllegalStateException(CommonUtils.decodeConstant(""));
		}
		
		while (true) {
			// o holds the count for index current, either returned directly by loadCount or
			// delivered on resume.
			int rawCount = ((Number) o).intValue();
			// the entry for the last label is placed at the front of the list
			if ((current == labels.length - 1)) {
				// Example with labels A, B, C and index 1: A is appended, giving [A]; B is
				// appended as selected, giving [A, B*]; C is last, so it is inserted at 0, giving
				// [C, A, B*].
				if ((current == index)) {
					target.chartEntries.add(0, (new ChartLabelItem(itemLabel, current, rawCount, true)));
				} else {
					target.chartEntries.add(0, (new ChartLabelItem(itemLabel, current, rawCount, false)));
				}
			} else if ((current == index)) {
				target.chartEntries.add((new ChartLabelItem(itemLabel, current, rawCount, true)));
			} else {
				target.chartEntries.add((new ChartLabelItem(itemLabel, current, rawCount, false)));
			}
			
			// current and next stay one apart, so loadCount is called with the consecutive indices
			// 0, 1, 2 and so on.
			++position;
			if ((position >= count)) {
				break;
			}
			
			itemLabel = labelArray[position];
			int following = next + 1;
			HeartRateMember member = AppComponents.Holder.graph().member;
			continuation.viewModel = target;
			continuation.labels = labels;
			continuation.labelArray = labelArray;
			continuation.itemLabel = itemLabel;
			continuation.selected = index;
			continuation.next = following;
			continuation.position = position;
			continuation.count = count;
			continuation.current = next;
			continuation.label = 1;
			o = member.loadCount(next, continuation);
			if ((o == coroutineSuspended)) {
				return coroutineSuspended;
			}
			
			current = next;
			next = following;
		}
		
		return UnitType.instance;
	}
	
	public static void refreshSelection(HeartRateViewModel viewModel, Entry entry, int index, int defaultsMask) {
		// bits of defaultsMask select the default value for the matching argument
		Entry selectedEntry = (defaultsMask & 1) != 0 ? null : entry;
		// Example: mask 3 launches with a null entry and position 0, while mask 0 passes both
		// arguments through.
		int position = (defaultsMask & 2) != 0 ? 0 : index;
		CoroutineLauncher.launch(ScopeHelper.viewModelScope(viewModel), null, null, new ChartValueSelectedContinuation2(viewModel, selectedEntry, position, null), 3);
	}
	
	@Override
	public final String getFormattedLabel(final Entry entry) {
		// Returns an empty label for every entry.
		return "";
	}
	
	public final void updateData(int index) {
		// Only schedules UpdateDataCoroutine with the index in the view model scope and returns at
		// once.
		CoroutineLauncher.launch(ScopeHelper.viewModelScope(this), null, null, new UpdateDataCoroutine(index, this, null), 3);
	}
	
	@Override
	public final String getFormattedValue(float value) {
		List<ReadingRecord> records = recordsLive.getValue();
		// Builds the axis label from the current records list, which may be null before any value
		// is set.
		return HeartChartManager.labelAt(value, records);
	}
	
	static {
		// Built once when the class loads and shared by every instance.
		DelegatedProperty[] properties = new DelegatedProperty[2];
		properties[0] = new MutablePropertyRef(HeartRateViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
		properties[1] = new PropertyRef(HeartRateViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
		propertyRefs = properties;
	}

	// The same members under the names HeartTrackerFragment's helpers (app/heartrate/ui) use.
	public final HeartChartManager chartManager = axisFormatter;
	/**
	 * Both names refer to the same LiveData object as currentValueLive, so a value set through one
	 * is seen through the others.
	 */
	public final MutableLiveData<Integer> recentDataCount = currentValueLive;
	public final MutableLiveData<Integer> measureCount = currentValueLive;

	/**
	 * Delegates directly to refreshSelection with the same arguments.
	 */
	public static void applyDefaults(HeartRateViewModel viewModel, Entry entry, int index, int defaultsMask) {
		refreshSelection(viewModel, entry, index, defaultsMask);
	}

	/**
	 * Delegates directly to refreshSelection with the same arguments.
	 */
	public static void selectEntry(HeartRateViewModel viewModel, Entry entry, int index, int defaultsMask) {
		refreshSelection(viewModel, entry, index, defaultsMask);
	}
}
