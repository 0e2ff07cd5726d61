/*
 * Builds the BMI screen. setupViews registers the fragment on the default EventBus, opens any
 * record carried by the host activity's intent, styles the bar and pie charts, wires the click
 * listeners and two lists, and observes the view model's LiveData so that chart, profile, record
 * and selection updates reach the views. A sticky BMI MessageEvent can ask for input, which either
 * requests a permission or opens the reminder editor. SelectionCallback then sends both cancel and
 * save back into showPermissionPrompt. A selected measurement opens BmiRecordActivity through
 * recordLauncher, and onDestroy undoes the bus registration made in setupViews.
 */
package app.heartrate.ui;

import permissions.SpecialAccessChecks;
import permissions.SpecialPermissionType;
import app.core.Preference;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.BmiRecordActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.ThreadMode;

import app.adapters.EmptyStateAdapter;
import app.adapters.FooterAdapter;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventScope;
import app.async.PreferenceDelegates;
import app.binding.BmiBinding;
import app.crashreport.CallbackAdapter;
import FunctionIds.RateCategory;
import app.chart.BmiMarkerView;
import app.chart.ChartRenderer;
import app.chart.DateAxisFormatter;
import app.continuation.Continuation2;
import app.core.AppContext;
import app.core.PreferenceValue;
import app.coroutines.SuspendDebugInfo;
import app.coroutines.SuspendLambdaBase;
import app.db.util.CommonUtils;
import app.events.MessageEvent;
import app.functions.Function1Type;
import app.functions.SuspendFunction2;
import app.heart.ui.MessageHandler;
import app.observer.ObserverAdapter;
import permissions.SpecialPermissionContract;
import app.cache.model.AlarmEntry;
import app.record.BmiRecord;
import app.reflect.PropertyHandle;
import app.runtime.DelegatedProperty;
import app.runtime.LambdaBase;
import app.ui.AlarmEditFragment;
import app.ui.ConfirmDialogFragment;
import app.ui.ItemFragment;
import app.ui.PreferenceToggleFragment;
import app.unit.UnitType;
import app.viewmodel.BmiViewModel;
import app.viewmodel.PromptState;
import chart.ReminderState;
import androidx.activity.result.contract.ActivityResultContracts;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlinx.coroutines.BuildersKt;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.cache.ScopeHelper;

/**
 * Shows the BMI charts and records and lets the user add a BMI reminder.
 */
public final class BmiFragment extends BaseBindingFragment<BmiBinding, BmiViewModel> {

    /**
     * Filled by the static block below with a single DelegatedProperty of BmiFragment; the three
     * arrays declared after that block point to this same array.
     */
    public static final KProperty<Object>[] delegates;

    public final long delayMillis = 3000L;

    /**
     * Registered while the fields are initialised, that is during construction, because AndroidX
     * only accepts registerForActivityResult calls made before the fragment is created.
     */
    public final ActivityResultLauncher<Object> permissionLauncher = registerForActivityResult(new SpecialPermissionContract(), new CallbackAdapter(this, 26));
    public final int requestCode = 291;
    public final int retryCode = requestCode;

    public final ActivityResultLauncher<Intent> recordLauncher;
    public final Handler handler;

