/*
 * Acts as a one-argument function that takes a list of line data sets and puts them on the line
 * chart of ChartFragment3's binding, or clears that chart for an empty list. After setting data it
 * checks the HealthTrackerViewModel's isChartLoaded flag. Only on the first update after the flag
 * was raised does it clear the flag, zoom the x axis in proportion to bsRepository's date count
 * and post a ChartTask to the chart. Missing binding, chart, view model or repository each make
 * the matching step a no-op.
 */
package app.heartrate.ui;

import android.graphics.Matrix;

import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

import base.BaseFragment;
import app.binding.BarChartBinding;
import chart.RepositoryType;
import functions.Function1Type;
import internal.LambdaBase;
import reflect.PropertyRef;
import tasks.ChartTask;
import unit.Unit;
import app.viewmodel.HealthTrackerViewModel;
import com.github.mikephil.charting.utils.ViewPortHandler;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import com.github.mikephil.charting.data.LineData;

public final class ChartDataUpdater3
extends LambdaBase
implements Function1Type {
    /**
     * Fragment read for its binding and view model on every invoke.
     */
    public final ChartFragment3 owner;

    public ChartDataUpdater3(ChartFragment3 chartFragment) {
        super(1);
        this.owner = chartFragment;
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List) object;
        boolean empty = list.isEmpty();
        // Becomes 0 when there is no view model or its loaded flag was not set, which skips both
        // the zoom and the posted task.
        int rescale = 1;
        if (!empty) {
            BaseFragment fragment = this.owner;
            KProperty<Object>[] delegates = ChartFragment3.propertyDelegates;
            BarChartBinding binding = (BarChartBinding) fragment.binding;
            if (binding != null) {
                LineChart chart = binding.lineChart;
                if (chart != null) {
                    chart.setData(new LineData(list));
                    chart.invalidate();
                    HealthTrackerViewModel viewModel = (HealthTrackerViewModel) fragment.viewModel;
                    if (viewModel != null) {
                        // the loaded flag is consumed only once
                        int consumed;
                        // The flag is one-shot: this clears it, so a second list arriving later
                        // only replaces the data and keeps the current viewport.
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
                            RepositoryType repository = viewModel.bsRepository;
                            if (repository != null) {
                                // Scale grows by 1/6 per date; for example 18 dates give 3.0, so
                                // the chart is three screen widths wide and shows about six dates
                                // at a time.
                                float f = repository.dates.size() * 0.16666667F;
                                ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                                Matrix matrix = new Matrix();
                                matrix.postScale(f, 1.0F);
                                viewPortHandler.refresh(matrix, chart, false);
                            }
                        }
                        // Posting defers the task to a later UI-thread turn, after the data,
                        // invalidate and viewport refresh above.
                        chart.post(new ChartTask(13, chart, fragment));
                    }
                }
            }
        } else {
            BaseFragment fragment = this.owner;
            KProperty<Object>[] delegates = ChartFragment3.propertyDelegates;
            BarChartBinding binding = (BarChartBinding) fragment.binding;
            if (binding != null) {
                LineChart chartView = binding.lineChart;
                if (chartView != null) {
                    // An empty list wipes the chart's data rather than leaving the previous series
                    // on screen.
                    chartView.clear();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
