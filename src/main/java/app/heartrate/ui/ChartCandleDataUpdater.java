/*
 * Receives a list of candle records and draws them on the BloodPressureFragment's chart. An empty
 * list clears the chart. Otherwise the records become CandleData, and the chart is redrawn without
 * any width adjustment. If the view model's isDataLoaded flag is set, the update clears it, scales
 * the x axis by computeGroupSpace and posts a ChartRefreshTask with the record count. Updates made
 * while the flag is false replace the data only.
 */
package app.heartrate.ui;

import android.graphics.Matrix;

import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.CandleStickChart;

import java.util.List;

import app.binding.CandleChartHolder;
import app.cache.model.CandleRecord;
import app.viewmodel.CandleChartState;
import chart.BloodPressureChartManager;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.data.CandleData;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ChartCandleDataUpdater extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * The binding, chart and view model are reached through this fragment on each call, and each
     * one is null-checked.
     */
    public final BloodPressureFragment owner;

    public ChartCandleDataUpdater(BloodPressureFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast is unchecked, so a non-List argument throws ClassCastException.
        List records = (List) object;
        CandleChartHolder binding;
        CandleStickChart chart;
        if (!records.isEmpty()) {
            KProperty<Object>[] props = BloodPressureFragment.propertyRefs;
            binding = (CandleChartHolder) owner.binding;
            if (binding != null) {
                chart = binding.chart;
                if (chart != null) {
                    // Unlike the bar updater, this one sets no bar width or label count; the data
                    // is built directly from the passed records.
                    CandleData candleData = new CandleData(records);
                    chart.setData(candleData);
                    chart.invalidate();
                    // The flag is consumed here, so the viewport is rescaled only once
                    boolean needsStepUpdate = false;
                    CandleChartState viewModel = (CandleChartState) owner.viewModel;
                    if (viewModel != null) {
                        // An empty list never reaches this check, so the flag survives until a
                        // non-empty update consumes it.
                        boolean current = viewModel.isDataLoaded;
                        if (current) {
                            viewModel.isDataLoaded = false;
                        }
                        if (current == true) {
                            needsStepUpdate = true;
                        }
                    }
                    if (needsStepUpdate) {
                        if (viewModel != null) {
                            List recordList = (List) viewModel.recordList.getValue();
                            // recordList may hold no value, so null can be passed in; a null step
                            // leaves the viewport scale unchanged.
                            Number step = BloodPressureChartManager.computeGroupSpace(recordList);
                            if (step != null) {
                                float f = step.floatValue();
                                ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                                Matrix matrix = new Matrix();
                                // Only x is scaled. For example, a group space of 2 shows about
                                // half the x range.
                                matrix.postScale(f, 1.0f);
                                viewPortHandler.refresh(matrix, chart, false);
                            }
                        }
                        // The view model is fetched from the owner again before recordList is read
                        // for the posted task.
                        viewModel = (CandleChartState) owner.viewModel;
                        if (viewModel != null) {
                            LiveData<List<CandleRecord>> recordData = viewModel.recordList;
                            if (recordData != null) {
                                List records2 = recordData.getValue();
                                if (records2 != null) {
                                    int listSize = records2.size();
                                    // The task is posted so that it runs after the current UI
                                    // pass. It receives the record count, 0 and the chart.
                                    chart.post(new ChartRefreshTask(listSize, 0, chart));
                                }
                            }
                        }
                    }
                }
            }
        } else {
            KProperty<Object>[] props2 = BloodPressureFragment.propertyRefs;
            binding = (CandleChartHolder) owner.binding;
            if (binding != null) {
                chart = binding.chart;
                if (chart != null) {
                    // Clearing the chart removes the old candles when no records arrive.
                    chart.clear();
                }
            }
        }

        // Returns Unit, since the function result carries no value.
        return kotlin.Unit.INSTANCE;
    }
}
