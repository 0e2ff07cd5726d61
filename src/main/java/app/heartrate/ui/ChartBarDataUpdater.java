/*
 * Receives a list of bar records and draws them on the fragment's secondBarChart. An empty list
 * clears the chart. Otherwise the chart gets new BarData, with the bar width taken from the size
 * of the view model's sleepRecords, and is redrawn. When the view model's isDataLoaded flag is
 * set, the update clears the flag and then adjusts the view: it scales the x axis by computeStep,
 * caps the axis labels at six, calls chartBpOnValueSelected and posts a ChartScrollTask. Later
 * updates only replace data and width.
 */
package app.heartrate.ui;

import android.graphics.Matrix;

import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

import app.binding.BarChartBinding;
import app.cache.model.BarRecord;
import app.viewmodel.HealthTrackerViewModel;
import chart.BmiChartManager;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.data.BarData;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ChartBarDataUpdater extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * The binding, the chart and the view model are all read through this fragment on each call,
     * and each one is null-checked before use.
     */
    public final ChartFragment3 owner;

    public ChartBarDataUpdater(ChartFragment3 owner) {
        // Arity 1 matches the single list argument that invoke takes.
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        float width;
        Integer listSize;
        // The argument is cast unchecked, so anything other than a List throws ClassCastException.
        List records = (List) object;
        BarChartBinding binding;
        BarChart chart;
        if (!records.isEmpty()) {
            KProperty<Object>[] props = ChartFragment3.propertyDelegates;
            binding = (BarChartBinding) owner.binding;
            if (binding != null) {
                chart = binding.secondBarChart;
                if (chart != null) {
                    // The bars come from the passed records, but the width below is derived from
                    // the view model's sleepRecords, not from this list.
                    BarData entry = new BarData(records);
                    HealthTrackerViewModel viewModel = (HealthTrackerViewModel) owner.viewModel;
                    if (viewModel != null) {
                        List list = viewModel.sleepRecords.getValue();
                        if (list != null) {
                            listSize = Integer.valueOf(list.size());
                        } else {
                            // getScaleFactor then receives null when sleepRecords holds no value;
                            // the fixed 0.85 is used only when the view model itself is missing.
                            listSize = null;
                        }
                        width = BmiChartManager.getScaleFactor(listSize);
                    } else {
                        width = 0.85f;
                    }
                    entry.setBarWidth(width);
                    chart.setData(entry);
                    chart.invalidate();

                    // The flag is consumed here, so the viewport is rescaled only once
                    boolean flag = false;
                    HealthTrackerViewModel viewModel2 = (HealthTrackerViewModel) owner.viewModel;
                    if (viewModel2 != null) {
                        // The flag is checked only in this non-empty branch, so an empty update
                        // leaves it set for the next non-empty one.
                        boolean isLoaded = viewModel2.isDataLoaded;
                        if (isLoaded) {
                            viewModel2.isDataLoaded = false;
                        }
                        if (isLoaded == true) {
                            flag = true;
                        }
                    }

                    if (flag) {
                        Number step;
                        if (viewModel2 != null) {
                            List list2 = viewModel2.sleepRecords.getValue();
                            // computeStep may receive a null list; when it returns null, the
                            // viewport keeps its current scale.
                            step = BmiChartManager.computeStep(list2);
                        } else {
                            step = null;
                        }
                        if (step != null) {
                            float f2 = step.floatValue();
                            ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                            Matrix matrix = new Matrix();
                            // Only the x axis is scaled, and y stays at 1. For example, a step of
                            // 3 shows about a third of the x range at once.
                            matrix.postScale(f2, 1.0f);
                            // Passing false means refresh itself does not request a redraw.
                            viewPortHandler.refresh(matrix, chart, false);
                        }
                        HealthTrackerViewModel viewModel4 = (HealthTrackerViewModel) owner.viewModel;
                        if (viewModel4 != null) {
                            LiveData<List<BarRecord>> recordData = (LiveData) viewModel4.sleepRecords;
                            if (recordData != null) {
                                List list3 = recordData.getValue();
                                if (list3 != null) {
                                    int size = list3.size();
                                    // The label count is the record count capped at six: 4 records
                                    // give 4 labels, 10 records give 6. The false argument means
                                    // the count is not forced.
                                    if (size < 6) {
                                        chart.getXAxis().setLabelCount(size, false);
                                    } else {
                                        chart.getXAxis().setLabelCount(6, false);
                                    }
                                    final HealthTrackerViewModel viewModel5 = (HealthTrackerViewModel) owner.viewModel;
                                    if (viewModel5 != null) {
                                        // The static helper is given this view model, a null
                                        // value, the record count and 1.
                                        HealthTrackerViewModel.chartBpOnValueSelected(viewModel5, null, size, 1);
                                    }

                                    // Posting defers ChartScrollTask to a later turn of the UI
                                    // thread, after the new data and matrix are in place. It
                                    // receives the chart, the record count and 2.
                                    chart.post(new ChartScrollTask(chart, size, 2));
                                }
                            }
                        }
                    }
                }
            }
        } else {
            KProperty<Object>[] props3 = ChartFragment3.propertyDelegates;
            binding = (BarChartBinding) owner.binding;
            if (binding != null) {
                chart = binding.secondBarChart;
                if (chart != null) {
                    // An empty list clears the chart instead of building empty BarData.
                    chart.clear();
                }
            }
        }

        // Unit is the Function1 result, so the caller gets no value.
        return kotlin.Unit.INSTANCE;
    }
}
