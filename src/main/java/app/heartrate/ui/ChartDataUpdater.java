/*
 * Acts as a one-argument Kotlin function that takes a list of bar data sets for a HistoryFragment
 * and puts them into the binding's BarChart. A non-empty list becomes a BarData whose bar width
 * HeartChartManager derives from how many readings the MeasureChartViewModel holds; an empty list
 * clears the chart. The view model's isLoading flag gates one-time setup: the first delivery after
 * loading applies a horizontal zoom, caps the x-axis labels at 4, updates the selection and posts
 * a ChartScrollTask.
 */
package app.heartrate.ui;

import android.graphics.Matrix;

import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

import chart.HeartChartManager;
import app.binding.HomeFragmentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.cache.model.ReadingRecord;

public final class ChartDataUpdater extends Lambda implements Function1 {
    public final HistoryFragment viewModel;

    @Override
    public final Object invoke(Object o) {
        // The argument is cast to List without a check, so callers must pass a list of bar data
        // sets or this throws.
        List list = (List) o;
        if (!list.isEmpty()) {
            base.ChartHolder holder = viewModel;
            int i = HistoryFragment.defaultTab;
            HomeFragmentBinding fragmentBinding = (HomeFragmentBinding) holder.binding;
            if (fragmentBinding != null) {
                BarChart chart = fragmentBinding.barChart;
                if (chart != null) {
                    BarData barData = new BarData(list);
                    app.viewmodel.MeasureChartViewModel viewModelLocal = (app.viewmodel.MeasureChartViewModel) holder.viewModel;
                    float barWidth;
                    // The width is derived from the reading count; with no view model it falls
                    // back to 0.85, and a null count is passed when the live data has no value
                    // yet.
                    if (viewModelLocal != null) {
                        HeartChartManager formatter = viewModelLocal.formatter;
                        List<ReadingRecord> records = viewModelLocal.measurementsLive.getValue();
                        Integer integer = records != null ? Integer.valueOf(records.size()) : null;
                        formatter.getClass();
                        barWidth = HeartChartManager.scaleFor(integer);
                    } else {
                        barWidth = 0.85F;
                    }
                    barData.setBarWidth(barWidth);
                    // setData does not redraw by itself, so invalidate follows to repaint with the
                    // new bars.
                    chart.setData(barData);
                    chart.invalidate();
                    app.viewmodel.MeasureChartViewModel viewModel1 = (app.viewmodel.MeasureChartViewModel) holder.viewModel;
                    // Zoom and label setup only happen once, on the first data after loading.
                    int shouldZoom;
                    if (viewModel1 != null) {
                        int cleared;
                        // Reading and clearing isLoading together means a later delivery sees
                        // false and skips the zoom and label setup, even if the data changed.
                        if (viewModel1.isLoading) {
                            viewModel1.isLoading = false;
                            cleared = 1;
                        } else {
                            cleared = 0;
                        }
                        if (cleared == 1) {
                            shouldZoom = 1;
                        } else {
                            shouldZoom = 0;
                        }
                    } else {
                        shouldZoom = 0;
                    }
                    if (shouldZoom != 0) {
                        if (viewModel1 != null) {
                            HeartChartManager formatter = viewModel1.formatter;
                            List<ReadingRecord> records = viewModel1.measurementsLive.getValue();
                            formatter.getClass();
                            // ratioOf receives 4 and the readings; a null result leaves the
                            // current zoom untouched.
                            Number number = HeartChartManager.ratioOf(4, records);
                            if (number != null) {
                                float floatValue = number.floatValue();
                                ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                                Matrix matrix = new Matrix();
                                // Only the x axis is scaled, by the returned ratio; the y factor
                                // stays 1.0.
                                matrix.postScale(floatValue, 1.0F);
                                // The false argument tells refresh not to invalidate again at this
                                // point.
                                viewPortHandler.refresh(matrix, chart, false);
                            }
                        }
                        app.viewmodel.MeasureChartViewModel viewModel2 = (app.viewmodel.MeasureChartViewModel) holder.viewModel;
                        if (viewModel2 != null) {
                            LiveData data = viewModel2.measurementsLive;
                            if (data != null) {
                                List list1 = (List) data.getValue();
                                if (list1 != null) {
                                    int size = list1.size();
                                    // Example: 3 readings give 3 labels, while 10 readings give 4,
                                    // so the count never exceeds 4; false lets the chart place
                                    // them without forcing that exact count.
                                    if (size < 4) {
                                        chart.getXAxis().setLabelCount(size, false);
                                    } else {
                                        chart.getXAxis().setLabelCount(4, false);
                                    }
                                    app.viewmodel.MeasureChartViewModel viewModel3 = (app.viewmodel.MeasureChartViewModel) holder.viewModel;
                                    if (viewModel3 != null) {
                                        app.viewmodel.MeasureChartViewModel.updateSelection(viewModel3, null, size, 1);
                                    }
                                    // Posting defers the task until after the current work on the
                                    // view's queue, after the new data and zoom are set; it
                                    // receives the reading count and 1.
                                    chart.post(new ChartScrollTask(chart, size, 1));
                                }
                            }
                        }
                    }
                }
            }
        } else {
            base.ChartHolder holder = viewModel;
            int i = HistoryFragment.defaultTab;
            HomeFragmentBinding fragmentBinding = (HomeFragmentBinding) holder.binding;
            if (fragmentBinding != null) {
                BarChart emptyChart = fragmentBinding.barChart;
                if (emptyChart != null) {
                    // clear drops the old data so stale bars are not left on screen.
                    emptyChart.clear();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ChartDataUpdater(HistoryFragment fragment) {
        super(1);
        viewModel = fragment;
    }
}
