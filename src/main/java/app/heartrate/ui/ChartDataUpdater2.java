/*
 * Pushes a list of bar data sets into the report fragment's bar chart, or clears the chart when
 * the list is empty; with no binding or chart the call does nothing. Bar width and the first-time
 * zoom step come from the view model's chart manager, sized by the records the view model
 * currently holds. The view model's isSelectionMode flag gates a one-time setup of zoom, x-axis
 * label count, tracker loading and a posted scroll task, and it is cleared here so that setup does
 * not repeat on later updates.
 */
package app.heartrate.ui;

import android.graphics.Matrix;

import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

import app.binding.PieBinding;
import com.github.mikephil.charting.utils.ViewPortHandler;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.github.mikephil.charting.data.BarData;

public final class ChartDataUpdater2 extends lambdas.LambdaBase implements functions.Function1Type {
    public final HeartRateReportFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        float barWidth;
        List barEntries = (List) p1;
        if (!barEntries.isEmpty()) {
            HeartRateReportFragment reportFragment = this.fragment;
            int initialPosition = HeartRateReportFragment.INITIAL_POSITION;
            PieBinding pieBinding = (PieBinding) reportFragment.binding;
            BarChart barChart = null;
            if (pieBinding != null) {
                barChart = pieBinding.barChart;
            }
            if (barChart == null) {
                return unit.UnitType.INSTANCE;
            }
            BarData barDataSet = new BarData(barEntries);
            app.viewmodel.BloodPressureViewModel viewModel = (app.viewmodel.BloodPressureViewModel) reportFragment.viewModel;
            if (viewModel != null) {
                chart.BmiChartManager bmiChartManager = viewModel.valueFormatter;
                List<model.BarRecord> list = viewModel.records.getValue();
                // The records size is passed boxed, or as null when records have no value yet;
                // 0.85 is used only when there is no view model at all.
                barWidth = bmiChartManager.getScaleFactor(list == null ? null : Integer.valueOf(list.size()));
            } else {
                barWidth = 0.85f;
            }
            barDataSet.setBarWidth(barWidth);
            // Setting data alone does not redraw; invalidate makes the chart draw the new sets.
            barChart.setData(barDataSet);
            barChart.invalidate();
            app.viewmodel.BloodPressureViewModel stateViewModel = (app.viewmodel.BloodPressureViewModel) reportFragment.viewModel;
            boolean firstLoad = false;
            if (stateViewModel != null) {
                // The flag is consumed: reading it true clears it, so the block below runs once
                // each time the view model sets it again.
                if (stateViewModel.isSelectionMode) {
                    stateViewModel.isSelectionMode = false;
                    firstLoad = true;
                }
            }
            if (firstLoad) {
                if (stateViewModel != null) {
                    chart.BmiChartManager bmiChartManager2 = stateViewModel.valueFormatter;
                    List<model.BarRecord> list2 = stateViewModel.records.getValue();
                    bmiChartManager2.getClass();
                    Number zoomStep = chart.BmiChartManager.computeStep(list2);
                    if (zoomStep != null) {
                        float zoom = zoomStep.floatValue();
                        ViewPortHandler viewPortHandler = barChart.getViewPortHandler();
                        Matrix matrix = new Matrix();
                        // Scales only the x axis by the step while y stays at 1; refresh applies
                        // the matrix to the chart's viewport without invalidating, and a null step
                        // leaves the zoom as it was.
                        matrix.postScale(zoom, 1.0f);
                        viewPortHandler.refresh(matrix, barChart, false);
                    }
                }
                app.viewmodel.BloodPressureViewModel recordsViewModel = (app.viewmodel.BloodPressureViewModel) reportFragment.viewModel;
                if (recordsViewModel != null) {
                    LiveData<List<model.BarRecord>> recordsData = recordsViewModel.records;
                    if (recordsData != null) {
                        List<model.BarRecord> records = recordsData.getValue();
                        if (records != null) {
                            int size = records.size();
                            // Label count is capped at 6: 4 records give 4 labels, 10 records give
                            // 6; false lets the axis place labels freely instead of forcing that
                            // exact count.
                            if (size < 6) {
                                barChart.getXAxis().setLabelCount(size, false);
                            } else {
                                barChart.getXAxis().setLabelCount(6, false);
                            }
                            app.viewmodel.BloodPressureViewModel trackerViewModel = (app.viewmodel.BloodPressureViewModel) reportFragment.viewModel;
                            if (trackerViewModel != null) {
                                app.viewmodel.BloodPressureViewModel.loadTrackerData$default(trackerViewModel, null, size, 1);
                            }
                            // Posted rather than run inline, so it executes in a later pass of the
                            // UI thread's message queue, after this update has returned.
                            barChart.post(new ChartScrollTask(barChart, size, 1));
                        }
                    }
                }
            }
        } else {
            HeartRateReportFragment emptyFragment = this.fragment;
            int initialPosition = HeartRateReportFragment.INITIAL_POSITION;
            PieBinding pieBinding2 = (PieBinding) emptyFragment.binding;
            if (pieBinding2 == null) {
                return unit.UnitType.INSTANCE;
            }
            BarChart combinedChartContainer = pieBinding2.barChart;
            if (combinedChartContainer == null) {
                return unit.UnitType.INSTANCE;
            }
            // An empty list clears the chart's data; isSelectionMode is left as it is, so the
            // one-time setup still waits for a non-empty update.
            combinedChartContainer.clear();
        }
        return unit.UnitType.INSTANCE;
    }

    public ChartDataUpdater2(HeartRateReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
