package app.viewmodel;

import com.github.mikephil.charting.data.Entry;

import app.db.util.CommonUtils;

/**
 * The heart-rate history screen's model (HistoryFragment) under the name the fragment uses; all of it is the first
 * commit's HeartResultViewModel (readings and bars of the stored mode, their average/max/min, the reading opened, the
 * reminder of this kind and its switch). Only the fragment's names are added here.
 */
public class MeasureChartViewModel extends HeartResultViewModel {
    public static final runtime.PropertyRef[] properties = {new runtime.PropertyRef(MeasureChartViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""))};
    public static final kotlin.reflect.KProperty<Object>[] serializers = properties;

    // The holder's item groups of a kind (the readings and bars are loaded by ChartLoadContinuation, the period load).
    public final void setCategory(FunctionIds.RateCategory category, boolean isRefresh) {
        refreshItems(category, isRefresh);
    }

    // The bars with the point at x (or the bar at index) selected; bits of mask default the point to null (1) and the index to 0 (2).
    public static void updateSelection(MeasureChartViewModel viewModel, Entry entry, int index, int mask) {
        loadChartSelection(viewModel, entry, index, mask);
    }
}
