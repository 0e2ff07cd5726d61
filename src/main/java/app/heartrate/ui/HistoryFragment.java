/*
 * Builds the history screen. setupViews styles the bar chart, wires the buttons, the record list
 * and a two-page tab pager, subscribes to the view model's LiveData, starts the chart load and
 * requests a display ad. The MeasureChartViewModel holds the shared state: its selectedIndex
 * drives onUiStateChanged, where 4 opens the alarm save dialog and 5 toggles the selected entry,
 * and ConfirmCallback sets it to 5 before calling runAction. An ad held in pendingAd is shown in
 * onResume only when it reports ready. Binding and view model are null-checked at each use, so any
 * part whose object is missing is skipped.
 */
package app.heartrate.ui;

import chart.AdManager;
import app.di.AppComponents;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayoutMediator;
import com.taldaren.heartratepro.manage.R;

import java.io.Serializable;
import java.util.ArrayList;

import app.ad.FullScreenAdController;
import app.adapters.FragmentTabAdapter;
import app.adapters.MeasureRecordAdapter;
import app.base.LambdaObserver;
import app.binding.AdContainerBinding;
import app.binding.HomeFragmentBinding;
import app.common.Preference;
import app.common.AppContext;
import app.common.PendingFlags;
import FunctionIds.RateCategory;
import app.cache.model.AlarmEntry;
import app.cache.model.ReadingRecord;
import app.tabs.TabConfigurer;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventStage;
import app.analytics.RepeatMode;
import app.ui.AlarmEditFragment;
import app.db.util.CommonUtils;
import app.viewmodel.ChartLoadContinuation;
import app.viewmodel.MeasureChartViewModel;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.reflect.KProperty;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import app.chart.DateAxisFormatter;

public final class HistoryFragment extends BaseBindingFragment<HomeFragmentBinding, MeasureChartViewModel> {
    public static final int defaultTab = 0;
    /**
     * INITIAL_TAB mirrors defaultTab, so both are 0.
     */
    public static final int INITIAL_TAB = defaultTab;

    public HistoryFragment() {
        // The view model class and layout go to the base class; the binding and viewModel fields
        // used below are inherited from it.
        super(MeasureChartViewModel.class, R.layout.cz);
    }

