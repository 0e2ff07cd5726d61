package app.viewmodel;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldaren.heartratepro.manage.view.act.MeasureAutoActivity;

import java.util.List;

import chartdata.ChartPoint;
import chartdata.DataItem;
import chartdata.DataRow;
import chartdata.LineSeries;
import charts.BpChartHelper;
import charts.BsChartHelper;
import charts.HrChartHelper;
import charts.SleepChartHelper;
import coroutines.Builders;
import database.AppDatabase;
import defaults.Defaults;
import ext.Extensions;
import formatters.AxisFormatter;
import launch.MeasureSource;
import prefs.AppResources;
import prefstore.PrefValues;
import app.cache.model.BloodPressureRecord;
import records.HeartRateRecord;
import records.SleepRecord;
import reflection.PropertyInfo;
import refs.PropertyRef;
import types.DisplayMode;
import types.RecordType;
import app.db.util.CommonUtils;

public final class HealthTrackerViewModel extends ViewModelHolder {
    public static final PropertyInfo<Object>[] $$delegatedProperties;
    public boolean isDataLoaded;
    public boolean isHrLoaded;
    public boolean isSleepLoaded;
    public boolean isBpLoaded;
    public final app.core.Preference flagPreference = app.core.Preference.create(AppResources.INSTANCE, CommonUtils.decodeConstant(""),
            Defaults.FLAG.value);
    public final app.core.Preference valuePreference;
    public final BpChartHelper bpChartHelper;
    public final HrChartHelper hrChartHelper;
    public final BsChartHelper bsChartHelper;
    public final SleepChartHelper sleepChartHelper;
    public MutableLiveData<Integer> hrCount;
    public MutableLiveData<Integer> bpCount;
    public MutableLiveData<Integer> bsCount;
    public LiveData<List<BloodPressureRecord>> bpRecords;
    public LiveData<List<SleepRecord>> sleepRecords;
    public MutableLiveData<List<HeartRateRecord>> hrRecords;
    public MutableLiveData<Integer> bpTotal;
    public MutableLiveData<Integer> bsTotal;
    public MutableLiveData<List<LineSeries>> bpLineSets;
    public MutableLiveData<List<DataRow>> hrSelectedRows;
    public MutableLiveData<List<DataItem>> chartItems;
    public MutableLiveData<List<DataRow>> selectedRows;
    public RecordType selectedType;
    public final AxisFormatter bpAxisFormatter;
    public final AxisFormatter hrAxisFormatter;
    public final AxisFormatter sleepAxisFormatter;

    static {
        PropertyInfo[] properties = new PropertyInfo[2];
        PropertyRef first = new PropertyRef(HealthTrackerViewModel.class, CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant(""));
        properties[0] = first;
        properties[1] = new PropertyRef(HealthTrackerViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        $$delegatedProperties = properties;
    }

    public HealthTrackerViewModel() {
        String key = CommonUtils.decodeConstant("");
        Integer defaultValue = DisplayMode.DEFAULT.value;
        valuePreference = new app.core.Preference<>(key, defaultValue);
        bpChartHelper = new BpChartHelper();
        hrChartHelper = new HrChartHelper();
        bsChartHelper = new BsChartHelper();
        sleepChartHelper = new SleepChartHelper();
        hrCount = new MutableLiveData<>();
        bpCount = new MutableLiveData<>();
        bsCount = new MutableLiveData<>();
        bpRecords = AppDatabase.Provider.get().bloodPressure.dao.observeAll();
        sleepRecords = AppDatabase.Provider.get().sleep.dao.observeAll();
        hrRecords = new MutableLiveData<>();
        bpTotal = new MutableLiveData<>();
        bsTotal = new MutableLiveData<>();
        bpLineSets = new MutableLiveData<>();
        hrSelectedRows = new MutableLiveData<>();
        chartItems = new MutableLiveData<>();
        selectedRows = new MutableLiveData<>();
        selectedType = RecordType.ALL;
        bpAxisFormatter = new AxisFormatter() {
            @Override
            public final String formatValue(float value) {
                HealthTrackerViewModel viewModel = HealthTrackerViewModel.this;
                List<BloodPressureRecord> list = viewModel.bpRecords.getValue();
                return BpChartHelper.formatAxis(value, list);
            }

            @Override
            public final String formatPoint(ChartPoint point) {
                List<BloodPressureRecord> list = HealthTrackerViewModel.this.bpRecords.getValue();
                if (list != null) {
                    if (list.isEmpty()) {
                        list = null;
                    }
                    if (list != null) {
                        return Extensions.formatTime(list.get((int) point.getXValue()).time).label;
                    }
                }
                return "";
            }
        };
        hrAxisFormatter = new AxisFormatter() {
            @Override
            public final String formatValue(float value) {
                HealthTrackerViewModel viewModel = HealthTrackerViewModel.this;
                List<HeartRateRecord> list = viewModel.hrRecords.getValue();
                return HrChartHelper.formatAxis(value, list);
            }

            @Override
            public final String formatPoint(ChartPoint point) {
                return "";
            }
        };
        sleepAxisFormatter = new AxisFormatter() {
            @Override
            public final String formatValue(float value) {
                HealthTrackerViewModel viewModel = HealthTrackerViewModel.this;
                List<SleepRecord> list = viewModel.sleepRecords.getValue();
                return SleepChartHelper.formatAxis(value, list);
            }

            @Override
            public final String formatPoint(ChartPoint point) {
                List<SleepRecord> list = HealthTrackerViewModel.this.sleepRecords.getValue();
                if (list != null) {
                    if (list.isEmpty()) {
                        list = null;
                    }
                    if (list != null) {
                        return list.get((int) point.getXValue()).getDate().toLabel();
                    }
                }
                return "";
            }
        };
    }

    public final void openAutoMeasure() {
        Intent intent = new Intent();
        intent.putExtra(CommonUtils.decodeConstant(""), MeasureSource.HEALTH_TRACKER.value);
        intent.putExtra(CommonUtils.decodeConstant(""), true);
        launch(this, intent, MeasureAutoActivity.class, 4);
    }

    /**
     * 心率 chart 图表被选中
     * 加载图表表格数据
     * Set bits of defaults make the point fall back to null (bit 1) and the index to 0 (bit 2).
     */
    public static void chartHrOnValueSelected(HealthTrackerViewModel viewModel, ChartPoint point, int index, int defaults) {
        ChartPoint selected = (defaults & 1) != 0 ? null : point;
        int row = (defaults & 2) != 0 ? 0 : index;
        Builders.launch(Extensions.scopeOf(viewModel), null, null, new ChartHrOnValueSelectedLambda(viewModel, selected, row, null), 3);
    }

    /**
     * Set bits of defaults make the point fall back to null (bit 1) and the index to 0 (bit 2).
     */
    public static void chartOnValueSelected(HealthTrackerViewModel viewModel, ChartPoint point, int index, int defaults) {
        ChartPoint selected = (defaults & 1) != 0 ? null : point;
        int row = (defaults & 2) != 0 ? 0 : index;
        Builders.launch(Extensions.scopeOf(viewModel), null, null, new ChartOnValueSelectedLambda(viewModel, selected, row, null), 3);
    }
}
