/*
 * Runs the heart-rate screen. It wires a bar chart, a settings list, three button/action pairs and
 * a two-page tab pager to a HeartRateViewModel, then asks the ViewModel to load data for its
 * selected index. The fragment registers with the default EventBus in initViews and unregisters in
 * onDestroy. A sticky MessageEvent for HEART_RATE reloads the data and may offer an alarm setup,
 * either through requestNotificationPermission or through an AlarmEditFragment. That dialog's
 * SelectionDialogListener later calls showPermissionPrompt, which logs analytics and may show a
 * ConfirmDialogFragment.
 */
package app.heartrate.ui;

import permissions.SpecialPermissionType;
import app.core.Preference;
import app.viewmodel.ViewModelHolder;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import app.adapters.FragmentTabAdapter;
import app.adapters.SettingsAdapter;
import app.cache.model.AlarmEntry;
import app.base.ViewModelFragment;
import app.binding.HeartTrackerBinding;
import FunctionIds.RateCategory;
import app.chartrender.CustomBarRenderer;
import app.chartrender.DayFormatter;
import app.coroutines.SuspendMetadata;
import app.coroutines.SuspendBlock;
import app.continuation.SuspendContinuation;
import app.common.PrefValue;
import app.common.AppContext;
import app.ui.AlarmEditFragment;
import app.ui.ConfirmDialogFragment;
import app.ui.PreferenceToggleFragment;
import app.events.MessageEvent;
import app.functions.TwoArgFunction;
import app.intrinsics.CoroutineState;
import permissions.SpecialAccessChecks;
import permissions.SpecialPermissionContract;
import app.reflect.PropertyRef;
import app.reflection.DelegatedProperty;
import app.reflection.ReflectCache;
import app.scope.TaskScope;
import app.crashreport.CallbackAdapter;
import app.unit.UnitType;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventCategory;
import app.analytics.EventLogger;
import app.db.util.CommonUtils;
import app.viewmodel.HeartRateViewModel;
import app.viewmodel.PromptState;
import chart.ReminderState;
import app.tabs.TabConfigurer;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.cache.ScopeHelper;
import app.support.Preferences;

/**
 * The binding and viewModel fields come from the base classes and may be null, so each method
 * checks them before dereferencing.
 */
public final class HeartTrackerFragment extends BaseBindingFragment<HeartTrackerBinding, HeartRateViewModel> {

    /**
     * Created in the constructor because AndroidX requires registerForActivityResult to be called
     * before the fragment is created; results go to a CallbackAdapter bound to this fragment.
     */
    public final ActivityResultLauncher<Object> permissionLauncher;
    /**
     * Filled by the static initializer with a single DelegatedProperty; delegatedProperties refers
     * to the same array.
     */
    public static final KProperty<Object>[] propertyRefs;

    public HeartTrackerFragment() {
        super(HeartRateViewModel.class, R.layout.d1);
        this.permissionLauncher = registerForActivityResult(new SpecialPermissionContract(), new CallbackAdapter(this, 27));
    }

