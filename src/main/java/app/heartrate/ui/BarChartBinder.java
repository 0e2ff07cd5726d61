package app.heartrate.ui;

import android.graphics.Matrix;

import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

import app.base.LoadViewModelAwaiter;
import app.binding.BarChartBinding;
import app.cache.model.BsRecord;
import app.viewmodel.HealthTrackerViewModel;
import chart.HeartChartManager;

public final class BarChartBinder extends TMn5r.xCKfF_2 implements UvmENuK.qZ_2 {
    public final ChartFragment3 fragment;

    public BarChartBinder(ChartFragment3 chartFragment3) {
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
                BarChart barChart = barChartBinding.barChart;
                if (barChart != null) {
                    abShy.KdKdW_2 barData = new abShy.KdKdW_2(list);
                    HealthTrackerViewModel trackerViewModel = (HealthTrackerViewModel) loadviewmodelawaiter.viewModel;
                    float barWidth;
                    if (trackerViewModel != null) {
                        List<BsRecord> records = trackerViewModel.bpRecords.XcZs5Z6();
                        Integer count = records != null ? Integer.valueOf(records.size()) : null;
                        barWidth = HeartChartManager.scaleFor(count);
                    } else {
                        barWidth = 0.85F;
                    }
                    barData.I = barWidth;
                    barChart.setData(barData);
                    barChart.invalidate();
                    HealthTrackerViewModel flagViewModel = (HealthTrackerViewModel) loadviewmodelawaiter.viewModel;
                    // One-shot flag: zoom and scroll only the first time data arrives.
                    int firstLoad;
                    if (flagViewModel != null) {
                        int consumed;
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
                            List<BsRecord> records = flagViewModel.bpRecords.XcZs5Z6();
                            Number ratio = HeartChartManager.ratioOf(4, records);
                            if (ratio != null) {
                                float floatValue = ratio.floatValue();
                                VH6c.yiYik_2 viewPortHandler = barChart.getViewPortHandler();
                                Matrix matrix = new Matrix();
                                matrix.postScale(floatValue, 1.0F);
                                viewPortHandler.EM7lEwz(matrix, barChart, false);
                            }
                        }
                        HealthTrackerViewModel recordsViewModel = (HealthTrackerViewModel) loadviewmodelawaiter.viewModel;
                        if (recordsViewModel != null) {
                            LiveData data = recordsViewModel.bpRecords;
                            if (data != null) {
                                List recordList = (List) data.XcZs5Z6();
                                if (recordList != null) {
                                    int size = recordList.size();
                                    if (size < 4) {
                                        barChart.getXAxis().yiYik(size, false);
                                    } else {
                                        barChart.getXAxis().yiYik(4, false);
                                    }
                                    HealthTrackerViewModel selectViewModel = (HealthTrackerViewModel) loadviewmodelawaiter.viewModel;
                                    if (selectViewModel != null) {
                                        HealthTrackerViewModel.chartHrOnValueSelected$default(selectViewModel, null, size, 1);
                                    }
                                    barChart.post(new ChartScrollTask(barChart, size, 0));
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
                l1n.QG_2 chart = barChartBinding.barChart;
                if (chart != null) {
                    chart.WMzi();
                }
            }
        }

        return K4CFRvn.EM7lEwz_2.KdKdW;
    }
}
