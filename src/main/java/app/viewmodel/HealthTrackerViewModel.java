/*
 * Backs the health tracker screen on top of overview.OverviewModel. It covers heart rate, blood
 * pressure, blood sugar and a record list observed from the database's recordDao. The constructor
 * builds the chart managers and LiveData holders, then wires them into the fields the parent class
 * and chart code read: axis formatters, preferences, record sources, and one MediatorLiveData per
 * tracker that tells whether it has data. The formatters read the current LiveData value on every
 * call, so labels follow the latest records. Chart selection goes through static entry points that
 * launch a coroutine in the view model's scope, which writes the rows for the selected point back
 * into a LiveData.
 */
package app.viewmodel;

import prefs.PrefValue;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldaren.heartratepro.manage.view.act.MeasureAutoActivity;

import java.util.List;

import com.github.mikephil.charting.data.Entry;
import chart.BloodPressureChartManager;
import chart.RepositoryType;
import chart.HeartChartManager;
import chart.BmiChartManager;
import coroutines.Builders;
import app.di.AppComponents;
import app.cache.ScopeHelper;
import formatters.AxisFormatter;
import launch.MeasureSource;
import prefs.AppResources;
import app.cache.model.BloodPressureRecord;
import app.cache.model.ReadingRecord;
import reflection.PropertyInfo;
import refs.PropertyRef;
import app.db.util.CommonUtils;