    @Override
    public final void setupViews() {
        BarChart chartView3;
        LiveData liveData;
        Intent intent;
        Serializable serializableExtra;
        EventLogger.logMode(CommonUtils.decodeConstant(""), ChannelId.PRIMARY, EventAction.DEFAULT, RepeatMode.ON_OPEN);
        HomeFragmentBinding binding = this.binding;
        // All chart styling is skipped when the binding or its bar chart is absent.
        if (binding != null && (chartView3 = binding.barChart) != null) {
            ChartAnimator animator = chartView3.getAnimator();
            ViewPortHandler viewPortHandler = chartView3.getViewPortHandler();
            chartView3.setRenderer(new BarChartRenderer(chartView3, animator, viewPortHandler));
            chartView3.getDescription().setEnabled(false);
            chartView3.setDragEnabled(true);
            // An empty no-data text keeps the chart blank until data arrives, instead of showing
            // the library's default message.
            chartView3.setNoDataText("");
            chartView3.setDrawGridBackground(false);
            chartView3.setTouchEnabled(true);
            // Dragging is on while scaling is off, so the user can pan the chart but cannot zoom
            // it.
            chartView3.setScaleEnabled(false);
            chartView3.getLegend().setEnabled(false);
            XAxis xAxis = chartView3.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(AppContext.getColor(2131099810));
            // X labels are produced from the view model by DateAxisFormatter, so they follow
            // whatever data the view model currently holds.
            xAxis.setValueFormatter(new DateAxisFormatter(this.viewModel, 1));
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            // With force set to false, 4 is only a target and the library may choose a nearby
            // label count.
            xAxis.setLabelCount(4, false);
            YAxis axisLeft = chartView3.getAxisLeft();
            axisLeft.setTextColor(AppContext.getColor(R.color.dk));
            // With force set to true, exactly 5 labels are spread evenly from the axis minimum to
            // its maximum.
            axisLeft.setLabelCount(5, true);
            axisLeft.setDrawGridLines(true);
            // Grid lines are dashes of length 10 separated by gaps of 10, starting at phase 0.
            axisLeft.enableGridDashedLine(10f, 10f, 0f);
            axisLeft.setDrawAxisLine(false);
            // Pinning the minimum at 0, together with the 5 forced labels, gives steps of a
            // quarter of the maximum: a maximum of 120 yields labels 0, 30, 60, 90 and 120.
            axisLeft.setAxisMinimum(0f);
            chartView3.getAxisRight().setEnabled(false);
            // Selecting a bar reports the selection to a RefreshCallback bound to this fragment.
            chartView3.setOnChartValueSelectedListener(new RefreshCallback(this));
        }
        MeasureChartViewModel viewModel = this.viewModel;
        if (!(viewModel == null || (liveData = viewModel.chartDataLive) == null)) {
            // New chart data is forwarded to a ChartDataUpdater bound to this fragment; the
            // fragment is the lifecycle owner, so delivery stops when it is destroyed.
            liveData.observe(this, new com.facebook.login.aSeORMj_2(new ChartDataUpdater(this), 24));
        }
        HomeFragmentBinding binding3 = this.binding;
        if (binding3 != null) {
            // Previous and next share HistoryClickListener and differ only by code, 0 and 1; the
            // add button uses ActionClickListener4 with code 1.
            binding3.previousButton.setOnClickListener(new HistoryClickListener(this, 0));
            binding3.addButton.setOnClickListener(new ActionClickListener4(this, 1));
            binding3.nextButton.setOnClickListener(new HistoryClickListener(this, 1));
            RecyclerView recordList = binding3.recordList;
            recordList.getContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
            recordList.setLayoutManager(new LinearLayoutManager(recordList.getContext(), 1, false));
            recordList.setAdapter(new MeasureRecordAdapter(this.viewModel));
            ViewPager2 viewPager2 = binding3.viewPager;
            // With only two pages, a limit of 2 keeps both tab fragments alive, so switching tabs
            // does not recreate them.
            viewPager2.setOffscreenPageLimit(2);
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(new ChartFragment());
            arrayList2.add(new PieSummaryFragment());
            viewPager2.setAdapter(new FragmentTabAdapter(this, arrayList2));
            // The pager must have its adapter before attach, because TabLayoutMediator throws if
            // it is attached to a ViewPager2 that has no adapter.
            new TabLayoutMediator(binding3.tabLayout, binding3.viewPager, new TabConfigurer(this, 11)).attach();
        }
        MeasureChartViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            // Each isChartReady value reaches ConfirmCallback, which may set selectedIndex to 5
            // and run that action on this fragment.
            viewModel2.isChartReady.observe(this, new LambdaObserver(new ConfirmCallback(viewModel2, this), 27));
            FragmentActivity activity = getActivity();
            if (activity == null || (intent = activity.getIntent()) == null) {
                serializableExtra = null;
            } else {
                serializableExtra = intent.getSerializableExtra(CommonUtils.decodeConstant(""));
            }
            // A missing extra, or one of any other type, leaves the selected measurement
            // unchanged.
            if (serializableExtra instanceof ReadingRecord) {
                ((androidx.lifecycle.MutableLiveData) viewModel2.selectedMeasurement).setValue(serializableExtra);
            }
            Preference stateStore = viewModel2.stateStore;
            KProperty<Object> kProperty = MeasureChartViewModel.serializers[0];
            // The stored preference must hold a Number, or the cast throws before the chart load
            // starts.
            int intValue = ((Number) stateStore.getValue()).intValue();
            // The load runs in the view model's scope, so it is cancelled when the view model is
            // cleared rather than when this view goes away.
            app.coroutine.KotlinAliases.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, null, new ChartLoadContinuation(intValue, viewModel2, null), 3);
            // launch does not block, so the category is set without waiting for the chart load to
            // finish.
            viewModel2.setCategory(RateCategory.HEART_RATE, true);
        }
        FragmentActivity activity2 = getActivity();
        // Without an attached activity no ad is requested; otherwise the ad result goes to a
        // DisplayAdCallback bound to this fragment.
        if (activity2 != null) {
            EventLogger.logStage(CommonUtils.decodeConstant(""), ChannelId.PRIMARY, EventAction.DEFAULT, EventStage.DISPLAY);
            AdManager.companion.getClass();
            AdManager.loadDisplayAd(AdManager.Companion.getInstance(), activity2, CommonUtils.decodeConstant(""), new DisplayAdCallback(this));
        }
    }

    /**
     * Opens the alarm edit dialog for the view model's selected entry; with no entry the event is
     * still logged but no dialog appears.
     */
    public final void showSaveDialog() {
        EventLogger.log(ChannelId.PRIMARY, EventAction.DEFAULT, CommonUtils.decodeConstant(""), null);
        MeasureChartViewModel viewModel = this.viewModel;
        LiveData selectedEntry;
        AlarmEntry alarmEntry = (viewModel == null || (selectedEntry = viewModel.selectedEntry) == null) ? null : (AlarmEntry) selectedEntry.getValue();
        String decodeConstant = CommonUtils.decodeConstant("");
        if (alarmEntry != null) {
            AlarmEditFragment.FACTORY.getClass();
            AlarmEditFragment alarmEditFragment = AlarmEditFragment.Factory.newInstance(decodeConstant, alarmEntry);
            final AlarmEditFragment dialog = alarmEditFragment;
            // On save, a duplicate entry only shows a message and leaves the dialog open;
            // otherwise the entry is enabled, inserted, made the selected entry, confirmed and the
            // dialog is dismissed.
            alarmEditFragment.callback = new AlarmEditFragment.Callback() {
                @Override
                public final void onSave(AlarmEntry entry) {
                    // An identical entry already exists
                    if (AppComponents.Companion.getInstance().alarms.exists(entry, null)) {
                        PendingFlags.show(R.string.bo);
                    } else {
                        // Every alarm saved through this dialog is stored enabled, whatever the
                        // user chose.
                        if (!entry.enabled) {
                            entry.enabled = true;
                        }
                        AppComponents.Companion.getInstance().alarms.insert(entry);
                        int i = HistoryFragment.defaultTab;
                        MeasureChartViewModel measureChartViewModel = HistoryFragment.this.viewModel;
                        if (measureChartViewModel != null) {
                            measureChartViewModel.selectedEntry.setValue(entry);
                        }
                        PendingFlags.show(R.string.bp);
                        // Dismissing while allowing state loss avoids the exception a plain
                        // dismiss throws after the host's state has been saved.
                        dialog.dismissAllowingStateLoss();
                    }
                }

                @Override
                public final void onCancel() {
                }
            };
            // The child fragment manager is only usable while this fragment is added, so a
            // detached fragment drops the dialog silently.
            if (!isAdded()) {
                alarmEditFragment = null;
            }
            if (alarmEditFragment != null) {
                alarmEditFragment.show(getChildFragmentManager(), null);
            }
        }
    }

    @Override
    public final void onResume() {
        HomeFragmentBinding binding;
        AdContainerBinding adContainerBinding;
        LinearLayout linearLayout;
        super.onResume();
        FullScreenAdController fullScreenAdController2 = (FullScreenAdController) this.pendingAd;
        if (fullScreenAdController2 != null) {
            // An ad that is not ready yet is not shown now; it stays in pendingAd, so a later
            // resume can show it.
            if (!fullScreenAdController2.isReady()) {
                fullScreenAdController2 = null;
            }
            if (fullScreenAdController2 != null && (binding = this.binding) != null && (adContainerBinding = binding.adContainer) != null && (linearLayout = adContainerBinding.adLayout) != null) {
                // pendingAd is not cleared after showing, so each later resume with a ready ad
                // calls showCardAd again with the same layout.
                AdManager.showCardAd(fullScreenAdController2, linearLayout);
            }
        }
    }

    @Override
    public final void onUiStateChanged() {
        MeasureChartViewModel viewModel = this.viewModel;
        int i = -1;
        if (viewModel != null) {
            i = viewModel.selectedIndex;
        }
        // State 4 opens the save dialog, state 5 toggles the selected entry
        if (i != 4) {
            if (i == 5) {
                MeasureChartViewModel measureChartViewModel = this.viewModel;
                if (measureChartViewModel != null) {
                    measureChartViewModel.toggleSelectedEntry();
                    return;
                }
                return;
            }
            return;
        }
        showSaveDialog();
    }
}
