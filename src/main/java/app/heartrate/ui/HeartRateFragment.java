/*
 * Heart-rate screen fragment. initViews styles a line chart and a pie chart, sets up two
 * RecyclerViews and three buttons, and registers observers on the BpNoteViewModel's LiveData that
 * redraw the charts and react to record actions. A HeartRateRecord in the host activity's intent
 * seeds the view model's state, and a coroutine updates data from a stored long value. onRetry
 * replays the action held in selectedIndex. showRecordDialog edits the selected alarm entry and
 * saves it after a duplicate check. onResume places a ready FullScreenAdController into the card
 * container.
 */
package app.heartrate.ui;

import app.core.Preference;
import app.viewmodel.ViewModelHolder;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import java.io.Serializable;

import app.ad.FullScreenAdController;
import app.adapters.EmptyStateAdapter;
import app.adapters.HistoryAdapter;
import app.base.LambdaObserver;
import app.base.LoadViewModelAwaiter;
import app.binding.CardBinding;
import app.binding.HeartRateBinding;
import app.cache.model.AlarmEntry;
import app.cache.model.HeartRateRecord;
import app.common.StoredValue;
import app.common.PendingFlags;
import app.common.AppContext;
import app.db.util.CommonUtils;
import app.di.AppComponents;
import FunctionIds.RateCategory;
import app.mapper.RecordMapper;
import app.renderer.AxisFormatterAdapter;
import app.renderer.CustomLineRenderer;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import app.analytics.RepeatMode;
import app.ui.AlarmEditFragment;
import app.viewmodel.BpNoteViewModel;
import app.viewmodel.BsResultUpdateDataCoroutine;
import chart.AdManager;
import chart.AxisLabelFormatter;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * The base class receives the view model class and layout. The binding and viewModel fields may be
 * null, so each block below checks them before use.
 */
public final class HeartRateFragment extends BaseBindingFragment<HeartRateBinding, BpNoteViewModel> {
    public static final int DEFAULT_MODE = 0;

    public HeartRateFragment() {
        super(BpNoteViewModel.class, com.taldaren.heartratepro.manage.R.layout.cv);
    }

    @Override
    public final void onRetry() {
        BpNoteViewModel viewModel = this.viewModel;
        int index;
        // With no view model the index is -1. Then only 4, which opens the alarm dialog, and 5,
        // which toggles the record, do anything; every other value is ignored.
        if (viewModel != null) {
            index = viewModel.selectedIndex;
        } else {
            index = -1;
        }
        if (index != 4) {
            if (index == 5) {
                if (viewModel != null) {
                    viewModel.toggleRecord();
                }
            }
        } else {
            this.showRecordDialog();
        }
    }