public final class HealthTrackerViewModel extends overview.OverviewModel {
    /**
     * Filled with two PropertyRef entries on this class by the static block; trackerProperties is
     * built from it.
     */
    public static final PropertyInfo<Object>[] $$delegatedProperties;
    public boolean isDataLoaded;
    public boolean isHrLoaded;
    public boolean isSleepLoaded;
    /**
     * Set to true by LoadBpTrackerDataLambda as soon as it starts building the blood-pressure line
     * data.
     */
    public boolean isBpLoaded;
    /**
     * Its default is DefaultIdHolder.DEFAULT's id; at the end of the constructor it is handed to
     * the parent-side field bpTimestampPreference.
     */
    public final app.core.Preference flagPreference = app.core.Preference.create(AppResources.INSTANCE, CommonUtils.decodeConstant(""),
            model.DefaultIdHolder.DEFAULT.id);
    public final PrefValue valuePreference;
    /**
     * LoadBpTrackerDataLambda stores the line data sets it builds in this manager's dataSets and
     * then posts that list into bpLineSets.
     */
    public final BloodPressureChartManager bpChartHelper;
    /**
     * Read by ChartHrOnValueSelectedLambda, which passes it to the IO block that builds the rows
     * for a selected point.
     */
    public final HeartChartManager hrChartHelper;
    public final RepositoryType bsRepository;
    public final BmiChartManager sleepChartHelper;
    public MutableLiveData<Integer> hrCount;
    public MutableLiveData<Integer> bpCount;
    public MutableLiveData<Integer> bsCount;
    /**
     * The same LiveData also serves as records, bloodPressureRecords and the source of
     * bloodPressureState, so all of them see one list.
     */
    public LiveData<List<BloodPressureRecord>> bpRecords;
    public LiveData<List> sleepRecords;
    public MutableLiveData<List<ReadingRecord>> hrRecords;
    public MutableLiveData<Integer> bpTotal;
    public MutableLiveData<Integer> bsTotal;
    public MutableLiveData<List> bpLineSets;
    /**
     * Receives the rows found for a selected heart-rate point; a null result keeps the previous
     * value.
     */
    public MutableLiveData<List> hrSelectedRows;
    public MutableLiveData<List> chartItems;
    public MutableLiveData<List> selectedRows;
    /**
     * Starts at DefaultIdHolder.ALL's id.
     */
    public long selectedType;
    public final AxisFormatter bpAxisFormatter;
    public final AxisFormatter hrAxisFormatter;
    public final AxisFormatter sleepAxisFormatter;
    // Loading flags the chart binders clear once drawn, and the chart data of the four trackers.
    public boolean isHrLoading;
    public boolean isBsLoading;
    public boolean isChartLoaded;
    public MutableLiveData hrChartEntries = new MutableLiveData();
    public MutableLiveData lineEntries = new MutableLiveData();
    public MutableLiveData secondBarEntries = new MutableLiveData();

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
        Integer defaultValue = types.Mode.ALL.code;
        valuePreference = new PrefValue<>(key, defaultValue);
        bpChartHelper = new BloodPressureChartManager();
        hrChartHelper = new HeartChartManager();
        bsRepository = new RepositoryType();
        sleepChartHelper = new BmiChartManager();
        hrCount = new MutableLiveData<>();
        bpCount = new MutableLiveData<>();
        bsCount = new MutableLiveData<>();
        // Both record sources come from AppComponents.Provider during construction, so the
        // provider must be set up before this view model is created.
        bpRecords = AppComponents.Provider.get().bloodPressure.dao.observeAll();
        sleepRecords = (LiveData) AppComponents.Provider.get().database.recordDao.observeAll();
        hrRecords = new MutableLiveData<>();
        bpTotal = new MutableLiveData<>();
        bsTotal = new MutableLiveData<>();
        bpLineSets = new MutableLiveData<>();
        hrSelectedRows = new MutableLiveData<>();
        chartItems = new MutableLiveData<>();
        selectedRows = new MutableLiveData<>();
        selectedType = model.DefaultIdHolder.ALL.id;
        bpAxisFormatter = new AxisFormatter() {
            @Override
            public final String formatValue(float value) {
                HealthTrackerViewModel viewModel = HealthTrackerViewModel.this;
                // The list is passed on even when it is null or empty, unlike formatPoint below,
                // which returns an empty string in those cases.
                List<BloodPressureRecord> list = viewModel.bpRecords.getValue();
                return BloodPressureChartManager.formatAxisLabel(value, list);
            }

            @Override
            public final String formatPoint(Entry point) {
                List<BloodPressureRecord> list = HealthTrackerViewModel.this.bpRecords.getValue();
                if (list != null) {
                    // An empty list is turned into null so that empty and null share the
                    // empty-string return; for example, with no records formatPoint returns ""
                    // without calling formatAxisLabel.
                    if (list.isEmpty()) {
                        list = null;
                    }
                    if (list != null) {
                        return BloodPressureChartManager.formatAxisLabel(point.getX(), list);
                    }
                }
                return "";
            }
        };
        hrAxisFormatter = new AxisFormatter() {
            @Override
            public final String formatValue(float value) {
                HealthTrackerViewModel viewModel = HealthTrackerViewModel.this;
                List<ReadingRecord> list = viewModel.hrRecords.getValue();
                return HeartChartManager.labelAt(value, list);
            }

            @Override
            public final String formatPoint(Entry point) {
                // Heart-rate points always get an empty label; only axis values are formatted.
                return "";
            }
        };
        sleepAxisFormatter = new AxisFormatter() {
            @Override
            public final String formatValue(float value) {
                HealthTrackerViewModel viewModel = HealthTrackerViewModel.this;
                List list = viewModel.sleepRecords.getValue();
                return BmiChartManager.getTimeLabel(value, list);
            }

            @Override
            public final String formatPoint(Entry point) {
                List list = HealthTrackerViewModel.this.sleepRecords.getValue();
                if (list != null) {
                    if (list.isEmpty()) {
                        list = null;
                    }
                    if (list != null) {
                        return BmiChartManager.getTimeLabel(point.getX(), list);
                    }
                }
                return "";
            }
        };
        // The parent-side fields are assigned only after every formatter and LiveData they point
        // to has been created, so none of them starts out null.
        candleLabels = bpAxisFormatter;
        barLabels = hrAxisFormatter;
        secondBarLabels = sleepAxisFormatter;
        // Each line-chart axis value is looked up in bsRepository when the label is drawn.
        lineLabels = x -> app.chart.ChartLabels.labelOf(bsRepository, x);
        // loadedEvent is bpLineSets itself, so it emits each time LoadBpTrackerDataLambda posts
        // new line data sets.
        loadedEvent = bpLineSets;
        records = bpRecords;
        heartTypePreference = valuePreference;
        bpTimestampPreference = flagPreference;
        // The overview card (layout cw, overview.OverviewModel): UpdateHrDataContinuation posts the heart-rate average/max/min
        // into hrCount/bpCount/bsCount and the heart-rate record count into bpTotal; UpdateBsDataCoroutine the BS count into bsTotal.
        heartRateAverage = hrCount;
        heartRateHigh = bpCount;
        heartRateLow = bsCount;
        heartRateRecordCount = bpTotal;
        bloodSugarRecordCount = bsTotal;
        bloodPressureRecords = bpRecords;
        bmiRecords = (LiveData) sleepRecords;
        // A MediatorLiveData follows its source only while it is observed, so each state holds no
        // value until it is observed and its source emits.
        heartRateState = hasData(bpTotal);
        bloodSugarState = hasData(bsTotal);
        bloodPressureState = hasData(bpRecords);
        bmiState = hasData(sleepRecords);
    }

    // true while the source holds a count above 0 or a non-empty list (the card's "has data" states).
    private static androidx.lifecycle.MediatorLiveData<Boolean> hasData(LiveData<?> source) {
        androidx.lifecycle.MediatorLiveData<Boolean> state = new androidx.lifecycle.MediatorLiveData<>();
        state.addSource(source, value -> state.setValue(value instanceof Number ? ((Number) value).intValue() > 0
                : value instanceof java.util.Collection && !((java.util.Collection<?>) value).isEmpty()));
        return state;
    }

    /**
     * Opens MeasureAutoActivity with the HEALTH_TRACKER source value and a true flag as extras,
     * through the parent's launch with 4 as the last argument.
     */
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
    public static void chartHrOnValueSelected(HealthTrackerViewModel viewModel, Entry point, int index, int defaults) {
        // For example, defaults 3 launches with a null point and index 0, while defaults 2 keeps
        // the point and uses index 0.
        Entry selected = (defaults & 1) != 0 ? null : point;
        int row = (defaults & 2) != 0 ? 0 : index;
        // The block is built with a null continuation; its invoke replaces that through create
        // with the completion it is given.
        Builders.launch(ScopeHelper.scopeOf(viewModel), null, null, new ChartHrOnValueSelectedLambda(viewModel, selected, row, null), 3);
    }

    /**
     * Set bits of defaults make the point fall back to null (bit 1) and the index to 0 (bit 2).
     */
    public static void chartOnValueSelected(HealthTrackerViewModel viewModel, Entry point, int index, int defaults) {
        Entry selected = (defaults & 1) != 0 ? null : point;
        int row = (defaults & 2) != 0 ? 0 : index;
        // Same defaults handling as chartHrOnValueSelected, but the coroutine run is a
        // ChartOnValueSelectedLambda.
        Builders.launch(ScopeHelper.scopeOf(viewModel), null, null, new ChartOnValueSelectedLambda(viewModel, selected, row, null), 3);
    }

    // The same members under the names ChartFragment3 and its helpers (app/heartrate/ui) use.
    public AxisFormatter candleLabels;
    public AxisFormatter barLabels;
    public AxisFormatter secondBarLabels;
    public app.ads.LineAxisLabels lineLabels;
    public LiveData loadedEvent;
    public LiveData records;
    public FunctionIds.RateCategory selectedState;
    public PrefValue heartTypePreference;
    public app.core.Preference bpTimestampPreference;
    /**
     * Initialized after the static block runs, because Java runs static initializers in textual
     * order; copyOf keeps both entries and changes only the array's runtime type to KProperty[].
     */
    public static final kotlin.reflect.KProperty<Object>[] trackerProperties = java.util.Arrays.copyOf($$delegatedProperties, $$delegatedProperties.length, kotlin.reflect.KProperty[].class);

    /**
     * Blood-pressure selection goes through chartOnValueSelected, with the same defaults bits.
     */
    public static void chartBpOnValueSelected(HealthTrackerViewModel viewModel, Entry point, int index, int defaults) {
        chartOnValueSelected(viewModel, point, index, defaults);
    }

    /**
     * Passes straight through, so both names handle the defaults bits the same way.
     */
    public static void chartHrOnValueSelected$default(HealthTrackerViewModel viewModel, Entry point, int index, int defaults) {
        chartHrOnValueSelected(viewModel, point, index, defaults);
    }
}