    /**
     * Static so that SelectionDialogListener can call it after either saving or cancelling the
     * alarm dialog. On API 33+ it logs one event, with the branch chosen by whether notifications
     * are enabled. It then shows the confirm dialog only when a ViewModel exists and
     * PromptState.shouldPrompt() is true.
     */
    public static final void showPermissionPrompt(HeartTrackerFragment fragment) {
        if (Build.VERSION.SDK_INT >= 33) {
            SpecialAccessChecks.instance.getClass();
            if (SpecialAccessChecks.areNotificationsEnabled()) {
                EventLogger eventLogger = EventLogger.instance;
                String screenName = CommonUtils.decodeConstant("");
                ChannelId channelId = ChannelId.instance;
                EventAction eventAction = EventAction.instance;
                eventLogger.getClass();
                EventLogger.log(channelId, eventAction, screenName, null);
            } else {
                EventLogger eventLogger2 = EventLogger.instance;
                String screenName2 = CommonUtils.decodeConstant("");
                ChannelId channelId2 = ChannelId.instance;
                EventAction eventAction2 = EventAction.instance;
                eventLogger2.getClass();
                EventLogger.log(channelId2, eventAction2, screenName2, null);
            }
        }
        // Without a ViewModel, the analytics above still run, but no dialog is shown.
        HeartRateViewModel promptViewModel = (HeartRateViewModel) fragment.viewModel;
        if (promptViewModel != null && PromptState.shouldPrompt()) {
            EventLogger eventLogger3 = EventLogger.instance;
            String screenName3 = CommonUtils.decodeConstant("");
            ChannelId channelId3 = ChannelId.instance;
            EventAction eventAction3 = EventAction.instance;
            EventCategory category = EventCategory.GENERAL;
            eventLogger3.getClass();
            EventLogger.logWithCategory(screenName3, channelId3, eventAction3, category);
            // The listener is attached before show() so that it is in place when the user answers
            // the dialog.
            ConfirmDialogCallback confirmCallback = new ConfirmDialogCallback(fragment);
            ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment();
            confirmDialog.listener = confirmCallback;
            confirmDialog.show(fragment.getChildFragmentManager(), (String) null);
        }
    }

