/*
 * Builds a report screen around a BloodPressureViewModel: a bar chart and a donut-style pie chart
 * fed from the view model's LiveData, a record list, three buttons and a native ad card. initViews
 * styles each chart before observing that chart's data, so values arrive at an already configured
 * view. Each new record list launches a coroutine in the view model's scope, and a true action
 * request either proceeds or asks for an unlock. Fragment and view model share pendingAction: it
 * is set before requestUnlock and read in onStateChanged, which opens the reminder dialog for 4 or
 * proceeds for 5. Reminders are saved through the app-wide alarms store, and duplicates are
 * refused with a toast.
 */
package app.heartrate.ui;

import app.di.AppComponents;
import app.core.AppContext;
import app.viewmodel.ViewModelHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.taldaren.heartratepro.manage.R;

import java.io.Serializable;
import java.util.List;

import app.ad.NativeAdLoader;
import app.adapters.EmptyStateAdapter;
import app.adapters.RecordListAdapter;
import chart.AdManager;
import app.base.BaseFragment;
import app.base.ObserverAdapter;
import app.binding.NativeAdContainerBinding;
import app.binding.PieBinding;
import app.chart.ChartDataProvider;
import app.chart.ChartLabelFormatter;
import app.chart.ChartMarkerView2;
import app.chart.RoundedBarRenderer;
import app.db.AppDatabase;
import app.db.util.CommonUtils;
import app.cache.model.AlarmEntry;
import app.model.MeasureRecord;
import FunctionIds.RateCategory;
import app.analytics.ChannelId;
import app.analytics.EntrySource;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.RepeatMode;
import app.ui.AlarmEditFragment;
import app.util.ResUtils;
import app.util.ToastUtils;
import app.viewmodel.BloodPressureViewModel;
import app.viewmodel.BmiResultChartLoadContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Report screen with a bar chart, a pie chart and the record list.
 */
public final class HeartRateReportFragment extends AdBaseFragment<PieBinding, BloodPressureViewModel> {

    /**
     * STABLE is zero and both initial constants alias it, so the first position and tab are both
     * index 0.
     */
    public static final int STABLE = 0;
    public static final int INITIAL_POSITION = STABLE;
    public static final int INITIAL_TAB = STABLE;

    public HeartRateReportFragment() {
        super(BloodPressureViewModel.class, R.layout.ct);
    }

    @Override
    public final void initViews() {
        // Log chart view
        EventLogger logger = EventLogger.instance;
        String key = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.MAIN;
        EventAction action = EventAction.DEFAULT;
        RepeatMode mode = RepeatMode.REPORT;
        logger.getClass();
        EventLogger.logClick(key, channelId, action, mode);

        // Setup chart
        PieBinding chartBinding = this.binding;
        // With no binding, chart styling and the marker are skipped, but the bar data observer
        // below is still registered.
        final BarChart chart = chartBinding != null ? chartBinding.barChart : null;
        if (chart != null) {
            setupChart(chart);
            Context context = ResUtils.getAppContext();
            ChartDataProvider markerProvider = this.viewModel;
            // The marker takes its text from the view model acting as a ChartDataProvider.
            // setChartView ties it to this chart before it is installed.
            final MarkerView mv = new ChartMarkerView2(context, markerProvider);
            mv.setChartView(chart);
            chart.setMarker(mv);
        }

        BloodPressureViewModel chartVm = this.viewModel;
        if (chartVm != null) {
            LiveData barData = chartVm.barData;
            if (barData != null) {
                // Observing with the fragment as lifecycle owner stops updates to
                // ChartDataUpdater2 once the fragment is destroyed.
                final ChartDataUpdater2 updater = new ChartDataUpdater2(this);
                barData.observe(this, new com.facebook.login.aSeORMj_2(updater, 16));
            }
        }

        setupPieChart();

        BloodPressureViewModel pieVm = this.viewModel;
        if (pieVm != null) {
            LiveData pieData = pieVm.pieData;
            // The pie observer receives both this fragment and the view model it was read from.
            final PieSummaryBinder pieObserver = new PieSummaryBinder(this, pieVm);
            pieData.observe(this, new ObserverAdapter(pieObserver, 20));
        }

        // Setup list
        ViewModelHolder homeVm = this.viewModel;
        // The adapter is built here but attached only by setupListeners after setupList has set
        // the layout managers. If the binding is null, the adapter is never attached.
        final RecordListAdapter adapter = new RecordListAdapter(homeVm);

        setupList();
        setupListeners(adapter);

        final BloodPressureViewModel reportVm = this.viewModel;
        if (reportVm != null) {
            LiveData recordList = reportVm.recordList;
            final class ListObserver extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    // The work is launched in the view model's scope with the new list, so its
                    // lifetime follows the view model rather than this observer.
                    List list = (List) o;
                    BaseFragment fragment = HeartRateReportFragment.this;
                    int i = HeartRateReportFragment.STABLE;
                    BloodPressureViewModel vm = (BloodPressureViewModel) fragment.viewModel;
                    if (vm != null) {
                        app.coroutine.KotlinAliases.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null, new BmiResultChartLoadContinuation(vm, list, null), 3);
                    }
                    return Unit.INSTANCE;
                }

