/*
 * Builds the blood pressure screen and reacts to its data and events. initViews first registers
 * the fragment on the EventBus, then sets up a candlestick chart, a pie chart, a horizontal record
 * list and the range buttons, and subscribes to the view model's LiveData streams. Only then does
 * it clear the view model's cache and ask it to refresh blood pressure items, so every emission
 * reaches a registered observer. Reminders are added through an edit dialog whose save or cancel
 * both end in showPermissionRationale. A sticky blood pressure MessageEvent may open a prompt or
 * that dialog once the fragment is started.
 */
package app.heartrate.ui;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import app.crashreport.CallbackAdapter;
import permissions.SpecialPermissionType;
import app.core.Preference;
import app.viewmodel.ViewModelHolder;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.EmptyStateAdapter;
import app.adapters.RecordAdapter;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.Level;
import app.analytics.RepeatMode;
import app.base.FunctionObserver;
import app.binding.CandleChartHolder;
import app.cache.model.AlarmEntry;
import app.chart.CandleChartRenderer;
import app.chart.CandleMarker;
import app.chart.LabelFormatter;
import app.core.AppContext;
import app.core.PendingFlags;
import app.core.PreferenceValue;
import app.di.AppComponents;
import app.events.MessageEvent;
import app.support.PreferenceDelegates;
import app.support.CoroutineLauncher;
import FunctionIds.RateCategory;
import app.ui.AlarmEditFragment;
import app.ui.ConfirmDialogFragment;
import app.ui.PreferenceToggleFragment;
import app.db.util.CommonUtils;
import app.viewmodel.CandleChartState;
import app.viewmodel.LoadTrackerDataContinuation2;
import app.viewmodel.PromptState;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.BpRecordActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import permissions.SpecialAccessChecks;
import permissions.SpecialPermissionContract;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import chart.ReminderState;
import app.cache.ScopeHelper;

public final class BloodPressureFragment extends BaseBindingFragment<CandleChartHolder, CandleChartState> {

    /**
     * Holds one mutable property reference, built in the static initializer.
     */
    public static final KProperty<Object>[] propertyRefs;

    public final long delayMillis = 3000L;
    public final int cacheVersion = 857;
    /**
     * Shares its value with cacheVersion; any change to one must be checked against the other.
     */
    public final int refreshMessage = cacheVersion;
    public final Handler mainHandler;

    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment is created; the callback is built with this fragment and 25.
     */
    public final ActivityResultLauncher<Object> permissionLauncher =
            registerForActivityResult(new SpecialPermissionContract(), new CallbackAdapter(this, 25));

    public BloodPressureFragment() {
        super(CandleChartState.class, R.layout.cq);
        // Messages are handled on the main looper, so the callback may touch views directly.
        mainHandler = new Handler(Looper.getMainLooper(), new com.applovin.exoplayer2.l.QG_2(this, 2));
    }