    @Override
    public final void initViews() {
        // Registration comes first. EventBus hands a pending sticky event to a MAIN-thread
        // subscriber directly inside register() when called on the main thread, so onMessageEvent
        // can run before the chart and list below are set up.
        EventBus.getDefault().register(this);
        HeartTrackerBinding chartBinding = (HeartTrackerBinding) this.binding;
        if (chartBinding != null) {
            BarChart bar = chartBinding.barChart;
            if (bar != null) {
                ChartAnimator animator = bar.getAnimator();
                ViewPortHandler viewPortHandler = bar.getViewPortHandler();
                // Replaces the chart's default bar renderer, reusing the chart's own animator and
                // viewport handler so animation and scaling stay consistent.
                bar.setRenderer(new CustomBarRenderer(bar, animator, viewPortHandler));
                bar.getDescription().setEnabled(false);
                bar.setDragEnabled(true);
                bar.setNoDataText("");
                bar.setDrawGridBackground(false);
                bar.setTouchEnabled(true);
                bar.setScaleEnabled(false);
                bar.getLegend().setEnabled(false);
                XAxis xAxis = bar.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                AppContext appContext = AppContext.instance;
                appContext.getClass();
                xAxis.setTextColor(AppContext.color(2131099810));
                xAxis.setValueFormatter(new DayFormatter(this.viewModel, 1));
                xAxis.setDrawGridLines(false);
                xAxis.setDrawAxisLine(false);
                // Asks for about 6 X labels without forcing the count, so the chart may draw
                // fewer.
                xAxis.setLabelCount(6, false);
                YAxis axLeft = bar.getAxisLeft();
                axLeft.setTextColor(AppContext.color(R.color.dk));
                // The Y axis is forced to exactly 5 evenly spaced labels, and together with the
                // zero minimum below the bars always start from the baseline.
                axLeft.setLabelCount(5, true);
                axLeft.setDrawGridLines(true);
                // Dashed grid lines: 10 px drawn, 10 px gap, phase 0.
                axLeft.enableGridDashedLine(10f, 10f, 0f);
                axLeft.setDrawAxisLine(false);
                axLeft.setAxisMinimum(0f);
                bar.getAxisRight().setEnabled(false);
                bar.setOnChartValueSelectedListener(new ViewModelDataListener(this));
            }
        }
        HeartRateViewModel chartViewModel = (HeartRateViewModel) this.viewModel;
        if (chartViewModel != null) {
            // The fragment is the lifecycle owner, so the observer receives updates only while the
            // fragment is started and is removed when it is destroyed.
            LiveData chartData = chartViewModel.chartDataLive;
            if (chartData != null) {
                ChartDataObserver2 dataObserver = new ChartDataObserver2(this);
                chartData.observe(this, new com.facebook.login.aSeORMj_2(dataObserver, 25));
            }
        }
        HeartTrackerBinding listBinding = (HeartTrackerBinding) this.binding;
        if (listBinding != null) {
            RecyclerView view = listBinding.recyclerView;
            view.getContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
            HeartRateViewModel adapterViewModel = (HeartRateViewModel) this.viewModel;
            view.setAdapter(new SettingsAdapter(adapterViewModel));
            // Each button/action pair shares the same index (0, 1, 2), which ties both controls to
            // the same slot.
            listBinding.firstButton.setOnClickListener(new MeasureClickListener(this, 0));
            listBinding.firstAction.setOnClickListener(new ClickHandler(this, 0));
            listBinding.secondButton.setOnClickListener(new MeasureClickListener(this, 1));
            listBinding.secondAction.setOnClickListener(new ClickHandler(this, 1));
            listBinding.thirdButton.setOnClickListener(new MeasureClickListener(this, 2));
            listBinding.thirdAction.setOnClickListener(new ClickHandler(this, 2));
            ViewPager2 pager = listBinding.viewPager;
            // There are only two pages, so a limit of 2 keeps both page fragments alive while
            // swiping.
            pager.setOffscreenPageLimit(2);
            ArrayList fragments = new ArrayList<>();
            // List order fixes tab positions: the chart is tab 0 and the pie summary is tab 1.
            fragments.add(new ChartFragment());
            fragments.add(new PieSummaryFragment());
            UnitType unit = UnitType.instance;
            pager.setAdapter(new FragmentTabAdapter(this, fragments));
            TabLayout layout = listBinding.tabLayout;
            ViewPager2 pager2 = listBinding.viewPager;
            TabConfigurer tabConfigurator = new TabConfigurer(this, 12);
            // attach() must come after setAdapter, because TabLayoutMediator throws if the pager
            // has no adapter yet.
            new TabLayoutMediator(layout, pager2, tabConfigurator).attach();
        }
        HeartRateViewModel dataViewModel = (HeartRateViewModel) this.viewModel;
        if (dataViewModel != null) {
            // selectedIndex holds a boxed number that is read as an int. Data for the current
            // selection is loaded first, then the HEART_RATE items are refreshed with false.
            dataViewModel.updateData(((Number) dataViewModel.selectedIndex.get()).intValue());
            dataViewModel.refreshItems(RateCategory.HEART_RATE, false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register() in initViews; without it the bus keeps a reference to a
        // destroyed fragment and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered. MAIN mode
     * runs the handler on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        // Events for other categories are ignored and also stay sticky, since only this branch
        // removes them.
        if (event.action == RateCategory.HEART_RATE) {
            HeartRateViewModel refreshViewModel = (HeartRateViewModel) this.viewModel;
            if (refreshViewModel != null) {
                refreshViewModel.updateData(((Number) refreshViewModel.selectedIndex.get()).intValue());
            }

            // Offers the alarm setup once, unless the preference says it was already handled.
            @SuspendMetadata(c = "com.taldaren.heartratepro.manage.view.fragment.HeartTrackerFragment$onMessageEvent$1", f = "HeartTrackerFragment.kt", l = {}, m = "invokeSuspend")
            final class OnMessageEventBlock extends SuspendBlock implements TwoArgFunction {

                // The block has no suspension points. invokeSuspend runs straight through and
                // returns the unit instance.
                public OnMessageEventBlock(MessageEvent messageEvent, SuspendContinuation<? super OnMessageEventBlock> continuation) {
                    super(2, (SuspendContinuation) continuation);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    Object suspended = CoroutineState.SUSPENDED;
                    CommonUtils.checkResult(result);
                    ViewModelFragment host = HeartTrackerFragment.this;
                    KProperty<Object>[] refs = HeartTrackerFragment.propertyRefs;
                    HeartRateViewModel hostViewModel = (HeartRateViewModel) host.viewModel;
                    boolean shouldPrompt = false;
                    if (hostViewModel != null) {
                        PrefValue handledPref = Preferences.booleanPref(AppContext.instance, CommonUtils.decodeConstant(""), Boolean.FALSE);
                        reflection.DelegatedProperty<Object> property = HeartRateViewModel.propertyRefs[1];
                        // Example: if the stored flag is false and event.showPrompt is true,
                        // shouldPrompt becomes true; a true flag or a false showPrompt skips the
                        // offer.
                        shouldPrompt = !((Boolean) handledPref.get()).booleanValue() && event.showPrompt;
                    }
                    if (shouldPrompt) {
                        boolean needsPermission = false;
                        ViewModelHolder homeViewModel = (HeartRateViewModel) HeartTrackerFragment.this.viewModel;
                        if (homeViewModel != null) {
                            Properties.KProperty<Object>[] delegates = ViewModelHolder.propertyDelegates;
                            // needsAdditionalPermission(3) decides between the permission route
                            // and opening the alarm dialog directly; the same 3 is passed to
                            // requestNotificationPermission.
                            if (homeViewModel.needsAdditionalPermission(3)) {
                                needsPermission = true;
                            }
                        }
                        if (needsPermission) {
                            HeartTrackerFragment.this.requestNotificationPermission(3);
                        } else {
                            HeartTrackerFragment.this.showSettingsDialog();
                        }
                    }
                    return UnitType.instance;
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    // Each call builds a fresh block through create and runs it at once with the
                    // unit value as the resume result.
                    return ((OnMessageEventBlock) (Object) create((TaskScope) scope, (SuspendContinuation) continuation)).invokeSuspend(UnitType.instance);
                }

                @Override
                public final SuspendContinuation<UnitType> create(Object value, SuspendContinuation<?> continuation) {
                    return (SuspendContinuation<UnitType>) (SuspendContinuation) new OnMessageEventBlock(event, (SuspendContinuation) continuation);
                }
            }
            // The block captures event, so removing the sticky event right afterwards does not
            // affect it. Removal stops the same event from being delivered again on the next
            // register().
            ScopeHelper.lifecycleScopeOf(this).launch(new OnMessageEventBlock(event, null));
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    public final void showSettingsDialog() {
        // A preset heart-rate alarm that the dialog opens with.
        AlarmEntry entry = new AlarmEntry(6, 25, true, RateCategory.HEART_RATE.code, 25);
        AlarmEditFragment.Factory factory = AlarmEditFragment.FACTORY;
        String message = CommonUtils.decodeConstant("");
        factory.getClass();
        AlarmEditFragment editDialog = AlarmEditFragment.Factory.newInstance(message, entry);
        // The callback is set before show() so that save and cancel reach SelectionDialogListener.
        editDialog.callback = new SelectionDialogListener(editDialog, this);
        try {
            AlarmEditFragment alarmEditFragment = !editDialog.isAdded() ? editDialog : null;
            if (alarmEditFragment != null) {
                alarmEditFragment.show(getChildFragmentManager(), (String) null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRetry() {
        // Retrying simply reopens the same preset alarm dialog.
        showSettingsDialog();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ReminderState.Holder.getInstance().getClass();
        // The toggle dialog is shown on any resume where ReminderState says to remind. Failures to
        // show it are printed, not rethrown.
        if (ReminderState.shouldRemind()) {
            PreferenceToggleFragment toggleDialog = new PreferenceToggleFragment();
            try {
                PreferenceToggleFragment preferenceToggleFragment = !toggleDialog.isAdded() ? toggleDialog : null;
                if (preferenceToggleFragment != null) {
                    preferenceToggleFragment.show(getChildFragmentManager(), (String) null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ViewModelHolder homeViewModel = (HeartRateViewModel) this.viewModel;
        if (homeViewModel != null) {
            // Group states are refreshed on every resume, whether or not the dialog appeared.
            homeViewModel.refreshGroupStates(RateCategory.HEART_RATE);
        }
    }

    static {
        DelegatedProperty delegatedProperty = new DelegatedProperty(HeartTrackerFragment.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        propertyRefs = new KProperty[]{delegatedProperty};
        ReflectCache.instance.getClass();
    }
    public static final KProperty<Object>[] delegatedProperties = propertyRefs;
}
