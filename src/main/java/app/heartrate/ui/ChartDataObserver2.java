/*
 * Observes a list of bar data sets and redraws the bar chart in the HeartTrackerFragment's
 * binding, or clears the chart when the list is empty. The bar width comes from the view model's
 * chart manager, scaled for the current record count. If the view model's dataLoaded flag is set,
 * the observer consumes that flag and runs a one-time setup: it zooms the X axis, caps the label
 * count at six, applies the view model defaults and posts a scroll task. As a Kotlin Function1,
 * invoke takes its argument untyped and returns Unit.
 */
package app.heartrate.ui;

import android.graphics.Matrix;

import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

import app.base.BaseFragment;
import chart.HeartChartManager;
import app.cache.model.ReadingRecord;
import app.viewmodel.HeartRateViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.binding.HeartTrackerBinding;

public final class ChartDataObserver2 extends Lambda implements Function1 {
    /**
     * The fragment whose binding and view model are read again on every invoke, so changes between
     * calls are picked up.
     */
    public final HeartTrackerFragment chartController;

    public ChartDataObserver2(HeartTrackerFragment chartController) {
        super(1);
        this.chartController = chartController;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast without a check; it must be a non-null List of bar data sets,
        // because BarData is built from it directly.
        List data = (List) o;
        if (!data.isEmpty()) {
            BaseFragment fragment = this.chartController;
            KProperty<Object>[] delegatedProperties = HeartTrackerFragment.propertyRefs;
            HeartTrackerBinding chartBinding = (HeartTrackerBinding) fragment.binding;
            // With no binding or no chart nothing is drawn, and the dataLoaded flag stays set for
            // a later call.
            if (chartBinding != null) {
                BarChart barChart = chartBinding.barChart;
                if (barChart != null) {
                    BarData barData = new BarData(data);
                    HeartRateViewModel heartRateViewModel = (HeartRateViewModel) fragment.viewModel;
                    float barWidth;
                    if (heartRateViewModel != null) {
                        HeartChartManager heartChartManager = heartRateViewModel.chartManager;
                        List<ReadingRecord> value = heartRateViewModel.recordsLive.getValue();
                        // A null record list passes null to scaleFor, not a size of zero.
                        Integer valueOf = value != null ? Integer.valueOf(value.size()) : null;
                        heartChartManager.getClass();
                        // Example: if scaleFor returns 1.2 for the record count, each bar spans
                        // 1.2 / 1.5 = 0.8 of an X unit. Without a view model the fixed width 0.85
                        // is used.
                        barWidth = HeartChartManager.scaleFor(valueOf) / 1.5F;
                    } else {
                        barWidth = 0.85F;
                    }
                    barData.setBarWidth(barWidth);
                    barChart.setData(barData);
                    // Redraws with the new data before any zoom is applied.
                    barChart.invalidate();
                    HeartRateViewModel heartRateViewModel2 = (HeartRateViewModel) fragment.viewModel;
                    // zoom and label count are applied only once, after the data was loaded
                    boolean firstLoad;
                    if (heartRateViewModel2 != null) {
                        boolean wasLoaded;
                        // Reading the flag also clears it, so the setup below runs once each time
                        // dataLoaded is set, not on every data update.
                        if (heartRateViewModel2.dataLoaded) {
                            heartRateViewModel2.dataLoaded = false;
                            wasLoaded = true;
                        } else {
                            wasLoaded = false;
                        }
                        firstLoad = wasLoaded;
                    } else {
                        firstLoad = false;
                    }
                    if (firstLoad) {
                        if (heartRateViewModel2 != null) {
                            HeartChartManager heartChartManager2 = heartRateViewModel2.chartManager;
                            List<ReadingRecord> value2 = heartRateViewModel2.recordsLive.getValue();
                            heartChartManager2.getClass();
                            // The window of six and the records go to ratioOf; a null result
                            // leaves the current zoom unchanged.
                            Number ratioOf = HeartChartManager.ratioOf(6, value2);
                            if (ratioOf != null) {
                                float scaleX = ratioOf.floatValue();
                                ViewPortHandler viewPortHandler = barChart.getViewPortHandler();
                                Matrix matrix = new Matrix();
                                // Only X is scaled and Y stays at 1; a scale of 2, for example,
                                // fits half of the X range into the viewport.
                                matrix.postScale(scaleX, 1.0F);
                                // The false argument applies the matrix without invalidating the
                                // chart again.
                                viewPortHandler.refresh(matrix, barChart, false);
                            }
                        }
                        HeartRateViewModel heartRateViewModel3 = (HeartRateViewModel) fragment.viewModel;
                        if (heartRateViewModel3 != null) {
                            LiveData recordsLive = heartRateViewModel3.recordsLive;
                            if (recordsLive != null) {
                                List value3 = (List) recordsLive.getValue();
                                if (value3 != null) {
                                    int size = value3.size();
                                    // The label count is the record count capped at six: 4 records
                                    // give 4 labels and 10 records give 6. Passing false means the
                                    // count is not forced.
                                    if (size < 6) {
                                        barChart.getXAxis().setLabelCount(size, false);
                                    } else {
                                        barChart.getXAxis().setLabelCount(6, false);
                                    }
                                    HeartRateViewModel heartRateViewModel4 = (HeartRateViewModel) fragment.viewModel;
                                    if (heartRateViewModel4 != null) {
                                        // Uses the same record count that set the label count.
                                        HeartRateViewModel.applyDefaults(heartRateViewModel4, null, size, 1);
                                    }
                                    // Posted instead of run now, so the scroll happens on a later
                                    // pass of the UI thread, after this update has finished.
                                    barChart.post(new ChartScrollTask(barChart, size, 2));
                                }
                            }
                        }
                    }
                }
            }
        } else {
            BaseFragment fragment = this.chartController;
            KProperty<Object>[] delegatedProperties = HeartTrackerFragment.propertyRefs;
            HeartTrackerBinding chartBinding = (HeartTrackerBinding) fragment.binding;
            if (chartBinding != null) {
                BarChart barChart = chartBinding.barChart;
                if (barChart != null) {
                    // An empty list clears the chart instead of building a BarData with no sets.
                    barChart.clear();
                }
            }
        }
        // Function1 needs a return value, so Unit is returned on every path.
        return Unit.INSTANCE;
    }
}