    static {
        // Sized 1 to match the single reference stored in it below.
        KProperty<Object>[] refs = new KProperty[1];
        MutablePropertyReference1Impl prop = new MutablePropertyReference1Impl(BloodPressureFragment.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        TMn5r.A2_2.KdKdW.getClass();
        refs[0] = prop;
        propertyRefs = refs;
    }

    /**
     * Static, so the edit dialog's callbacks can pass in the fragment. On API 33 and up it first
     * logs one of two events depending on whether notifications are enabled. It then shows the
     * confirm dialog only when the view model exists and PromptState.shouldPrompt() agrees.
     */
    public static final void showPermissionRationale(BloodPressureFragment fragment) {
        if (Build.VERSION.SDK_INT >= 33) {
            fragment.getClass();
            if (SpecialAccessChecks.areNotificationsEnabled()) {
                EventLogger.logEvent(ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant(""), null);
            } else {
                EventLogger.logEvent(ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant(""), null);
            }
        }

        // Both parts must hold: no view model, or a false shouldPrompt, means no log and no
        // dialog.
        boolean hasSession = fragment.viewModel != null && PromptState.shouldPrompt();
        if (hasSession) {
            EventLogger.logEventAlt(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, Level.INFO);

            SecondaryDialogActionListener listener = new SecondaryDialogActionListener(fragment);
            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            // The listener is set before show, so the dialog has it from its first frame.
            dialog.listener = listener;
            dialog.show(fragment.getChildFragmentManager(), null);
        }
    }

    @Override
    public final void initViews() {
        // Paired with unregister in onDestroy; registering twice without it would make EventBus
        // throw.
        EventBus.getDefault().register(this);

        CandleChartHolder binding = this.binding;
        CandleStickChart chart = null;
        // Every chart setting below is skipped when the binding or its chart is null.
        if (binding != null && (chart = binding.chart) != null) {
            ChartAnimator animator = chart.getAnimator();
            ViewPortHandler viewPort = chart.getViewPortHandler();
            // The custom renderer reuses the chart's own animator and viewport handler, so
            // animations and zoom stay in step with the chart.
            chart.setRenderer(new CandleChartRenderer(chart, animator, viewPort));

            chart.getDescription().setEnabled(false);
            chart.setDragEnabled(true);
            chart.setNoDataText("");
            chart.setDrawGridBackground(false);
            chart.setTouchEnabled(true);
            // Drag stays on while scaling is off, so the user can pan but not zoom.
            chart.setScaleEnabled(false);
            chart.getLegend().setEnabled(false);

            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // -16777216 is 0xFF000000, opaque black.
            xAxis.setTextColor(-16777216);
            // Labels on the x axis come from the view model, so they follow its current data.
            xAxis.setValueFormatter(new LabelFormatter(viewModel, 1));
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);

            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setTextColor(-16777216);
            leftAxis.setXOffset(10f);
            // The true flag forces exactly 5 evenly spaced labels instead of letting the chart
            // pick rounded values.
            leftAxis.setLabelCount(5, true);
            leftAxis.setDrawGridLines(true);
            // Dashes of 10 with gaps of 10 and no phase offset.
            leftAxis.enableGridDashedLine(10f, 10f, 0f);
            leftAxis.setDrawAxisLine(false);
            chart.getAxisRight().setEnabled(false);

            // Selecting a candle hands control to DelayedRefreshCallback with this fragment.
            chart.setOnChartValueSelectedListener(new DelayedRefreshCallback(this));
        }

        // The marker reads values from the view model, so it is only attached when the chart
        // exists.
        if (chart != null) {
            CandleMarker markerView = new CandleMarker(AppContext.getContext(), viewModel);
            markerView.setChartView(chart);
            chart.setMarker(markerView);
        }

        if (viewModel != null) {
            LiveData data = viewModel.candleData;
            if (data != null) {
                ChartCandleDataUpdater callback = new ChartCandleDataUpdater(this);
                // Each candle data emission is passed through ChartCandleDataUpdater to the chart.
                data.observe(this, new FunctionObserver(callback, 15));
            }
        }

        binding = this.binding;
        if (binding != null) {
            PieChart pie = binding.pieChart;
            if (pie != null) {
                pie.clear();
                pie.setCenterTextSize(10.0f);
                pie.setCenterTextColor(AppContext.getColor(R.color.dn));
                pie.getDescription().setEnabled(false);
                pie.setTouchEnabled(false);
                pie.getLegend().setEnabled(false);
                pie.setDrawHoleEnabled(true);
                // With the hole at 60 and the transparent circle at 70 percent, the slices show as
                // a ring and a solid band fills the gap between them.
                pie.setHoleRadius(60.0f);
                pie.setHoleColor(AppContext.getColor(R.color.x2));
                pie.setTransparentCircleRadius(70.0f);
                pie.setTransparentCircleColor(AppContext.getColor(R.color.cj));
                // Alpha 255 makes that band fully opaque.
                pie.setTransparentCircleAlpha(255);
                pie.setDrawEntryLabels(false);
                pie.setDrawRoundedSlices(true);
            }
        }

        if (viewModel != null) {
            LiveData profileLive = viewModel.profileLive;
            ProfileObserver observer = new ProfileObserver(this, viewModel);
            // ProfileObserver gets both the fragment and the view model for each profile emission.
            profileLive.observe(this, new com.facebook.login.aSeORMj_2(observer, 11));
        }

        binding = this.binding;
        if (binding != null) {
            RecyclerView recycler = binding.recordList;
            recycler.getContext();
            // Orientation 0 is horizontal and false keeps it unreversed, so records scroll
            // sideways.
            recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 0, false));
            CandleChartState vm = viewModel;
            final RecordAdapter records = new RecordAdapter(vm);
            recycler.setAdapter(records);
            // The latest readings, or those of the candle picked on the chart, and the day picked in the day list
            if (vm != null) {
                // Both streams replace the adapter's whole list, so whichever emits last decides
                // what is shown.
                vm.itemsLive.observe(this, list -> records.setItems((List) list));
                vm.resultLive.observe(this, list -> records.setItems((List) list));
                final CandleChartHolder holder = binding;
                // An empty or null text leaves the bare label; for example "Mon" gives the label,
                // then ": Mon".
                vm.textLive.observe(this, text -> holder.recordsButton.setText(getString(R.string.bp_pick_day) + (text == null || "".equals(text) ? "" : ": " + text)));
            }