    @Override
    public final void initViews() {
        EventLogger.logEvent(CommonUtils.decodeConstant(""), ChannelId.APP, EventAction.VIEW, RepeatMode.ONCE);
        HeartRateBinding lineBinding = this.binding;
        if (lineBinding != null) {
            LineChart chart = lineBinding.bodyStatsLineChart;
            if (chart != null) {
                ChartAnimator animator = chart.getAnimator();
                ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                // The custom renderer reuses the chart's own animator and viewport handler. It is
                // set before the items observer below is registered, so every draw of observed
                // data goes through it.
                chart.setRenderer(new CustomLineRenderer(chart, animator, viewPortHandler));
                chart.getDescription().setEnabled(false);
                chart.setNoDataText("");
                chart.setDragEnabled(true);
                chart.setTouchEnabled(true);
                // Dragging stays on while scaling is off, so the user can pan a zoomed chart but
                // cannot change its zoom by gesture.
                chart.setScaleEnabled(false);
                chart.getLegend().setEnabled(false);
                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setTextColor(ContextCompat.getColor(AppContext.getContext(), com.taldaren.heartratepro.manage.R.color.b4));
                BpNoteViewModel bpnoteviewmodel = this.viewModel;
                // With no view model the formatter is null and is passed to the adapter as is,
                // together with 0.
                AxisLabelFormatter labelFormatter = bpnoteviewmodel != null ? bpnoteviewmodel.labelFormatter : null;
                xAxis.setValueFormatter(new AxisFormatterAdapter(labelFormatter, 0));
                xAxis.setGridColor(ContextCompat.getColor(AppContext.getContext(), com.taldaren.heartratepro.manage.R.color.ch));
                // Grid lines are dashed, 10 pixels drawn and 10 skipped, with phase 0.
                xAxis.enableGridDashedLine(10f, 10f, 0f);
                xAxis.setDrawGridLines(true);
                xAxis.setDrawAxisLine(false);
                YAxis axisLeft = chart.getAxisLeft();
                axisLeft.setTextColor(ContextCompat.getColor(AppContext.getContext(), com.taldaren.heartratepro.manage.R.color.b4));
                // The true flag forces exactly five left-axis labels, spaced evenly from the axis
                // minimum to its maximum.
                axisLeft.setLabelCount(5, true);
                axisLeft.setDrawGridLines(false);
                axisLeft.setDrawAxisLine(false);
                chart.getAxisRight().setEnabled(false);
                chart.setOnChartValueSelectedListener(new ChartSelectionListener(this));
            }
        }
        BpNoteViewModel itemsViewModel = this.viewModel;
        if (itemsViewModel != null) {
            LiveData data = itemsViewModel.itemsLiveData;
            if (data != null) {
                ChartDataRefresher refresher = new ChartDataRefresher(this);
                // Observers are bound to the fragment's own lifecycle, so they receive updates
                // only while the fragment is at least started, and they are removed when it is
                // destroyed.
                data.observe(this, new LambdaObserver(refresher, 23));
            }
        }
        HeartRateBinding pieBinding = this.binding;
        if (pieBinding != null) {
            PieChart chart = pieBinding.recordPieChart;
            if (chart != null) {
                // Any earlier data is cleared before styling, so the pie starts empty until its
                // own observer supplies a data set.
                chart.clear();
                chart.setCenterTextSize(10.0F);
                chart.setCenterTextColor(AppContext.getColor(com.taldaren.heartratepro.manage.R.color.dn));
                chart.getDescription().setEnabled(false);
                chart.setTouchEnabled(false);
                chart.getLegend().setEnabled(false);
                chart.setDrawHoleEnabled(true);
                // The hole covers 60% of the radius and the translucent ring reaches 70%. Alpha
                // 255 makes that ring fully opaque, so it shows as a solid 10% band.
                chart.setHoleRadius(60.0F);
                chart.setHoleColor(AppContext.getColor(com.taldaren.heartratepro.manage.R.color.x2));
                chart.setTransparentCircleRadius(70.0F);
                chart.setTransparentCircleColor(AppContext.getColor(com.taldaren.heartratepro.manage.R.color.cj));
                chart.setTransparentCircleAlpha(255);
                chart.setDrawEntryLabels(false);
                chart.setDrawRoundedSlices(true);
            }
        }
        BpNoteViewModel profileViewModel = this.viewModel;
        if (profileViewModel != null) {
            LiveData profileLive = profileViewModel.profileLive;
            ProfileSubscriber subscriber = new ProfileSubscriber(this, profileViewModel);
            profileLive.observe(this, new com.facebook.login.aSeORMj_2(subscriber, 20));
        }
        HeartRateBinding heartRateBinding = this.binding;
        if (heartRateBinding != null) {
            RecyclerView recyclerView = heartRateBinding.content;
            recyclerView.getContext();
            // A grid with one span lays the items out as a single column. The list starts with
            // EmptyStateAdapter.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 1));
            recyclerView.setAdapter(new EmptyStateAdapter());
            // The measure and more buttons share SectionClickListener and are told apart by 0 and
            // 1.
            heartRateBinding.measureButton.setOnClickListener(new SectionClickListener(this, 0));
            heartRateBinding.historyButton.setOnClickListener(new com.facebook.internal.eHcEo_2(this, 28));
            heartRateBinding.moreButton.setOnClickListener(new SectionClickListener(this, 1));
            RecyclerView controlRecycler = heartRateBinding.heartControlRecycler;
            controlRecycler.getContext();
            // A vertical linear layout (orientation 1), not reversed, listing items from
            // HistoryAdapter, which gets the view model.
            controlRecycler.setLayoutManager(new LinearLayoutManager(controlRecycler.getContext(), 1, false));
            ViewModelHolder homeViewModel = this.viewModel;
            controlRecycler.setAdapter(new HistoryAdapter(homeViewModel));
        }
        BpNoteViewModel bpNoteViewModel = this.viewModel;
        if (bpNoteViewModel != null) {
            LiveData data = bpNoteViewModel.emptyState;
            // When triggered, toggles the record directly or after unlocking mode 5.
            final class RecordActionObserver extends Lambda<Object> implements Function1<Object, Object> {
                @Override
                public final Object invoke(Object o) {
                    // Only a true value acts: false is ignored, and a null value would fail when
                    // it is unboxed.
                    if ((Boolean) o) {
                        if (bpNoteViewModel.isLocked(5)) {
                            // Storing 5 before the unlock means a later onRetry call goes to
                            // toggleRecord.
                            bpNoteViewModel.selectedIndex = 5;
                            HeartRateFragment.this.unlock(5);
                        } else {
                            bpNoteViewModel.toggleRecord();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public RecordActionObserver() {
                    super(1);
                }
            }
            RecordActionObserver actionObserver = new RecordActionObserver();
            data.observe(this, new com.facebook.login.aSeORMj_2(actionObserver, 19));
            Activity hostActivity = getActivity();
            Intent intent;
            if (hostActivity != null) {
                intent = hostActivity.getIntent();
            } else {
                intent = null;
            }
            if (intent != null) {
                // Only a HeartRateRecord extra is used; a missing extra or one of another type
                // leaves stateLiveData unchanged. The mapper is called with true.
                Serializable serializableExtra = intent.getSerializableExtra(CommonUtils.decodeConstant(""));
                if (serializableExtra instanceof HeartRateRecord) {
                    bpNoteViewModel.stateLiveData.setValue(RecordMapper.toItem(RecordMapper.INSTANCE, (HeartRateRecord) serializableExtra, true));
                }
            }
            StoredValue dataFlow = bpNoteViewModel.dataFlow;
            KProperty<Object> property = BpNoteViewModel.pkPropertyArray[0];
            // dataFlow must hold a Number; its long value and the view model are handed to the
            // update coroutine, which runs in viewModelScope.
            long longValue = ((Number) dataFlow.get()).longValue();
            app.coroutine.KotlinAliases.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(bpNoteViewModel), null, null, new BsResultUpdateDataCoroutine(longValue, bpNoteViewModel, null), 3);
            // Requests the default item refresh for the HEART category, after the coroutine has
            // been launched.
            ViewModelHolder.refreshItemsDefaults(bpNoteViewModel, RateCategory.HEART, 2);
        }
        // The screen event and the native ad both need a host activity, so neither runs while the
        // fragment is detached. ReportStateListener receives this fragment.
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            EventLogger.logScreenEvent(CommonUtils.decodeConstant(""), ChannelId.APP, EventAction.VIEW, EventType.SCREEN_VIEW);
            AdManager.showNativeAd(AdManager.Companion.getInstance(), activity, CommonUtils.decodeConstant(""),
                    new ReportStateListener(this));
        }
    }

    public final void showRecordDialog() {
        EventLogger.logEventDetail(ChannelId.APP, EventAction.VIEW, CommonUtils.decodeConstant(""), null);
        BpNoteViewModel viewModel = this.viewModel;
        LiveData selectedRecord;
        AlarmEntry entry;
        // No dialog opens when there is no view model, no selectedRecord LiveData, or no current
        // value in it.
        if (viewModel != null && (selectedRecord = viewModel.selectedRecord) != null) {
            entry = (AlarmEntry) selectedRecord.getValue();
        } else {
            entry = null;
        }
        String tag = CommonUtils.decodeConstant("");
        if (entry != null) {
            AlarmEditFragment editFragment = AlarmEditFragment.Factory.newInstance(tag, entry);
            AlarmEditFragment dialog = editFragment;
            editFragment.callback = new AlarmEditFragment.Callback() {
                @Override
                public final void onSave(AlarmEntry alarmEntry) {
                    // A duplicate, checked with null as the second argument, only shows a toast,
                    // and the dialog stays open for another try.
                    if (AppComponents.Holder.getRepository().alarmRepo.isDuplicate(alarmEntry, null)) {
                        PendingFlags.showToast(com.taldaren.heartratepro.manage.R.string.bo);
                    } else {
                        // Every saved entry is stored as enabled, whatever its state was in the
                        // editor.
                        if (!alarmEntry.enabled) {
                            alarmEntry.enabled = true;
                        }
                        AppComponents.Holder.getRepository().alarmRepo.save(alarmEntry);
                        LoadViewModelAwaiter fragment = HeartRateFragment.this;
                        int mode = HeartRateFragment.DEFAULT_MODE;
                        BpNoteViewModel currentViewModel = (BpNoteViewModel) fragment.viewModel;
                        if (currentViewModel != null) {
                            // The order is: save to the repository, publish the entry through
                            // selectedRecord, show the toast, dismiss. Observers of selectedRecord
                            // therefore see an entry that is already stored.
                            currentViewModel.selectedRecord.setValue(alarmEntry);
                        }
                        PendingFlags.showToast(com.taldaren.heartratepro.manage.R.string.bp);
                        // Dismissing while allowing state loss avoids the exception a normal
                        // dismiss throws after the host state has been saved.
                        dialog.dismissAllowingStateLoss();
                    }
                }

                @Override
                public final void onCancel() {}
            };
            // The dialog is shown only while the fragment is added, because
            // getChildFragmentManager throws when the fragment is not attached.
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
        // loadedAd is cast to FullScreenAdController. A controller that is not ready is treated
        // like a missing one, so the card ad is placed on this and later resumes only once it
        // reports ready.
        FullScreenAdController controller = (FullScreenAdController) this.loadedAd;
        if (controller != null) {
            if (!controller.isReady()) {
                controller = null;
            }
            if (controller != null) {
                HeartRateBinding heartRateBinding = this.binding;
                if (heartRateBinding != null) {
                    CardBinding card = heartRateBinding.card;
                    if (card != null) {
                        LinearLayout cardContainer = card.cardContainer;
                        if (cardContainer != null) {
                            AdManager.showCardAd(controller, cardContainer);
                        }
                    }
                }
            }
        }
    }
}
