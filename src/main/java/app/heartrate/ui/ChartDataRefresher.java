/*
 * Shows a list of line data sets on the heart-rate fragment's body-stats line chart, or clears the
 * chart when the list is empty. As a one-argument Kotlin function, it is invoked once per new
 * list. A non-empty list becomes new LineData and is redrawn. Only when the view model's
 * isChartLoaded flag was set does it also clear that flag, stretch the viewport by the number of
 * dates and post a ChartTask. Each of binding, chart and view model is null-checked, so a call
 * after the view is gone changes nothing.
 */
package app.heartrate.ui;

import android.graphics.Matrix;

import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

import base.BaseFragment;
import app.binding.HeartRateBinding;
import chart.RepositoryType;
import functions.Function1Type;
import internal.LambdaBase;
import unit.Unit;
import app.viewmodel.BpNoteViewModel;
import com.github.mikephil.charting.utils.ViewPortHandler;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.github.mikephil.charting.data.LineData;

public final class ChartDataRefresher
extends LambdaBase
implements Function1Type {
    /**
     * Fragment whose binding and view model are read again on every invoke, so the newest view is
     * used.
     */
    public final HeartRateFragment owner;

    public ChartDataRefresher(HeartRateFragment heartRateFragment) {
        super(1);
        this.owner = heartRateFragment;
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List) object;
        boolean empty = list.isEmpty();
        // Stays 1 only if a view model exists and its loaded flag was set; in every other case
        // both the rescale and the posted task are skipped.
        int rescale = 1;
        if (!empty) {
            BaseFragment fragment = this.owner;
            int mode = HeartRateFragment.DEFAULT_MODE;
            HeartRateBinding binding = (HeartRateBinding) fragment.binding;
            if (binding != null) {
                LineChart chart = binding.bodyStatsLineChart;
                if (chart != null) {
                    chart.setData(new LineData(list));
                    chart.invalidate();
                    BpNoteViewModel viewModel = (BpNoteViewModel) fragment.viewModel;
                    if (viewModel != null) {
                        // the loaded flag is consumed only once
                        int consumed;
                        // Testing and clearing the flag in one step means only the first non-empty
                        // list after it is set rescales the chart; later lists leave the user's
                        // zoom alone.
                        if (viewModel.isChartLoaded) {
                            viewModel.isChartLoaded = false;
                            consumed = 1;
                        } else {
                            consumed = 0;
                        }
                        if (consumed != 1) {
                            rescale = 0;
                        }
                    } else {
                        rescale = 0;
                    }
                    if (rescale != 0) {
                        if (viewModel != null) {
                            RepositoryType repository = viewModel.labelFormatter;
                            if (repository != null) {
                                // One sixth per date: 12 dates give an x scale of 2.0, so about
                                // six dates fill the visible width, while the y scale stays at 1.
                                float f = repository.dates.size() * 0.16666667F;
                                ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                                Matrix matrix = new Matrix();
                                matrix.postScale(f, 1.0F);
                                viewPortHandler.refresh(matrix, chart, false);
                            }
                        }
                        // View.post queues the task on the UI thread, so it runs after the new
                        // data and matrix have been applied.
                        chart.post(new tasks.ChartTask(10, chart, fragment));
                    }
                }
            }
        } else {
            BaseFragment fragment = this.owner;
            int mode = HeartRateFragment.DEFAULT_MODE;
            HeartRateBinding binding = (HeartRateBinding) fragment.binding;
            if (binding != null) {
                LineChart chartView = binding.bodyStatsLineChart;
                if (chartView != null) {
                    chartView.clear();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