            RecyclerView grid = binding.gridList;
            grid.getContext();
            // A span count of 1 makes the grid lay out as a single column.
            grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 1));
            grid.setAdapter(new EmptyStateAdapter());

            // Clicks are split between two listener classes, each keyed by its own index.
            binding.addButton.setOnClickListener(new ClickActionHandler(this, 0));
            binding.recordsButton.setOnClickListener(new ActionClickListener2(this, 0));
            binding.dayButton.setOnClickListener(new ClickActionHandler(this, 1));
            binding.weekButton.setOnClickListener(new ActionClickListener2(this, 1));
            binding.monthButton.setOnClickListener(new ClickActionHandler(this, 2));
            binding.yearButton.setOnClickListener(new ActionClickListener2(this, 2));
            binding.allButton.setOnClickListener(new ClickActionHandler(this, 3));
        }

        if (viewModel != null) {
            LiveData recordsLive = viewModel.recordsData;
            final class RecordsObserver extends Lambda implements Function1 {
                RecordsObserver() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    // Each emission fills the view model's dates first, then starts a coroutine in
                    // the view model's scope to load data for the same list.
                    List list = (List) value;
                    CandleChartState vm = viewModel;
                    if (vm != null) {
                        vm.fillDates(list);
                        CoroutineScope scope = ScopeHelper.scopeOf(vm);
                        CoroutineLauncher.launch(scope, null, null, new LoadTrackerDataContinuation2(vm, list, null), 3);
                    }
                    CandleChartHolder b = BloodPressureFragment.this.binding;
                    if (b != null) {
                        CandleStickChart charts = b.chart;
                        if (charts != null) {
                            XAxis xa = charts.getXAxis();
                            if (xa != null) {
                                // Labels are capped at 6: 4 records give 4 labels and 10 records
                                // give 6.
                                int count = list.size() <= 6 ? list.size() : 6;
                                xa.setLabelCount(count, false);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            RecordsObserver observer = new RecordsObserver();
            recordsLive.observe(this, new com.facebook.login.aSeORMj_2(observer, 10));

            CandleChartState vm = viewModel;
            // Runs after all observers are attached, so the refreshed data reaches them; the cache
            // is cleared first so the refresh does not reuse old items.
            vm.clearCache();
            vm.refreshItems(RateCategory.BLOOD_PRESSURE, false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        // Events for other categories are ignored and their sticky copies are left in place.
        if (event.category == RateCategory.BLOOD_PRESSURE) {
            @DebugMetadata(c = "com.taldaren.heartratepro.manage.view.fragment.BloodPressureFragment$onMessageEvent$1", f = "BloodPressureFragment.kt", l = {}, m = "invokeSuspend")
            final class MessageEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                MessageEventCoroutine(Continuation<? super MessageEventCoroutine> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    // Rethrows a failure passed in as the coroutine result before any work is
                    // done.
                    CommonUtils.throwOnFailure(result);
                    PreferenceValue preference = PreferenceDelegates.preference(AppContext.INSTANCE,
                            CommonUtils.decodeConstant(""), Boolean.FALSE);
                    // Acts only while the stored flag, defaulting to false, is still false and the
                    // event asks for a prompt.
                    if (!((Boolean) preference.getValue()).booleanValue() && event.promptEnabled) {
                        boolean canPrompt = false;
                        ViewModelHolder vm = viewModel;
                        // When the view model is missing or refuses prompt 3, the add dialog opens
                        // instead.
                        if (vm != null && vm.canShowPrompt(3)) {
                            canPrompt = true;
                        }
                        if (canPrompt) {
                            showPrompt(3);
                        } else {
                            showAddDialog();
                        }
                    }
                    // The event is sticky, so drop it once it has been handled.
                    EventBus.getDefault().removeStickyEvent(event);
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invoke(Object scope, Object completion) {
                    // Builds a fresh instance and runs it at once with Unit as its result.
                    return ((MessageEventCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new MessageEventCoroutine((Continuation) completion);
                }
            }
            // launchWhenStarted delays the work until the fragment is at least started; a sticky
            // event can arrive as soon as initViews registers, before any dialog can be shown.
            ScopeHelper.scopeFor(this).launchWhenStarted(new MessageEventCoroutine(null));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        EventLogger.logEvent(ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant(""), null);

        ReminderState.ReminderStateHolder.getInstance().getClass();
        // The toggle dialog is shown only when ReminderState says to remind.
        if (ReminderState.shouldRemind()) {
            PreferenceToggleFragment dialog = new PreferenceToggleFragment();
            // show can throw, for example after the state has been saved; the exception is printed
            // and the screen carries on.
            try {
                if (dialog.isAdded() == false) {
                    dialog.show(getChildFragmentManager(), null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ViewModelHolder home = viewModel;
        if (home != null) {
            // Refreshes the group states for blood pressure on every resume, not only the first.
            home.refreshGroupStates(RateCategory.BLOOD_PRESSURE);
        }
    }

    public final void showAddDialog() {
        // Prefills a new reminder for the blood pressure category.
        AlarmEntry entry = new AlarmEntry(
                6, 25, true,
                RateCategory.BLOOD_PRESSURE.code, 25);

        AlarmEditFragment.Factory factory = AlarmEditFragment.FACTORY;
        String text = CommonUtils.decodeConstant("");
        factory.getClass();
        AlarmEditFragment dialog = AlarmEditFragment.Factory.newInstance(text, entry);

        dialog.callback = new AlarmEditFragment.Callback() {
            @Override
            public void onSave(AlarmEntry saved) {
                // A reminder that already exists is not saved: a toast is shown and the dialog
                // stays open.
                if (AppComponents.Container.get().repository.exists(saved, null)) {
                    PendingFlags.showToast(R.string.bo);
                    PendingFlags.instance.getClass();
                    return;
                }
                // Each known category logs with its own repeat mode: blood pressure ONCE, heart
                // rate DAILY, sleep WEEKLY, weight MONTHLY. Any other type logs nothing but is
                // still saved.
                int reminderTypeCode = saved.type;
                RateCategory curCategory = RateCategory.BLOOD_PRESSURE;
                int curCode = curCategory.code;
                if (reminderTypeCode == curCode) {
                    EventLogger.logEventExtra(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, Level.INFO, RepeatMode.ONCE);
                } else {
                    RateCategory c2 = RateCategory.HEART_RATE;
                    int c2code = c2.code;
                    if (reminderTypeCode == c2code) {
                        EventLogger.logEventExtra(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, Level.INFO, RepeatMode.DAILY);
                    } else {
                        RateCategory c3 = RateCategory.SLEEP;
                        int c3code = c3.code;
                        if (reminderTypeCode == c3code) {
                            EventLogger.logEventExtra(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, Level.INFO, RepeatMode.WEEKLY);
                        } else {
                            RateCategory c4 = RateCategory.WEIGHT;
                            int c4code = c4.code;
                            if (reminderTypeCode == c4code) {
                                EventLogger.logEventExtra(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, Level.INFO, RepeatMode.MONTHLY);
                            }
                        }
                    }
                }
                AppComponents.Container.get().repository.save(saved);
                PendingFlags.showToast(R.string.bp);
                PendingFlags.instance.getClass();
                // Allowing state loss lets the dismiss go through even if the fragment's state was
                // already saved.
                dialog.dismissAllowingStateLoss();
                // Runs after a save or a cancel, so the rationale check follows every close of the
                // dialog through save or cancel.
                showPermissionRationale(BloodPressureFragment.this);
            }

            @Override
            public void onCancel() {
                showPermissionRationale(BloodPressureFragment.this);
            }
        };

        // Same guarded show as in onResume.
        try {
            if (dialog.isAdded() == false) {
                dialog.show(getChildFragmentManager(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openRecordList() {
        EventLogger.logEvent(ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant(""), null);
        FragmentActivity activity = getActivity();
        // With no attached activity nothing is started, though the event above is still logged.
        if (activity != null) {
            Intent intent = new Intent(activity, BpRecordActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onAddRecord() {
        // Opens the same dialog as the sticky event path.
        showAddDialog();
    }
}
