/*
 * Callback that draws a list of candle data sets in ChartFragment3's candle chart, or clears the
 * chart when the list is empty. After it sets the data and redraws, it checks the view model's
 * isHrLoading flag. If the flag is set, it clears the flag, zooms horizontally by a factor
 * computed from the blood pressure records, and posts a ChartRefreshTask with the record count.
 * Each of the binding, chart and view model is null-checked, and a missing one skips the steps
 * that depend on it.
 */
package app.heartrate.ui;

import android.graphics.Matrix;

import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.CandleStickChart;

import java.util.List;

import app.base.LoadViewModelAwaiter;
import app.binding.BarChartBinding;
import app.cache.model.BloodPressureRecord;
import app.viewmodel.HealthTrackerViewModel;
import chart.BloodPressureChartManager;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.data.CandleData;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A one-argument Kotlin function (arity 1 via super) whose invoke casts its argument to List, so
 * it must receive a list, possibly empty.
 */
public final class CandleChartBinder extends Lambda<Object> implements Function1<Object, Object> {
    public final ChartFragment3 fragment;

    public CandleChartBinder(ChartFragment3 chartFragment3) {
        super(1);
        this.fragment = chartFragment3;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        if (!list.isEmpty()) {
            LoadViewModelAwaiter loadviewmodelawaiter = this.fragment;
            KProperty<Object>[] properties = ChartFragment3.propertyDelegates;
            BarChartBinding barChartBinding = (BarChartBinding) loadviewmodelawaiter.binding;
            if (barChartBinding != null) {
                CandleStickChart candleStickChart = barChartBinding.candleChart;
                if (candleStickChart != null) {
                    // The chart gets a new CandleData on every call, and invalidate then draws it
                    // at the current zoom.
                    candleStickChart.setData(new CandleData(list));
                    candleStickChart.invalidate();
                    HealthTrackerViewModel trackerViewModel = (HealthTrackerViewModel) loadviewmodelawaiter.viewModel;
                    // One-shot flag: zoom and scroll only the first time data arrives.
                    int firstLoad;
                    if (trackerViewModel != null) {
                        int consumed;
                        // The flag is reset before the zoom is tried, so a null groupSpace or a
                        // null record list still uses up the one-shot, and later deliveries never
                        // zoom.
                        if (trackerViewModel.isHrLoading) {
                            trackerViewModel.isHrLoading = false;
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
                        if (trackerViewModel != null) {
                            List<BloodPressureRecord> records = trackerViewModel.bpRecords.getValue();
                            // The records may be null if bpRecords has no value yet; a null result
                            // from computeGroupSpace skips the zoom but not the refresh task
                            // below.
                            Number groupSpace = BloodPressureChartManager.computeGroupSpace(records);
                            if (groupSpace != null) {
                                float floatValue = groupSpace.floatValue();
                                ViewPortHandler viewPortHandler = candleStickChart.getViewPortHandler();
                                Matrix matrix = new Matrix();
                                // Only the x axis is scaled, with y kept at 1. A factor of 4 shows
                                // a quarter of the x range. The false flag applies the matrix
                                // without invalidating.
                                matrix.postScale(floatValue, 1.0F);
                                viewPortHandler.refresh(matrix, candleStickChart, false);
                            }
                        }
                        HealthTrackerViewModel recordsViewModel = (HealthTrackerViewModel) loadviewmodelawaiter.viewModel;
                        if (recordsViewModel != null) {
                            LiveData<List<BloodPressureRecord>> data = recordsViewModel.bpRecords;
                            if (data != null) {
                                List<BloodPressureRecord> recordList = data.getValue();
                                if (recordList != null) {
                                    int size = recordList.size();
                                    // The refresh is posted to run after the current UI message.
                                    // It receives the record count, the value 1 and the chart, in
                                    // that order.
                                    candleStickChart.post(new ChartRefreshTask(size, 1, candleStickChart));
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // An empty list clears the candle chart; isHrLoading is left as is, so the next
            // non-empty list can still trigger the first-load zoom.
            LoadViewModelAwaiter loadviewmodelawaiter = this.fragment;
            KProperty<Object>[] properties = ChartFragment3.propertyDelegates;
            BarChartBinding barChartBinding = (BarChartBinding) loadviewmodelawaiter.binding;
            if (barChartBinding != null) {
                CandleStickChart chart = barChartBinding.candleChart;
                if (chart != null) {
                    chart.clear();
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
