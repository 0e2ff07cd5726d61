package app.heartrate.ui;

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

public class ChartFragment2 extends BaseBindingFragment<ChartBinding3, app.viewmodel.BpHistoryViewModel> {
    public static final int INITIAL_POSITION;

    static {
        INITIAL_POSITION = 0;
    }

    public ChartFragment2() {
        super(app.viewmodel.BpHistoryViewModel.class, com.taldaren.heartratepro.manage.R.layout.cu);
    }

    @Override
    public final void initViews() {
        analytics.ChannelId channelId = analytics.ChannelId.DEFAULT;
        analytics.EventAction eventAction = analytics.EventAction.DEFAULT;
        analytics.EventLogger.logEventRepeat(strings.StringCodec.decode(""), channelId, eventAction, analytics.RepeatMode.DEFAULT);
        ChartBinding3 chartBinding = this.binding;
        Intent intent = null;
        CandleStickChart candleChart;
        if (chartBinding != null && (candleChart = chartBinding.chart) != null) {
            chartanimation.ChartAnimation animator = candleChart.getAnimator();
            chartutil.ViewPortHandlerHolder viewPortHandler = candleChart.getViewPortHandler();
            candleChart.setRenderer(new candle.CandleRenderer(candleChart, animator, viewPortHandler));
            candleChart.getDescription().enabled = false;
            candleChart.setDragEnabled(true);
            candleChart.setNoDataText("");
            candleChart.setDrawGridBackground(false);
            candleChart.setTouchEnabled(true);
            candleChart.setScaleEnabled(false);
            candleChart.getLegend().enabled = false;
            chartparts.HorizontalAxis xAxis = candleChart.getXAxis();
            xAxis.position = chartparts.HorizontalAxis.Position.BOTTOM;
            xAxis.textColor = -16777216;
            candle.CandleDataProvider formatterProvider = this.viewModel;
            xAxis.valueFormatter = new candle.CandleAxisFormatter(formatterProvider, 1);
            xAxis.drawGridLines = false;
            xAxis.drawAxisLine = false;
            chartparts.VerticalAxis axisLeft = candleChart.getAxisLeft();
            axisLeft.textColor = -16777216;
            axisLeft.labelOffset = chartutil.ChartUtils.dpToPixel(10.0f);
            axisLeft.setLabelCount(5, true);
            axisLeft.drawGridLines = true;
            axisLeft.resetLimits();
            axisLeft.drawAxisLine = false;
            candleChart.getAxisRight().enabled = false;
            candleChart.setOnChartValueSelectedListener(new CandleValueSelectedListener(this));
        } else {
            candleChart = null;
        }
        if (candleChart != null) {
            Context appContext = common.AppContext.getAppContext();
            candle.CandleDataProvider markerProvider = this.viewModel;
            chartparts.ChartMarker markerView = new candle.CandleMarkerView(appContext, markerProvider);
            markerView.setChartView(candleChart);
            candleChart.setMarker(markerView);
        }
        app.viewmodel.BpHistoryViewModel candleViewModel = this.viewModel;
        if (candleViewModel != null) {
            LiveData candleData = candleViewModel.candleEntries;
            if (candleData != null) {
                CandleDataObserver candleDataObserver = new CandleDataObserver(this);
                candleData.observe(this, new base.ActivityLauncher(candleDataObserver, 22));
            }
        }
        ChartBinding3 chart1 = this.binding;
        if (chart1 != null) {
            PieChart pieChart = chart1.pieChart;
            if (pieChart != null) {
                pieChart.WMzi();
                pieChart.setCenterTextSize(10.0f);
                pieChart.setCenterTextColor(common.AppContext.getColor(com.taldaren.heartratepro.manage.R.color.dn));
                pieChart.getDescription().enabled = false;
                pieChart.setTouchEnabled(false);
                pieChart.getLegend().enabled = false;
                pieChart.setDrawHoleEnabled(true);
                pieChart.setHoleRadius(60.0f);
                pieChart.setHoleColor(common.AppContext.getColor(com.taldaren.heartratepro.manage.R.color.x2));
                pieChart.setTransparentCircleRadius(70.0f);
                pieChart.setTransparentCircleColor(common.AppContext.getColor(com.taldaren.heartratepro.manage.R.color.cj));
                pieChart.setTransparentCircleAlpha(255);
                pieChart.PqRgUD();
                pieChart.setDrawRoundedSlices(true);
            }
        }
        app.viewmodel.BpHistoryViewModel summaryViewModel = this.viewModel;
        if (summaryViewModel != null) {
            LiveData summaryData = summaryViewModel.summary;
            SummaryBinder summaryBinder = new SummaryBinder(this, summaryViewModel);
            summaryData.observe(this, new com.facebook.login.aSeORMj_2(summaryBinder, 18));
        }
        app.viewmodel.HomeViewModel adapterViewModel = this.viewModel;
        adapters.RecordAdapter recordAdapter = new adapters.RecordAdapter(adapterViewModel);
        ChartBinding3 listBinding = this.binding;
        if (listBinding != null) {
            RecyclerView gridList = listBinding.gridList;
            gridList.getContext();
            gridList.setLayoutManager(new GridLayoutManager());
            gridList.setAdapter(new adapters.GridItemAdapter());
            listBinding.firstButton.setOnClickListener(new ClickHandler(this, 0));
            listBinding.middleButton.setOnClickListener(new com.facebook.internal.eHcEo_2(this, 27));
            listBinding.lastButton.setOnClickListener(new ClickHandler(this, 1));
            RecyclerView recordList = listBinding.recordList;
            recordList.getContext();
            recordList.setLayoutManager(new LinearLayoutManager(1));
            recordList.setAdapter(recordAdapter);
        }
        final app.viewmodel.BpHistoryViewModel historyModel = this.viewModel;
        if (historyModel != null) {
            LiveData recordsData = historyModel.records;
            final class ListSizeObserver extends lambdas.LambdaBase implements functions.Function1Type {
                @Override
                public final Object invoke(Object p1) {
                    List list = (List) p1;
                    int initialPosition = ChartFragment2.INITIAL_POSITION;
                    app.viewmodel.BpHistoryViewModel trackerViewModel = (app.viewmodel.BpHistoryViewModel) ChartFragment2.this.viewModel;
                    if (trackerViewModel != null) {
                        coroutines.CoroutineLauncher.launch(app.cache.ScopeHelper.viewModelScope(trackerViewModel), null, null, new app.viewmodel.LoadTrackerDataContinuation(trackerViewModel, list, null), 3);
                    }
                    ChartBinding3 binding = ChartFragment2.this.binding;
                    if (binding != null) {
                        chartview.BaseChart baseChart = binding.chart;
                        if (baseChart != null) {
                            chartparts.ChartAxis bottomAxis = baseChart.getXAxis();
                            if (bottomAxis != null) {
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
            final class AddDialogObserver extends lambdas.LambdaBase implements functions.Function1Type {
                @Override
                public final Object invoke(Object p1) {
                    if ((Boolean) p1) {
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
            addRequests.observe(this, new base.ActivityLauncher(addDialogObserver, 21));
            Activity activity = getActivity();
            if (activity != null) {
                intent = activity.getIntent();
            }
            if (intent != null) {
                Serializable serializableExtra = intent.getSerializableExtra(strings.StringCodec.decode(""));
                if (serializableExtra instanceof app.cache.model.BloodPressureRecord) {
                    historyModel.selectedCategory.xCKfF(app.cache.ScopeHelper.boxInt(((app.cache.model.BloodPressureRecord) serializableExtra).categoryId));
                }
            }
            app.viewmodel.HomeViewModel.load$default(historyModel, categories.RateCategory.BLOOD_PRESSURE, 2);
        }
        androidx.fragment.app.FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            analytics.EventLogger.logEvent(strings.StringCodec.decode(""), channelId, eventAction, analytics.EventSource.AD_REQUEST);
            chart.AdManager.showAd(chart.AdManager.Holder.getInstance(), fragmentActivity, strings.StringCodec.decode(""), new SecondaryStateListenerAdapter(this));
        }
    }

    public final void showSaveDialog() {
        analytics.EventLogger.logEventWithoutExtra(analytics.ChannelId.DEFAULT, analytics.EventAction.DEFAULT, strings.StringCodec.decode(""), null);
        app.viewmodel.BpHistoryViewModel historyViewModel = this.viewModel;
        LiveData latestData;
        app.cache.model.AlarmEntry record;
        if (historyViewModel != null && (latestData = historyViewModel.latestRecord) != null) {
            record = (app.cache.model.AlarmEntry) latestData.getValue();
        } else {
            record = null;
        }
        String title = strings.StringCodec.decode("");
        if (record != null) {
            app.ui.AlarmEditFragment editFragment = app.ui.AlarmEditFragment.Factory.newInstance(title, record);
            final app.ui.AlarmEditFragment dialogFragment = editFragment;
            editFragment.listener = new app.ui.AlarmEditFragment.Listener() {
                @Override
                public final void onConfirm(app.cache.model.AlarmEntry entry) {
                    if (storage.AppComponents.Holder.getInstance().recordDao.exists(entry, null)) {
                        common.PendingFlags.showToast(com.taldaren.heartratepro.manage.R.string.bo);
                    } else {
                        if (!entry.isSaved) {
                            entry.isSaved = true;
                        }
                        storage.AppComponents.Holder.getInstance().recordDao.insert(entry);
                        int initialPosition = ChartFragment2.INITIAL_POSITION;
                        app.viewmodel.BpHistoryViewModel entryViewModel = (app.viewmodel.BpHistoryViewModel) ChartFragment2.this.viewModel;
                        if (entryViewModel != null) {
                            entryViewModel.latestRecord.xCKfF(entry);
                        }
                        common.PendingFlags.showToast(com.taldaren.heartratepro.manage.R.string.bp);
                        dialogFragment.dismissAllowingStateLoss();
                    }
                }

                @Override
                public final void onCancel() {
                }
            };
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
                            adview.PrefReader.showNativeAd(chart.AdManager.Companion, ad, nativeAdContainer);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void runPendingAction() {
        app.viewmodel.BpHistoryViewModel vp = (app.viewmodel.BpHistoryViewModel) this.viewModel;
        int action = vp != null ? vp.pendingAction : -1;
        if (action == 4) {
            showSaveDialog();
        } else {
            if (action == 5) {
                app.viewmodel.BpHistoryViewModel addViewModel = (app.viewmodel.BpHistoryViewModel) this.viewModel;
                if (addViewModel != null) {
                    addViewModel.openAddPage();
                }
            }
        }
    }
}