                public ListObserver() {
                    super(1);
                }
            }
            final ListObserver listObserver = new ListObserver();
            recordList.observe(this, new com.facebook.login.aSeORMj_2(listObserver, 15));

            LiveData actionRequest = reportVm.actionRequest;
            final class PanelObserver extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    // Only a true request acts. A false value is ignored, so resetting the flag
                    // triggers nothing.
                    if ((Boolean) o) {
                        // Action 5 may have to be unlocked first
                        if (reportVm.needsUnlock(5)) {
                            // pendingAction is stored before requestUnlock so that onStateChanged
                            // later finds 5 and calls proceed.
                            reportVm.pendingAction = 5;
                            HeartRateReportFragment.this.requestUnlock(5);
                        } else {
                            reportVm.proceed();
                        }
                    }
                    return Unit.INSTANCE;
                }

                public PanelObserver() {
                    super(1);
                }
            }
            final PanelObserver panelObserver = new PanelObserver();
            actionRequest.observe(this, new ObserverAdapter(panelObserver, 19));

            Intent intent = null;
            Activity activity = getActivity();
            if (activity != null) {
                intent = activity.getIntent();
            }
            // A MeasureRecord passed in the launching intent becomes the selected record. A
            // missing extra or one of another type leaves the selection unchanged.
            if (intent != null) {
                Serializable serializable = intent.getSerializableExtra(CommonUtils.decodeConstant(""));
                if (serializable instanceof MeasureRecord) {
                    ((MutableLiveData) reportVm.selectedRecord).setValue(serializable);
                }
            }
            // The refresh is requested after the selected record is set, so it runs with that
            // selection already in place.
            ViewModelHolder.refreshItemsDefaults(reportVm, RateCategory.BMI, 2);
        }
        // The entry log and the entrance ad both need an attached activity. StateListenerAdapter
        // wraps this fragment as the ad's listener.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            EventLogger.logEnter(CommonUtils.decodeConstant(""), channelId, action, EntrySource.REPORT);
            AdManager.showEntranceAd(AdManager.Holder.getInstance(), fragmentActivity, CommonUtils.decodeConstant(""), new StateListenerAdapter(this));
        }
    }

    private void setupChart(BarChart chart) {
        ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        // The rounded renderer reuses the chart's own animator and viewport handler, so chart
        // animations still drive its drawing.
        chart.setRenderer(new RoundedBarRenderer(chart, animator, viewPortHandler));
        chart.getDescription().setEnabled(false);
        chart.setDragEnabled(true);
        chart.setNoDataText("");
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        // Dragging is on and scaling is off, so users can pan across bars without changing the
        // zoom.
        chart.setScaleEnabled(false);
        
        chart.getLegend().setEnabled(false);
        
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ResUtils.getColor(R.color.b4));
        ChartDataProvider dataProvider = this.viewModel;
        xAxis.setValueFormatter(new ChartLabelFormatter(dataProvider, 1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // Six X labels, not forced, so the library may draw a different number when space is
        // short.
        xAxis.setLabelCount(6, false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(ResUtils.getColor(R.color.b4));
        // Five Y labels are forced evenly from the fixed minimum of 0, so the scale always starts
        // at zero. Gridlines are dashed 10 on and 10 off.
        leftAxis.setLabelCount(5, true);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);

        chart.getAxisRight().setEnabled(false);
        // Bar taps go to a BarValueSelectedListener bound to this fragment.
        chart.setOnChartValueSelectedListener(new BarValueSelectedListener(this));
    }

    private void setupPieChart() {
        PieBinding pieBinding = this.binding;
        if (pieBinding == null) return;
        
        final PieChart pieChart = pieBinding.pieChart;
        if (pieChart == null) return;

        // clear() drops any earlier data before styling, so a repeated setup starts from an empty
        // pie.
        pieChart.clear();

        pieChart.setCenterTextSize(10.0f);
        pieChart.setCenterTextColor(ResUtils.getColor(R.color.dn));
        pieChart.getDescription().setEnabled(false);
        // Touch is off, so slices cannot be tapped or rotated.
        pieChart.setTouchEnabled(false);

        pieChart.getLegend().setEnabled(false);

        pieChart.setDrawHoleEnabled(true);
        // The hole spans 60% of the radius, with an opaque ring (alpha 255) out to 70%. That
        // leaves a 10% band in the cj color around the hole.
        pieChart.setHoleRadius(60.0f);
        pieChart.setHoleColor(ResUtils.getColor(R.color.x2));
        pieChart.setTransparentCircleRadius(70.0f);
        pieChart.setTransparentCircleColor(ResUtils.getColor(R.color.cj));
        pieChart.setTransparentCircleAlpha(255);
        pieChart.setDrawEntryLabels(false);

        pieChart.setDrawRoundedSlices(true);
    }

    private void setupList() {
        PieBinding listBinding = this.binding;
        if (listBinding == null) return;
        
        RecyclerView grid = listBinding.rvGrid;
        grid.getContext();
        // A one-column grid lays items out as a vertical list, and it starts with an
        // EmptyStateAdapter.
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 1));
        grid.setAdapter(new EmptyStateAdapter());

        // The left and right buttons share ReportClickListener with ids 0 and 1. The center button
        // uses a separate listener with id 26.
        listBinding.btnLeft.setOnClickListener(new ReportClickListener(this, 0));
        listBinding.btnCenter.setOnClickListener(new com.facebook.internal.eHcEo_2(this, 26));
        listBinding.btnRight.setOnClickListener(new ReportClickListener(this, 1));

        RecyclerView records = listBinding.rvRecords;
        records.getContext();
        // Orientation 1 is vertical, and false keeps the item order unreversed.
        records.setLayoutManager(new LinearLayoutManager(records.getContext(), 1, false));
    }

    private void setupListeners(RecordListAdapter adapter) {
        final PieBinding binding = this.binding;
        if (binding == null) return;
        
        // This is the only place the record adapter is attached, so a null binding leaves
        // rvRecords without it.
        binding.rvRecords.setAdapter(adapter);
    }
    
    /**
     * Logs a show event, then opens the reminder edit dialog for the view model's current
     * reminder. With no view model, no reminder LiveData or no value yet, only the event is
     * logged.
     */
    public final void showSaveDialog() {
        // Log save click
        EventLogger logger = EventLogger.instance;
        String key = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.MAIN;
        EventAction action = EventAction.DEFAULT;
        logger.getClass();
        EventLogger.logShow(channelId, action, key, null);
        
        BloodPressureViewModel vm = this.viewModel;
        LiveData data;
        AlarmEntry alarmEntry;
        if (vm != null && (data = vm.reminder) != null) {
            alarmEntry = (AlarmEntry) data.getValue();
        } else {
            alarmEntry = null;
        }
        String tag = CommonUtils.decodeConstant("");
        if (alarmEntry != null) {
            AlarmEditFragment.FACTORY.getClass();
            AlarmEditFragment fragment = AlarmEditFragment.Factory.newInstance(tag, alarmEntry);
            final AlarmEditFragment editFrag = fragment;
            fragment.callback = new AlarmEditFragment.Callback() {
                @Override
                public final void onSave(AlarmEntry entry) {
                    // A reminder the alarms store reports as already existing is rejected with a
                    // toast, and the dialog stays open.
                    if (AppComponents.Companion.getInstance().alarms.exists(entry, null)) {
                        ToastUtils.show(R.string.bo);
                    } else {
                        // Saved reminders are always stored enabled. After the insert, the entry
                        // is pushed into the view model's reminder LiveData so the screen reflects
                        // it.
                        if (!entry.enabled) {
                            entry.enabled = true;
                        }
                        AppComponents.Companion.getInstance().alarms.insert(entry);
                        BaseFragment owner = HeartRateReportFragment.this;
                        int i = HeartRateReportFragment.STABLE;
                        BloodPressureViewModel reportVm = (BloodPressureViewModel) owner.viewModel;
                        if (reportVm != null) {
                            reportVm.reminder.setValue(entry);
                        }
                        ToastUtils.show(R.string.bp);
                        // dismissAllowingStateLoss avoids an exception when the save finishes
                        // after the host's state was saved.
                        editFrag.dismissAllowingStateLoss();
                    }
                }

                @Override
                public final void onCancel() {
                }
            };
            // The dialog is shown only while this fragment is added, because
            // getChildFragmentManager throws on a detached fragment.
            if (!isAdded()) fragment = null;
            if (fragment != null) {
                fragment.show(getChildFragmentManager(), null);
            }
        }
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        NativeAdLoader adController = nativeAdLoader;
        if (adController != null) {
            // The card is attempted on every resume but shown only once the loader reports it
            // loaded. An ad still loading is picked up on a later resume.
            NativeAdLoader ctrl = adController.isLoaded() ? adController : null;
            if (ctrl != null) {
                final PieBinding binding = this.binding;
                if (binding != null) {
                    NativeAdContainerBinding adBinding = binding.adLayout;
                    if (adBinding != null) {
                        LinearLayout container = adBinding.adContainer;
                        if (container != null) {
                            AdManager.showCardAd(ctrl, container);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onStateChanged() {
        // A missing view model maps to -1, which matches no case, and values other than 4 and 5
        // are ignored. This method does not clear pendingAction itself.
        switch (this.viewModel != null ? this.viewModel.pendingAction : -1) {
            case 4:
                showSaveDialog();
                break;
            case 5:
                if (this.viewModel != null) {
                    this.viewModel.proceed();
                }
                break;
        }
    }
}
