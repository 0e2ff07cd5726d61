/*
 * Callback that draws a list of bar data sets in ChartFragment3's bar chart, or clears the chart
 * when the list is empty. For a non-empty list it builds BarData, sizes the bars from the number
 * of heart-rate records in the view model, and redraws. The first delivery after the view model's
 * isBsLoading flag is set does more: it clears the flag, zooms horizontally by a ratio computed
 * from the records, caps the x-axis labels at four, triggers a value selection in the view model,
 * and posts a ChartScrollTask. The binding, the chart and the view model are each null-checked, so
 * a missing one skips only the steps that need it.
 */
package app.heartrate.ui;

import android.graphics.Matrix;

import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

import app.base.LoadViewModelAwaiter;
import app.binding.BarChartBinding;
import app.viewmodel.HealthTrackerViewModel;
import chart.HeartChartManager;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.data.BarData;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Built as a one-argument Kotlin function (super(1) sets the arity) and handed to an observer as
 * its callback; invoke is the only entry point.
 */
public final class BarChartBinder extends Lambda<Object> implements Function1<Object, Object> {
    public final ChartFragment3 fragment;

    public BarChartBinder(ChartFragment3 chartFragment3) {
        super(1);
        this.fragment = chartFragment3;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws a NullPointerException at isEmpty, so callers must pass a list,
        // possibly empty.
        List list = (List) obj;
        if (!list.isEmpty()) {
            LoadViewModelAwaiter loadviewmodelawaiter = this.fragment;
            KProperty<Object>[] properties = ChartFragment3.propertyDelegates;
            BarChartBinding barChartBinding = (BarChartBinding) loadviewmodelawaiter.binding;
            if (barChartBinding != null) {
                BarChart barChart = barChartBinding.barChart;
                if (barChart != null) {
                    BarData barData = new BarData(list);
                    HealthTrackerViewModel trackerViewModel = (HealthTrackerViewModel) loadviewmodelawaiter.viewModel;
                    float barWidth;
                    if (trackerViewModel != null) {
                        // getValue returns null before the LiveData has a value, so count can be
                        // null, and scaleFor receives it unchanged.
                        List records = trackerViewModel.hrRecords.getValue();
                        Integer count = records != null ? Integer.valueOf(records.size()) : null;
                        barWidth = HeartChartManager.scaleFor(count);
                    } else {
                        // Without a view model the width falls back to a fixed 0.85 of each x
                        // slot.
                        barWidth = 0.85F;
                    }
                    barData.setBarWidth(barWidth);
                    // The data goes in before invalidate, so the redraw shows the new bars at the
                    // width set just above.
                    barChart.setData(barData);
                    barChart.invalidate();
                    HealthTrackerViewModel flagViewModel = (HealthTrackerViewModel) loadviewmodelawaiter.viewModel;
                    // One-shot flag: zoom and scroll only the first time data arrives.
                    int firstLoad;
                    if (flagViewModel != null) {
                        int consumed;
                        // The test also clears the flag, so later deliveries skip this whole
                        // branch until isBsLoading is set to true again.
                        if (flagViewModel.isBsLoading) {
                            flagViewModel.isBsLoading = false;
                            consumed = 1;
                        } else {
                            consumed = 0;
                        }
                        if (consumed == 1) {
                            firstLoad = 1;
                        } else {
                            firstLoad = 0;
                        }
                    } else {
                        firstLoad = 0;
                    }
                    if (firstLoad != 0) {
                        if (flagViewModel != null) {
                            List records = flagViewModel.hrRecords.getValue();
                            // ratioOf may return null; then the zoom is skipped, but the label,
                            // selection and scroll steps below still run.
                            Number ratio = HeartChartManager.ratioOf(4, records);
                            if (ratio != null) {
                                float floatValue = ratio.floatValue();
                                ViewPortHandler viewPortHandler = barChart.getViewPortHandler();
                                Matrix matrix = new Matrix();
                                // The matrix scales x only and keeps y at 1. For example, a ratio
                                // of 2.5 shows about 40% of the x range at once. Passing false to
                                // refresh applies the matrix without invalidating the chart.
                                matrix.postScale(floatValue, 1.0F);
                                viewPortHandler.refresh(matrix, barChart, false);
                            }
                        }
                        HealthTrackerViewModel recordsViewModel = (HealthTrackerViewModel) loadviewmodelawaiter.viewModel;
                        if (recordsViewModel != null) {
                            LiveData data = recordsViewModel.hrRecords;
                            if (data != null) {
                                List recordList = (List) data.getValue();
                                if (recordList != null) {
                                    int size = recordList.size();
                                    // The label count is min(size, 4): 3 records give 3 labels and
                                    // 10 records give 4. The false argument lets the axis place
                                    // labels itself instead of forcing even spacing.
                                    if (size < 4) {
                                        barChart.getXAxis().setLabelCount(size, false);
                                    } else {
                                        barChart.getXAxis().setLabelCount(4, false);
                                    }
                                    HealthTrackerViewModel selectViewModel = (HealthTrackerViewModel) loadviewmodelawaiter.viewModel;
                                    if (selectViewModel != null) {
                                        HealthTrackerViewModel.chartHrOnValueSelected$default(selectViewModel, null, size, 1);
                                    }
                                    // The scroll is posted to run in a later UI message, after the
                                    // data and zoom applied here; the target x equals the record
                                    // count, and kind 0 is passed.
                                    barChart.post(new ChartScrollTask(barChart, size, 0));
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // An empty list clears the chart but leaves the load flag alone, so the first
            // non-empty delivery still zooms and scrolls.
            LoadViewModelAwaiter loadviewmodelawaiter = this.fragment;
            KProperty<Object>[] properties = ChartFragment3.propertyDelegates;
            BarChartBinding barChartBinding = (BarChartBinding) loadviewmodelawaiter.binding;
            if (barChartBinding != null) {
                BarChart chart = barChartBinding.barChart;
                if (chart != null) {
                    chart.clear();
                }
            }
        }

        // Function1 must return a value, so Unit is returned on every path.
        return kotlin.Unit.INSTANCE;
    }
}
