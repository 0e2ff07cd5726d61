/*
 * Drives a result screen for the blood-pressure category: initViews styles a candlestick chart and
 * a pie chart, wires two lists and three buttons, and subscribes to the view model's candle
 * entries, summary, records and add requests. An add request that requiresAd(5) stores action 5
 * and asks for it through requestAction; runPendingAction turns pending action 4 into the save
 * dialog and 5 into the add page. showSaveDialog edits the latest record in a child dialog and
 * inserts it into the app's alarms unless it already exists. initViews also asks the ad manager
 * for an ad, and onResume places a loaded native ad in the layout.
 */
package app.heartrate.ui;

import app.core.AppContext;
import app.db.util.CommonUtils;
import app.viewmodel.ViewModelHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.PieChart;

import java.io.Serializable;
import java.util.List;

import app.binding.ChartBinding3;
import app.binding.LayoutAdBinding;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.AxisBase;

public class ChartFragment2 extends BaseBindingFragment<ChartBinding3, app.viewmodel.BpResultViewModel> {
    /**
     * Set to 0 in the static block; DEFAULT_FLAGS and defaultTab copy it, so all three are 0.
     */
    public static final int INITIAL_POSITION;

    static {
        INITIAL_POSITION = 0;
    }
    public static final int DEFAULT_FLAGS = INITIAL_POSITION;
    public static final int defaultTab = INITIAL_POSITION;

    public ChartFragment2() {
        // Passes the view model class and layout resource up to BaseBindingFragment.
        super(app.viewmodel.BpResultViewModel.class, com.taldaren.heartratepro.manage.R.layout.cu);
    }

