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

public final class CandleChartBinder extends TMn5r.xCKfF_2 implements UvmENuK.qZ_2 {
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
            cX6q.yiYik_2<Object>[] properties = ChartFragment3.propertyDelegates;
            BarChartBinding barChartBinding = (BarChartBinding) loadviewmodelawaiter.binding;
            if (barChartBinding != null) {
                CandleStickChart candleStickChart = barChartBinding.candleChart;
                if (candleStickChart != null) {
                    candleStickChart.setData(new abShy.yiYik_2(list));
                    candleStickChart.invalidate();
                    HealthTrackerViewModel trackerViewModel = (HealthTrackerViewModel) loadviewmodelawaiter.viewModel;
                    // One-shot flag: zoom and scroll only the first time data arrives.
                    int firstLoad;
                    if (trackerViewModel != null) {
                        int consumed;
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
                            List<BloodPressureRecord> records = trackerViewModel.hrRecords.XcZs5Z6();
                            Number groupSpace = BloodPressureChartManager.computeGroupSpace(records);
                            if (groupSpace != null) {
                                float floatValue = groupSpace.floatValue();
                                VH6c.yiYik_2 viewPortHandler = candleStickChart.getViewPortHandler();
                                Matrix matrix = new Matrix();
                                matrix.postScale(floatValue, 1.0F);
                                viewPortHandler.EM7lEwz(matrix, candleStickChart, false);
                            }
                        }
                        HealthTrackerViewModel recordsViewModel = (HealthTrackerViewModel) loadviewmodelawaiter.viewModel;
                        if (recordsViewModel != null) {
                            LiveData<List<BloodPressureRecord>> data = recordsViewModel.hrRecords;
                            if (data != null) {
                                List<BloodPressureRecord> recordList = data.XcZs5Z6();
                                if (recordList != null) {
                                    int size = recordList.size();
                                    candleStickChart.post(new ResizeRunnable(size, 1, candleStickChart));
                                }
                            }
                        }
                    }
                }
            }
        } else {
            LoadViewModelAwaiter loadviewmodelawaiter = this.fragment;
            cX6q.yiYik_2<Object>[] properties = ChartFragment3.propertyDelegates;
            BarChartBinding barChartBinding = (BarChartBinding) loadviewmodelawaiter.binding;
            if (barChartBinding != null) {
                l1n.QG_2 chart = barChartBinding.candleChart;
                if (chart != null) {
                    chart.WMzi();
                }
            }
        }

        return K4CFRvn.EM7lEwz_2.KdKdW;
    }
}