    /**
     * Passes the view model class and layout to the base class, and registers recordLauncher here
     * for the same early-registration reason as permissionLauncher.
     */
    public BmiFragment() {
        super(BmiViewModel.class, R.layout.cs);
        this.recordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new CallbackAdapter(this, 8));
        // The handler is bound to the main looper, so MessageHandler runs its messages on the UI
        // thread.
        this.handler = new Handler(Looper.getMainLooper(), new MessageHandler(this, 2));
    }

    /**
     * Static and takes the fragment, so SelectionCallback can call it after the reminder editor
     * closes. On Android 13 (API 33) and later it first logs an open event on the BMI channel. It
     * then shows the confirm dialog only when PromptState allows it.
     */
    public static final void showPermissionPrompt(BmiFragment fragment) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (SpecialAccessChecks.areNotificationsEnabled()) {
                EventLogger instance = EventLogger.INSTANCE;
                String key = CommonUtils.decodeConstant("");
                ChannelId channel = ChannelId.BMI;
                EventAction action = EventAction.OPEN;
                instance.getClass();
                EventLogger.log(channel, action, key, null);
            } else {
                EventLogger instance = EventLogger.INSTANCE;
                String key = CommonUtils.decodeConstant("");
                ChannelId channel = ChannelId.BMI;
                EventAction action = EventAction.OPEN;
                instance.getClass();
                EventLogger.log(channel, action, key, null);
            }
        }
        // A null view model means the fragment is not set up yet, so no dialog is shown and no
        // scoped event is logged.
        if (fragment.viewModel != null && PromptState.shouldPrompt()) {
            EventLogger instance = EventLogger.INSTANCE;
            String key = CommonUtils.decodeConstant("");
            ChannelId channel = ChannelId.BMI;
            EventAction action = EventAction.OPEN;
            EventScope scope = EventScope.GENERAL;
            instance.getClass();
            EventLogger.logScoped(key, channel, action, scope);
            ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment();
            // The dialog's listener keeps a reference to this fragment, so the confirm action can
            // act on it.
            confirmDialog.listener = new ObserveListCallable(fragment);
            // Shown through the child fragment manager, so the dialog is tied to this fragment's
            // lifecycle and not to the activity's.
            confirmDialog.show(fragment.getChildFragmentManager(), null);
        }
    }

    // Opens the record passed to the activity, if there is one.
    public final void handleIntent(Intent intent) {
        // setupViews passes null when there is no activity, and then nothing happens.
        if (intent != null) {
            Serializable extra = intent.getSerializableExtra(CommonUtils.decodeConstant(""));
            // instanceof is also false for a missing extra, so an intent without a record opens
            // nothing.
            if (extra instanceof BmiRecord) {
                // show throws IllegalStateException once the fragment manager has saved state; the
                // catch prints the error and drops it, so setup carries on.
                try {
                    BmiRecord record = (BmiRecord) extra;
                    ItemFragment itemFragment = new ItemFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(CommonUtils.decodeConstant(""), record);
                    itemFragment.setArguments(bundle);
                    if (!itemFragment.isAdded()) {
                        itemFragment.show(getChildFragmentManager(), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void setupViews() {
        // A greenrobot subscriber with sticky handlers gets any pending sticky MessageEvent as
        // soon as it registers, so onMessageEvent can run during this call. Registering the same
        // object twice throws, so this must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        Activity activity = getActivity();
        BarChart markerChart = null;
        handleIntent(activity != null ? activity.getIntent() : null);
        BmiBinding chartBinding = binding;
        if (chartBinding != null) {
            BarChart barChart = chartBinding.barChart;
            if (barChart != null) {
                ChartAnimator animator = barChart.getAnimator();
                ViewPortHandler viewPortHandler = barChart.getViewPortHandler();
                // The custom renderer gets the chart's own animator and viewport handler, so its
                // drawing follows the chart's animation progress and bounds.
                barChart.setRenderer(new ChartRenderer(barChart, animator, viewPortHandler));
                barChart.getDescription().setEnabled(false);
                barChart.setDragEnabled(true);
                barChart.setNoDataText("");
                barChart.setDrawGridBackground(false);
                barChart.setTouchEnabled(true);
                // Dragging is on and scaling is off, so the user can pan across the bars but
                // cannot zoom.
                barChart.setScaleEnabled(false);
                barChart.getLegend().setEnabled(false);
                XAxis xAxis = barChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setTextColor(AppContext.getColor(R.color.b4));
                // Labels for x values come from the view model through DateAxisFormatter.
                xAxis.setValueFormatter(new DateAxisFormatter(viewModel, 1));
                xAxis.setDrawGridLines(false);
                xAxis.setDrawAxisLine(false);
                // Passing false makes 6 an upper hint, so the chart may draw fewer x labels.
                xAxis.setLabelCount(6, false);
                YAxis axisLeft = barChart.getAxisLeft();
                axisLeft.setTextColor(AppContext.getColor(R.color.b4));
                // Passing true forces exactly 5 evenly spaced left-axis labels from the minimum to
                // the maximum. With a maximum of 40, for example, they read 0, 10, 20, 30 and 40.
                axisLeft.setLabelCount(5, true);
                axisLeft.setDrawGridLines(true);
                axisLeft.enableGridDashedLine(10f, 10f, 0f);
                axisLeft.setDrawAxisLine(false);
                // Pinning the minimum at 0 makes bar heights start at zero instead of at the
                // smallest value.
                axisLeft.setAxisMinimum(0f);
                barChart.getAxisRight().setEnabled(false);
                barChart.setOnChartValueSelectedListener(new RecordDaoContract(this));
                // markerChart stays null unless both the binding and the bar chart exist.
                markerChart = barChart;
            }
        }
        // The marker is only attached when the bar chart was set up above.
        if (markerChart != null) {
            Context context = AppContext.getContext();
            // The marker reads values from the same view model as the axis formatter.
            BmiMarkerView marker = new BmiMarkerView(context, viewModel);
            marker.setChartView(markerChart);
            markerChart.setMarker(marker);
        }
        BmiViewModel chartModel = viewModel;
        if (chartModel != null) {
            // Chart updates are observed with this fragment as lifecycle owner, so they stop once
            // the fragment is destroyed.
            LiveData chartData = chartModel.chartData;
            if (chartData != null) {
                ObserveCallable chartObserver = new ObserveCallable(this);
                chartData.observe(this, new com.facebook.login.aSeORMj_2(chartObserver, 14));
            }
        }
        BmiBinding pieBinding = binding;
        if (pieBinding != null) {
            PieChart pieChart = pieBinding.pieChart;
            if (pieChart != null) {
                // clear removes any earlier data before the styling below is applied.
                pieChart.clear();
                pieChart.setCenterTextSize(10f);
                pieChart.setCenterTextColor(AppContext.getColor(R.color.dn));
                pieChart.getDescription().setEnabled(false);
                pieChart.setTouchEnabled(false);
                pieChart.getLegend().setEnabled(false);
                pieChart.setDrawHoleEnabled(true);
                // The hole covers 60 percent of the radius and the transparent circle 70 percent.
                // With alpha 255 that circle is opaque, which draws a solid ring over the band
                // between 60 and 70 percent.
                pieChart.setHoleRadius(60f);
                pieChart.setHoleColor(AppContext.getColor(R.color.x2));
                pieChart.setTransparentCircleRadius(70f);
                pieChart.setTransparentCircleColor(AppContext.getColor(R.color.cj));
                pieChart.setTransparentCircleAlpha(255);
                pieChart.setDrawEntryLabels(false);
                pieChart.setDrawRoundedSlices(true);
            }
        }
        BmiViewModel profileModel = viewModel;
        if (profileModel != null) {
            LiveData profileData = profileModel.profileData;
            // RowsDataSourceFactory receives both the fragment and the view model for each profile
            // update.
            RowsDataSourceFactory profileObserver = new RowsDataSourceFactory(this, profileModel);
            profileData.observe(this, new ObserverAdapter(profileObserver, 18));
        }
        BmiBinding viewBinding = binding;
        if (viewBinding != null) {
            // The index passed to ClickHandler2 and PanelClickListener picks which action each
            // listener performs.
            viewBinding.addButton.setOnClickListener(new ClickHandler2(this, 0));
            viewBinding.recordLayout.setOnClickListener(new PanelClickListener(this, 0));
            viewBinding.infoButton.setOnClickListener(new ClickHandler2(this, 1));
            RecyclerView horizontalList = viewBinding.horizontalList;
            horizontalList.getContext();
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so items scroll sideways.
            horizontalList.setLayoutManager(new LinearLayoutManager(horizontalList.getContext(), 0, false));
            horizontalList.setAdapter(new FooterAdapter(viewModel));
            RecyclerView gridList = viewBinding.gridList;
            gridList.getContext();
            // A span count of 1 lays the grid out as a single column.
            gridList.setLayoutManager(new GridLayoutManager(gridList.getContext(), 1));
            gridList.setAdapter(new EmptyStateAdapter());
            viewBinding.emptyView.setOnClickListener(new PanelClickListener(this, 1));
            viewBinding.moreImage.setOnClickListener(new ClickHandler2(this, 2));
        }
        BmiViewModel recordModel = viewModel;
        if (recordModel != null) {
            LiveData measurements = recordModel.measurements;
            // Each measurements emission goes to RecordsObserver, which hands the list to the view
            // model in a coroutine.
            RecordsObserver recordsObserver = new RecordsObserver(recordModel);
            measurements.observe(this, new ObserverAdapter(recordsObserver, 17));
            LiveData selectedMeasurement = recordModel.selectedMeasurement;
            // Receives each selectedMeasurement value and opens it through openRecord on the
            // enclosing fragment.
            final class OpenRecordAction extends LambdaBase implements Function1Type {

                @Override
                public final Object invoke(Object obj) {
                    BmiRecord record = (BmiRecord) obj;
                    BmiFragment.this.openRecord(record);
                    return UnitType.INSTANCE;
                }

                OpenRecordAction() {
                    // Declares an arity of 1 for the one-argument invoke.
                    super(1);
                }
            }
            selectedMeasurement.observe(this, new com.facebook.login.aSeORMj_2(new OpenRecordAction(), 13));
            // Asks for a refresh of the BMI items; the results come back through the LiveData
            // observed above.
            recordModel.refreshItems(RateCategory.BMI, false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this the default bus would keep a reference to the destroyed fragment and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onRetry() {
        // A retry reopens the reminder input dialog.
        showInputDialog();
    }

    /**
     * MAIN mode runs the handler on the UI thread, and sticky = true also delivers an event that
     * was posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(final MessageEvent event) {
        // Events of other categories are neither handled nor removed, so they stay sticky for
        // other subscribers.
        if (event.type == RateCategory.BMI) {
            @SuspendDebugInfo(c = "com.taldaren.heartratepro.manage.view.fragment.BmiFragment$onMessageEvent$1", f = "BmiFragment.kt", l = {}, m = "invokeSuspend")
            final class StickyEventSync extends SuspendLambdaBase implements SuspendFunction2 {

                @Override
                public final Object invokeSuspend(Object result) {
                    // Rethrows if the resume value carries a failure; invoke below always passes
                    // UnitType.
                    CommonUtils.throwOnFailure(result);
                    // The input step runs only when this Boolean preference, which defaults to
                    // false, is still false and the event asks for input.
                    PreferenceValue preference = PreferenceDelegates.create(AppContext.Companion,
                            CommonUtils.decodeConstant(""), Boolean.FALSE);
                    if (!((Boolean) preference.getValue()).booleanValue() && event.requestInput) {
                        BmiViewModel model = BmiFragment.this.viewModel;
                        boolean needsPermission = false;
                        if (model != null) {
                            // A null view model counts as needing no permission, so the input
                            // dialog is shown directly.
                            if (model.needsAdditionalPermission(3)) {
                                needsPermission = true;
                            }
                        }
                        if (needsPermission) {
                            BmiFragment.this.requestPermission(3);
                        } else {
                            BmiFragment.this.showInputDialog();
                        }
                    }
                    // The sticky event is removed whether or not anything was shown, so a later
                    // registration, for example after recreation, does not handle it again.
                    EventBus.getDefault().removeStickyEvent(event);
                    return UnitType.INSTANCE;
                }

                StickyEventSync(Continuation2<? super StickyEventSync> completion) {
                    super(2, (Continuation2) completion);
                }

                @Override
                public final Object invoke(Object scope, Object completion) {
                    // Each call builds a fresh instance and runs its body at once.
                    return ((StickyEventSync) (Object) create(scope, (Continuation2) completion)).invokeSuspend(UnitType.INSTANCE);
                }

                @Override
                public final Continuation2<UnitType> create(Object value, Continuation2<?> completion) {
                    return (Continuation2<UnitType>) (Continuation2) new StickyEventSync((Continuation2) completion);
                }
            }
            // Launched in the fragment's coroutine scope, so the work is tied to this fragment.
            ScopeHelper.coroutineScope(this).launch(new StickyEventSync(null));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An open event is logged on every resume, not just the first one.
        EventLogger instance = EventLogger.INSTANCE;
        String key = CommonUtils.decodeConstant("");
        ChannelId channel = ChannelId.BMI;
        EventAction action = EventAction.OPEN;
        instance.getClass();
        EventLogger.log(channel, action, key, null);
        ReminderState.ReminderStateHolder.getInstance().getClass();
        // When ReminderState says to remind, a toggle dialog is shown; show failures are caught as
        // in handleIntent.
        if (ReminderState.shouldRemind()) {
            PreferenceToggleFragment newInstance = new PreferenceToggleFragment();
            try {
                if (!newInstance.isAdded()) {
                    newInstance.show(getChildFragmentManager(), null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BmiViewModel viewModel = (BmiViewModel) this.viewModel;
        if (viewModel != null) {
            // Group states are refreshed on every resume, so changes made in other screens show up
            // here.
            viewModel.refreshGroupStates(RateCategory.BMI);
        }
    }

    public final void showInputDialog() {
        // The preset entry is tagged with the BMI event code, which SelectionCallback later uses
        // to choose the repeat mode it logs.
        AlarmEntry entry = new AlarmEntry(6, 25, true, RateCategory.BMI.eventCode, 25);
        String key = CommonUtils.decodeConstant("");
        AlarmEditFragment newInstance = AlarmEditFragment.Factory.newInstance(key, entry);
        // The callback holds both the editor and this fragment, so it can dismiss the one and
        // prompt from the other.
        newInstance.callback = new SelectionCallback(newInstance, this);
        try {
            if (!newInstance.isAdded()) {
                newInstance.show(getChildFragmentManager(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openRecord(BmiRecord selected) {
        FragmentActivity activity = getActivity();
        // Without an activity there is no intent to build, and nothing is launched.
        if (activity != null) {
            Intent intent = new Intent(activity, BmiRecordActivity.class);
            // A record is attached as an extra. With a null record an open event is logged
            // instead, and the activity is launched either way.
            if (selected == null || intent.putExtra(CommonUtils.decodeConstant(""), selected) == null) {
                EventLogger instance = EventLogger.INSTANCE;
                String key = CommonUtils.decodeConstant("");
                ChannelId channel = ChannelId.BMI;
                EventAction action = EventAction.OPEN;
                instance.getClass();
                EventLogger.log(channel, action, key, null);
            }
            // Launched through recordLauncher, so the result returns to the callback registered in
            // the constructor.
            recordLauncher.launch(intent);
        }
    }

    static {
        // Runs before the three static fields below are initialised, so each of them copies this
        // non-null array.
        KProperty<Object>[] properties = new KProperty[1];
        properties[0] = new DelegatedProperty(BmiFragment.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        delegates = properties;
    }
    public static final KProperty<Object>[] propertyRefs = delegates;
    public static final KProperty<Object>[] delegatedProperties = delegates;
    public static final KProperty<Object>[] kProperties = delegates;
}