    @Override
    public final void initViews() {
        app.analytics.ChannelId channelId = app.analytics.ChannelId.DEFAULT;
        app.analytics.EventAction eventAction = app.analytics.EventAction.DEFAULT;
        app.analytics.EventLogger.logEventRepeat(CommonUtils.decodeConstant(""), channelId, eventAction, app.analytics.RepeatMode.DEFAULT);
        ChartBinding3 chartBinding = this.binding;
        Intent intent = null;
        CandleStickChart candleChart;
        // Chart setup runs only when both the binding and its chart exist; otherwise candleChart
        // is set to null so the marker step below is skipped as well.
        if (chartBinding != null && (candleChart = chartBinding.chart) != null) {
            ChartAnimator animator = candleChart.getAnimator();
            ViewPortHandler viewPortHandler = candleChart.getViewPortHandler();
            // The custom renderer is built from the chart's own animator and viewport handler, so
            // it draws with the chart's current animation progress and transform.
            candleChart.setRenderer(new candle.CandleRenderer(candleChart, animator, viewPortHandler));
            candleChart.getDescription().setEnabled(false);
            candleChart.setDragEnabled(true);
            candleChart.setNoDataText("");
            candleChart.setDrawGridBackground(false);
            candleChart.setTouchEnabled(true);
            // Scaling off with drag and touch on lets the user pan and select entries but not
            // pinch-zoom; the legend and description are hidden.
            candleChart.setScaleEnabled(false);
            candleChart.getLegend().setEnabled(false);
            XAxis xAxis = candleChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(-16777216);
            candle.CandleDataProvider formatterProvider = this.viewModel;
            // X-axis labels are formatted from the view model, the same object that backs the
            // marker below.
            xAxis.setValueFormatter(new candle.CandleAxisFormatter(formatterProvider, 1));
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            YAxis axisLeft = candleChart.getAxisLeft();
            axisLeft.setTextColor(-16777216);
            axisLeft.setXOffset(10f);
            // true forces exactly five evenly spaced labels on the left axis whatever the data
            // range.
            axisLeft.setLabelCount(5, true);
            axisLeft.setDrawGridLines(true);
            // Grid lines are dashed with 10-unit segments and 10-unit gaps starting at phase 0;
            // the right axis is disabled so only the left one shows.
            axisLeft.enableGridDashedLine(10f, 10f, 0f);
            axisLeft.setDrawAxisLine(false);
            candleChart.getAxisRight().setEnabled(false);
            // Value selections on the chart go to a CallbackAdapter holding this fragment.
            candleChart.setOnChartValueSelectedListener(new CallbackAdapter(this));
        } else {
            candleChart = null;
        }
        if (candleChart != null) {
            Context appContext = common.AppContext.getAppContext();
            candle.CandleDataProvider markerProvider = this.viewModel;
            MarkerView markerView = new candle.CandleMarkerView(appContext, markerProvider);
            // setChartView links the marker to this chart so it is drawn within the chart's
            // bounds.
            markerView.setChartView(candleChart);
            candleChart.setMarker(markerView);
        }
        app.viewmodel.BpResultViewModel candleViewModel = this.viewModel;
        if (candleViewModel != null) {
            LiveData candleData = candleViewModel.candleEntries;
            if (candleData != null) {
                CandleDataObserver candleDataObserver = new CandleDataObserver(this);
                // Observed with the fragment as lifecycle owner, so CandleDataObserver receives
                // values only while the fragment is at least started; nothing is observed if the
                // candle LiveData is null.
                candleData.observe(this, new com.facebook.login.aSeORMj_2(candleDataObserver, 22));
            }
        }
        ChartBinding3 chart1 = this.binding;
        if (chart1 != null) {
            PieChart pieChart = chart1.pieChart;
            if (pieChart != null) {
                // The pie is cleared before styling; touch is off, so it only displays data, and
                // the hole covers 60 percent of the radius with an opaque ring drawn out to 70
                // percent.
                pieChart.clear();
                pieChart.setCenterTextSize(10.0f);
                pieChart.setCenterTextColor(common.AppContext.getColor(com.taldaren.heartratepro.manage.R.color.dn));
                pieChart.getDescription().setEnabled(false);
                pieChart.setTouchEnabled(false);
                pieChart.getLegend().setEnabled(false);
                pieChart.setDrawHoleEnabled(true);
                pieChart.setHoleRadius(60.0f);
                pieChart.setHoleColor(common.AppContext.getColor(com.taldaren.heartratepro.manage.R.color.x2));
                pieChart.setTransparentCircleRadius(70.0f);
                pieChart.setTransparentCircleColor(common.AppContext.getColor(com.taldaren.heartratepro.manage.R.color.cj));
                pieChart.setTransparentCircleAlpha(255);
                pieChart.setDrawEntryLabels(false);
                pieChart.setDrawRoundedSlices(true);
            }
        }
        app.viewmodel.BpResultViewModel summaryViewModel = this.viewModel;
        if (summaryViewModel != null) {
            LiveData summaryData = summaryViewModel.summary;
            PieChartBinder summaryBinder = new PieChartBinder(this, summaryViewModel);
            // PieChartBinder gets both this fragment and the view model, and runs for each summary
            // value while the fragment is active.
            summaryData.observe(this, new com.facebook.login.aSeORMj_2(summaryBinder, 18));
        }
        ViewModelHolder adapterViewModel = this.viewModel;
        app.adapters.RecordAdapter recordAdapter = new app.adapters.RecordAdapter(adapterViewModel);
        ChartBinding3 listBinding = this.binding;
        if (listBinding != null) {
            RecyclerView gridList = listBinding.gridList;
            gridList.getContext();
            // A grid with span count 1 lays the items out in a single column.
            gridList.setLayoutManager(new GridLayoutManager(gridList.getContext(), 1));
            gridList.setAdapter(new adapters.GridItemAdapter());
            // The first and last buttons share ResultClickHandler, told apart by 0 and 1; the
            // middle button has its own listener.
            listBinding.firstButton.setOnClickListener(new ResultClickHandler(this, 0));
            listBinding.middleButton.setOnClickListener(new com.facebook.internal.eHcEo_2(this, 27));
            listBinding.lastButton.setOnClickListener(new ResultClickHandler(this, 1));
            RecyclerView recordList = listBinding.recordList;
            recordList.getContext();
            // Orientation 1 is vertical and false keeps normal item order; the record list uses
            // the adapter built above from the view model.
            recordList.setLayoutManager(new LinearLayoutManager(recordList.getContext(), 1, false));
            recordList.setAdapter(recordAdapter);
        }
        final app.viewmodel.BpResultViewModel historyModel = this.viewModel;
        if (historyModel != null) {
            LiveData recordsData = historyModel.records;
            // Runs on every records update: it launches the view model's tracker load with the new
            // list on the view model's scope, then sets the candle chart's x-axis label count.
            final class ListSizeObserver extends lambdas.LambdaBase implements functions.Function1Type {
                @Override
                public final Object invoke(Object p1) {
                    List list = (List) p1;
                    int initialPosition = ChartFragment2.INITIAL_POSITION;
                    app.viewmodel.BpResultViewModel trackerViewModel = (app.viewmodel.BpResultViewModel) ChartFragment2.this.viewModel;
                    if (trackerViewModel != null) {
                        coroutines.CoroutineLauncher.launch(app.cache.ScopeHelper.viewModelScope(trackerViewModel), null, null, new app.viewmodel.LoadTrackerDataContinuation(trackerViewModel, list, null), 3);
                    }
                    ChartBinding3 binding = ChartFragment2.this.binding;
                    if (binding != null) {
                        CandleStickChart baseChart = binding.chart;
                        if (baseChart != null) {
                            AxisBase bottomAxis = baseChart.getXAxis();
                            if (bottomAxis != null) {
                                // Labels are capped at 6 and not forced: 3 records give 3 labels,
                                // 9 give 6, and an empty list sets 0.
                                bottomAxis.setLabelCount(list.size() <= 6 ? list.size() : 6, false);
                            }
                        }
                    }
                    return unit.UnitType.INSTANCE;
                }

                public ListSizeObserver() {
                    super(1);
                }
            }
            ListSizeObserver listSizeObserver = new ListSizeObserver();
            recordsData.observe(this, new com.facebook.login.aSeORMj_2(listSizeObserver, 17));
            LiveData addRequests = historyModel.addRequested;
            // Reacts only to true values from addRequested; false is ignored.
            final class AddDialogObserver extends lambdas.LambdaBase implements functions.Function1Type {
                @Override
                public final Object invoke(Object p1) {
                    if ((Boolean) p1) {
                        // When an ad is needed, action 5 is stored before requestAction(5) so that
                        // runPendingAction, when it runs, finds 5 and opens the add page;
                        // otherwise the page opens straight away.
                        if (historyModel.requiresAd(5)) {
                            historyModel.pendingAction = 5;
                            ChartFragment2.this.requestAction(5);
                        } else {
                            historyModel.openAddPage();
                        }
                    }
                    return unit.UnitType.INSTANCE;
                }

                public AddDialogObserver() {
                    super(1);
                }
            }
            AddDialogObserver addDialogObserver = new AddDialogObserver();
            addRequests.observe(this, new com.facebook.login.aSeORMj_2(addDialogObserver, 21));
            Activity activity = getActivity();
            if (activity != null) {
                intent = activity.getIntent();
            }
            if (intent != null) {
                // Only an extra that is a BloodPressureRecord is used: its level goes into
                // selectedCategory as a boxed int, while a missing extra or any other type leaves
                // the category unchanged.
                Serializable serializableExtra = intent.getSerializableExtra(CommonUtils.decodeConstant(""));
                if (serializableExtra instanceof app.cache.model.BloodPressureRecord) {
                    historyModel.selectedCategory.setValue(app.cache.ScopeHelper.boxInt(((app.cache.model.BloodPressureRecord) serializableExtra).level));
                }
            }
            // Runs after any category taken from the intent has been set.
            ViewModelHolder.refreshItemsDefaults(historyModel, FunctionIds.RateCategory.BLOOD_PRESSURE, 2);
        }
        androidx.fragment.app.FragmentActivity fragmentActivity = getActivity();
        // The event is logged and the ad requested only while the fragment has an activity; the ad
        // reports back through a SecondaryStateListenerAdapter bound to this fragment.
        if (fragmentActivity != null) {
            app.analytics.EventLogger.logEvent(CommonUtils.decodeConstant(""), channelId, eventAction, app.analytics.EventSource.AD_REQUEST);
            chart.AdManager.showAd(chart.AdManager.Holder.getInstance(), fragmentActivity, CommonUtils.decodeConstant(""), new SecondaryStateListenerAdapter(this));
        }
    }

