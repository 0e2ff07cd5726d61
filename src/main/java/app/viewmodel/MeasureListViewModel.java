/*
 * Holds the UI state for a measurement list screen: LiveData of all records and of the latest
 * record from the record DAO, plus holders for the selection, a day's records and chart data.
 * Chart labels come from the current records list. refreshData launches the chart-selection
 * coroutine in the view model scope.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.AppComponents;
import app.cache.model.BarEntry;
import chart.BmiChartManager;
import chart.formatter.ChartValueFormatter;

import java.util.List;

public class MeasureListViewModel extends ViewModelHolder implements ChartValueFormatter {

    public boolean isRefreshing;
    public final BmiChartManager chartFormatter;
    public MutableLiveData<BarEntry> selectedMeasurementLive;
    public MutableLiveData<List<BarEntry>> dayMeasurementsLive;
    public androidx.lifecycle.MutableLiveData chartDataLive;
    public LiveData<List<BarEntry>> measurementsLive;
    public LiveData<BarEntry> latestMeasurementLive;

    public MeasureListViewModel() {
        // Both LiveData fields come from the DAO and are read through getValue, which returns null
        // until they have a value.
        this.measurementsLive = AppComponents.ComponentHolder.get().database.recordDao.observeAll();
        this.latestMeasurementLive = AppComponents.ComponentHolder.get().database.recordDao.observeLatest();
        this.selectedMeasurementLive = new MutableLiveData<>();
        this.dayMeasurementsLive = new MutableLiveData<>();
        this.chartDataLive = new androidx.lifecycle.MutableLiveData<>();
        this.chartFormatter = new BmiChartManager();
    }

    @Override
    public final String formatValue(float value) {
        List<BarEntry> entries = (List<BarEntry>) this.measurementsLive.getValue();
        // Passes the current list, which may be null, to the label helper.
        return BmiChartManager.getTimeLabel(value, entries);
    }

    @Override
    public final String formatEntry(com.github.mikephil.charting.data.Entry chartEntry) {
        List<BarEntry> entries = (List<BarEntry>) measurementsLive.getValue();
        if (entries != null && !entries.isEmpty()) {
            // The entry's x is truncated to a list index: x 2.7 reads record 2, and an x at or
            // beyond the list size throws.
            int index = (int) chartEntry.getX();
            return entries.get(index).getLabel().text();
        }
        // An empty or unset list gives an empty label.
        return "";
    }

    // Bits of mask select the default values of the optional arguments
    public static void refreshData(MeasureListViewModel viewModel, com.github.mikephil.charting.data.Entry chartEntry, int index, int mask) {
        // Mask 1 drops the entry and mask 2 resets the index to 0; mask 3 does both.
        if ((mask & 1) != 0) {
            chartEntry = null;
        }
        if ((mask & 2) != 0) {
            index = 0;
        }
        // The cast requires the instance to be a BmiViewModel at run time; any other
        // MeasureListViewModel throws ClassCastException here.
        BmiSelectedCoroutine coroutine = new BmiSelectedCoroutine((BmiViewModel) viewModel, chartEntry, index, null); // BmiViewModel$chartOnValueSelected$1
        // Launched in viewModelScope, so the coroutine is cancelled when the view model is
        // cleared.
        app.coroutine.KotlinAliases.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, coroutine, 3);
    }
}