    /**
     * Only logs when the view model or its latest record is missing; otherwise it opens an
     * AlarmEditFragment on that record.
     */
    public final void showSaveDialog() {
        app.analytics.EventLogger.logEventWithoutExtra(app.analytics.ChannelId.DEFAULT, app.analytics.EventAction.DEFAULT, CommonUtils.decodeConstant(""), null);
        app.viewmodel.BpResultViewModel historyViewModel = this.viewModel;
        LiveData latestData;
        app.cache.model.AlarmEntry record;
        if (historyViewModel != null && (latestData = historyViewModel.latestRecord) != null) {
            record = (app.cache.model.AlarmEntry) latestData.getValue();
        } else {
            record = null;
        }
        String title = CommonUtils.decodeConstant("");
        if (record != null) {
            app.ui.AlarmEditFragment editFragment = app.ui.AlarmEditFragment.Factory.newInstance(title, record);
            // A final copy is needed because editFragment is reassigned below, and the callback
            // can only capture a variable that never changes.
            final app.ui.AlarmEditFragment dialogFragment = editFragment;
            editFragment.callback = new app.ui.AlarmEditFragment.Callback() {
                @Override
                public final void onSave(app.cache.model.AlarmEntry entry) {
                    // A duplicate entry only shows a toast and leaves the dialog open.
                    if (app.di.AppComponents.Companion.getInstance().alarms.exists(entry, null)) {
                        common.PendingFlags.showToast(com.taldaren.heartratepro.manage.R.string.bo);
                    } else {
                        // Saved entries are always stored enabled, and then become the latest
                        // record, so a later save dialog starts from them.
                        if (!entry.enabled) {
                            entry.enabled = true;
                        }
                        app.di.AppComponents.Companion.getInstance().alarms.insert(entry);
                        int initialPosition = ChartFragment2.INITIAL_POSITION;
                        app.viewmodel.BpResultViewModel entryViewModel = (app.viewmodel.BpResultViewModel) ChartFragment2.this.viewModel;
                        if (entryViewModel != null) {
                            entryViewModel.latestRecord.setValue(entry);
                        }
                        common.PendingFlags.showToast(com.taldaren.heartratepro.manage.R.string.bp);
                        // Allowing state loss lets the dismiss go through even after the host has
                        // saved its instance state.
                        dialogFragment.dismissAllowingStateLoss();
                    }
                }

                @Override
                public final void onCancel() {
                }
            };
            // The dialog is shown only while this fragment is added, since getChildFragmentManager
            // throws when the fragment is not attached.
            if (!isAdded()) {
                editFragment = null;
            }
            if (editFragment != null) {
                editFragment.show(getChildFragmentManager(), null);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume; a native ad is placed only if one exists, has loaded, and the
        // binding chain down to the ad container is present.
        adstate.NativeAdInfo ad = this.nativeAd;
        if (ad != null) {
            if (!ad.isLoaded()) {
                ad = null;
            }
            if (ad != null) {
                ChartBinding3 chartBinding = this.binding;
                if (chartBinding != null) {
                    LayoutAdBinding layoutAdBinding = chartBinding.adLayout;
                    if (layoutAdBinding != null) {
                        LinearLayout nativeAdContainer = layoutAdBinding.adContainer;
                        if (nativeAdContainer != null) {
                            chart.AdManager.showCardAd(ad, nativeAdContainer);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void runPendingAction() {
        // A missing view model yields -1, which matches neither action, so nothing runs; values
        // other than 4 and 5 are ignored too, and pendingAction is not reset here.
        app.viewmodel.BpResultViewModel vp = (app.viewmodel.BpResultViewModel) this.viewModel;
        int action = vp != null ? vp.pendingAction : -1;
        if (action == 4) {
            showSaveDialog();
        } else {
            if (action == 5) {
                app.viewmodel.BpResultViewModel addViewModel = (app.viewmodel.BpResultViewModel) this.viewModel;
                if (addViewModel != null) {
                    addViewModel.openAddPage();
                }
            }
        }
    }
}
