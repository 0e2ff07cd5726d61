/*
 * Hosts four MPAndroidChart charts (candle, bar, line and a second bar) and connects them to
 * LiveData exposed by HealthTrackerViewModel. setupCharts styles each chart, then attaches its
 * renderer, label formatter and selection listener, and then observes the matching data so binder
 * objects draw each update. EventBus registration lasts from onResume to onStop. During that time,
 * sticky MessageEvents choose between opening a feature, opening the alarm dialog or showing a
 * one-time hint popup. handleSelection logs a category choice and requests a rewarded ad, whose
 * reward grants that category. showDialog opens AlarmEditFragment, whose AlarmDialogCallback leads
 * back to showPopup and requestNotificationPermission.
 */
package app.heartrate.ui;

import chart.ReminderState;
import app.crashreport.CallbackAdapter;
import permissions.SpecialPermissionContract;
import permissions.SpecialPermissionType;
import androidx.core.content.ContextCompat;
import app.db.util.CommonUtils;
import app.viewmodel.ViewModelHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adcallbacks.AdCallback;
import chart.AdManager;
import app.ads.LineAxisLabels;
import app.adunits.LoadedAd;
import app.cache.model.AlarmEntry;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventSource;
import app.analytics.RepeatMode;
import app.binding.BarChartBinding;
import app.chart.AxisLabelFormatter;
import app.chart.BarRenderer;
import app.chart.CandleRenderer;
import app.chart.ChartLabels;
import app.chart.ChartMarkerView;
import app.chart.LineRenderer;
import app.common.UiUtils;
import app.common.AppContext;
import app.common.Preference;
import app.events.MessageEvent;
import app.heart.ui.MessageHandler;
import FunctionIds.RateCategory;
import app.observers.ObserverAdapter;
import permissions.SpecialAccessChecks;
import app.prefs.PreferenceDelegates;
import app.rewards.AdReward;
import app.tasks.DelayedTask;
import app.ui.AlarmEditFragment;
import app.ui.ConfirmDialogFragment;
import app.ui.PreferenceToggleFragment;
import app.viewmodel.HealthTrackerViewModel;
import app.viewmodel.LoadBpTrackerDataLambda;
import app.viewmodel.PromptState;
import app.viewmodel.UpdateBsDataCoroutine;
import app.viewmodel.UpdateHrDataContinuation;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.Utils;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ChartFragment3 extends BaseBindingFragment<BarChartBinding, HealthTrackerViewModel> {
    /**
     * Stored flag with a default of false. showPopup sets it to true, and onMessageEvent shows the
     * popup only while it is still false, so the hint appears just until the flag is stored.
     */
    public final Preference popupShown = PreferenceDelegates.create(AppContext.INSTANCE, CommonUtils.decodeConstant(""), Boolean.FALSE);
    /**
     * Last popup built by showPopup, kept so onPause can dismiss it. It is null until the first
     * call.
     */
    public PopupWindow popupWindow;
    /**
     * Property references paired with preference reads. Index 0 goes with popupShown and index 2
     * with the guide preference read in onMessageEvent.
     */
    public static final KProperty<Object>[] propertyDelegates;

    public ChartFragment3() {
        // The view model class and layout go to the base class, which supplies the binding and
        // viewModel fields used here. The code treats both as possibly null throughout, hence the
        // repeated checks.
        super(HealthTrackerViewModel.class, com.taldaren.heartratepro.manage.R.layout.cw);

    }
    static {
        // Built once for the class: three mutable property references, all on ChartFragment3.
        KProperty[] properties = new KProperty[3];
        MutablePropertyReference1Impl popupShownProperty = new MutablePropertyReference1Impl(ChartFragment3.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        TMn5r.A2_2.KdKdW.getClass();
        properties[0] = popupShownProperty;
        properties[1] = new MutablePropertyReference1Impl(ChartFragment3.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        properties[2] = new MutablePropertyReference1Impl(ChartFragment3.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        propertyDelegates = properties;
    }
    /**
     * Registered from a field initializer, which meets the rule that activity-result launchers be
     * registered before the fragment is created. Results go to CallbackAdapter, which is bound to
     * this fragment.
     */
    public final ActivityResultLauncher<Object> permissionLauncher = registerForActivityResult(new SpecialPermissionContract(), new CallbackAdapter(this, 9));
    public final long popupDelayMillis = 3000L;
    public final int requestCode = 857;
    public final int retryCode = 291;
    /**
     * Main-thread handler whose messages are processed by a MessageHandler bound to this fragment.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageHandler(this, 3));
    @SuppressLint("InflateParams")
    public final void showPopup() {
        UiUtils uiUtils = UiUtils.INSTANCE;
        Context context = AppContext.getContext();
        // 135 dp converted to pixels. The same width sets the window width and the horizontal
        // offset below.
        int popupWidth = (int) UiUtils.dpToPx(context, 135.0f);
        PopupWindow window = new PopupWindow(AppContext.getContext());
        View popupView = LayoutInflater.from(AppContext.getContext()).inflate(com.taldaren.heartratepro.manage.R.layout.h9, null);
        window.setContentView(popupView);
        window.setWidth(popupWidth);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the inflated content.
        window.setHeight(-2);
        // Alpha 0 hides the window's default background, so only the inflated layout is visible.
        window.getBackground().setAlpha(0);

        BarChartBinding barChartBinding = binding;
        // Without a binding the popup is never shown, but the flag below is still set and the
        // window is still stored.
        if (barChartBinding != null) {

            View view = barChartBinding.popupAnchor;
            // Right-align the popup with the anchor view
            float translationX = view.getWidth() + -popupWidth;

            // Example: an anchor 600 px wide and a popup 405 px wide (135 dp at density 3) give an
            // x offset of 195, so both right edges line up at 600.
            window.showAsDropDown(view, (int) translationX, 0);
            // After 3000 ms the posted DelayedTask receives this window. It uses a new main-looper
            // Handler, not the handler field.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(window, 14), 3000);
        }
        Preference shownPreference = popupShown;
        KProperty<Object> shownProperty = propertyDelegates[0];
        // Set as soon as the popup is requested, so a later sticky event will not show it again.
        shownPreference.setValue(true);
        popupWindow = window;
    }

    /**
     * Static so that AlarmDialogCallback can call it with the fragment it holds.
     */
    public static final void requestNotificationPermission(ChartFragment3 chart) {
        // Below API 33 neither log is written. The prompt check further down runs on every API
        // level.
        if (Build.VERSION.SDK_INT >= 33) {
            // The two branches differ only in the logged event; neither one starts a permission
            // request.
            if (SpecialAccessChecks.isGranted()) {
                EventLogger logger = EventLogger.INSTANCE;
                String s = CommonUtils.decodeConstant("");
                ChannelId channel = ChannelId.DEFAULT;
                EventAction action = EventAction.DEFAULT;
                logger.getClass();
                EventLogger.logEvent(channel, action, s, null);
            } else {
                EventLogger logger = EventLogger.INSTANCE;
                String s = CommonUtils.decodeConstant("");
                ChannelId channel = ChannelId.DEFAULT;
                EventAction action = EventAction.DEFAULT;
                logger.getClass();
                EventLogger.logEvent(channel, action, s, null);
            }
        }

        // Needs both a view model and PromptState's approval. Nothing here calls
        // permissionLauncher; any follow-up comes through the DialogActionListener that holds this
        // fragment.
        if (chart.viewModel != null && PromptState.shouldPrompt()) {
            EventLogger logger = EventLogger.INSTANCE;
            String s = CommonUtils.decodeConstant("");
            ChannelId channel = ChannelId.DEFAULT;
            EventAction action = EventAction.DEFAULT;
            EventSource source = EventSource.DIALOG;
            logger.getClass();
            EventLogger.logSourceEvent(s, channel, action, source);

            DialogActionListener listener = new DialogActionListener(chart);

            ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment();
            confirmDialog.listener = listener;
            // Shown through the child fragment manager so the dialog is tied to this fragment,
            // with a null tag.
            confirmDialog.show(chart.getChildFragmentManager(), null);
        }
    }
    /**
     * Each block styles its chart first and registers the LiveData observer afterwards. observe
     * can deliver the current value at once if the fragment is already started, so the reverse
     * order could draw data onto an unstyled chart. Every observer uses this fragment as its
     * lifecycle owner.
     */
    @Override
    public final void setupCharts() {
        CandleStickChart candleStickChart;

        BarChartBinding barChartBinding = binding;
        // The assignment inside the condition leaves candleStickChart null when the binding or the
        // chart is missing. That skips the marker step below.
        if (barChartBinding != null && (candleStickChart = barChartBinding.candleChart) != null) {
            ChartAnimator animator = candleStickChart.getAnimator();
            ViewPortHandler viewPortHandler = candleStickChart.getViewPortHandler();
            // The custom renderer replaces the library default and reuses the chart's own animator
            // and viewport handler.
            candleStickChart.setRenderer(new CandleRenderer(candleStickChart, animator, viewPortHandler));
            candleStickChart.getDescription().setEnabled(false);
            candleStickChart.setDragEnabled(true);
            candleStickChart.setNoDataText("");
            candleStickChart.setDrawGridBackground(false);
            candleStickChart.setTouchEnabled(true);
            // Dragging and touch stay on while scaling is off, so users pan through the data at a
            // fixed zoom.
            candleStickChart.setScaleEnabled(false);
            candleStickChart.getLegend().setEnabled(false);
            XAxis xAxis = candleStickChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(Color.BLACK);
            HealthTrackerViewModel trackerViewModel = this.viewModel;
            // Labels come from the view model. With no view model, the formatter receives null
            // labels.
            ChartLabels candleLabels = trackerViewModel != null ? trackerViewModel.candleLabels : null;
            xAxis.setValueFormatter(new AxisLabelFormatter(candleLabels, 1));
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);

            YAxis yAxisLeft = candleStickChart.getAxisLeft();
            yAxisLeft.setTextColor(Color.BLACK);
            yAxisLeft.setXOffset(10f);

            // Passing true forces exactly five evenly spaced labels instead of letting the library
            // pick rounded values.
            yAxisLeft.setLabelCount(5, true);
            yAxisLeft.setDrawGridLines(true);
            // Dash length 10, gap 10 and phase 0, in the library's units.
            yAxisLeft.enableGridDashedLine(10f, 10f, 0f);
            yAxisLeft.setDrawAxisLine(false);

            candleStickChart.getAxisRight().setEnabled(false);
            candleStickChart.setOnChartValueSelectedListener(new CandleValueSelectedListener(this));
        } else {
            candleStickChart = null;
        }

        if (candleStickChart != null) {
            Context context = AppContext.getContext();
            HealthTrackerViewModel trackerViewModel = this.viewModel;
            ChartLabels candleLabels = trackerViewModel != null ? trackerViewModel.candleLabels : null;
            // The marker shown on value selection uses the same candle labels as the x axis.
            MarkerView xAxisMarker = new ChartMarkerView(context, candleLabels);
            xAxisMarker.setChartView(candleStickChart);
            candleStickChart.setMarker(xAxisMarker);
        }

        HealthTrackerViewModel viewModel1 = this.viewModel;
        if (viewModel1 != null) {
            LiveData fm2 = viewModel1.loadedEvent;
            if (fm2 != null) {
                CandleChartBinder candleObserver = new CandleChartBinder(this);
                // Each update to loadedEvent reaches CandleChartBinder, which holds this fragment.
                fm2.observe(this, new com.facebook.login.aSeORMj_2(candleObserver, 23));
            }
        }

        BarChartBinding barChartBinding2 = binding;
        if (barChartBinding2 != null) {
            BarChart barChart = barChartBinding2.barChart;

            if (barChart != null) {
                ChartAnimator animator = barChart.getAnimator();
                ViewPortHandler viewPortHandler = barChart.getViewPortHandler();
                barChart.setRenderer(new BarRenderer(barChart, animator, viewPortHandler));
                barChart.getDescription().setEnabled(false);
                barChart.setDragEnabled(true);
                barChart.setNoDataText("");
                barChart.setDrawGridBackground(false);
                barChart.setTouchEnabled(true);
                barChart.setScaleEnabled(false);
                barChart.getLegend().setEnabled(false);
                XAxis xAxis = barChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setTextColor(AppContext.getColor(2131099810));
                HealthTrackerViewModel trackerViewModel = this.viewModel;
                ChartLabels barLabels = trackerViewModel != null ? trackerViewModel.barLabels : null;
                xAxis.setValueFormatter(new AxisLabelFormatter(barLabels, 1));
                xAxis.setDrawGridLines(false);
                xAxis.setDrawAxisLine(false);
                // Passing false lets the library place about four labels without forcing their
                // positions.
                xAxis.setLabelCount(4, false);
                YAxis yAxisLeft = barChart.getAxisLeft();
                yAxisLeft.setTextColor(AppContext.getColor(com.taldaren.heartratepro.manage.R.color.dk));
                yAxisLeft.setLabelCount(5, true);
                yAxisLeft.setDrawGridLines(true);
                yAxisLeft.enableGridDashedLine(10f, 10f, 0f);
                yAxisLeft.setDrawAxisLine(false);
                // The axis starts at 0, so bar heights are measured from zero rather than from the
                // smallest value.
                yAxisLeft.setAxisMinimum(0f);
                barChart.getAxisRight().setEnabled(false);
                // Each chart gets its own selection listener class, and each one holds this
                // fragment.
                barChart.setOnChartValueSelectedListener(new BarValueSelectedListener(this));
            }
        }

        HealthTrackerViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData hrEntries = viewModel.hrChartEntries;
            if (hrEntries != null) {
                BarChartBinder barChartBinder = new BarChartBinder(this);
                // hrChartEntries feeds this bar chart through BarChartBinder.
                hrEntries.observe(this, new ObserverAdapter(barChartBinder, 26));
            }
        }
        BarChartBinding binding = this.binding;
        if (binding != null) {
            LineChart lineChart = binding.lineChart;

            if (lineChart != null) {
                ChartAnimator animator = lineChart.getAnimator();
                ViewPortHandler viewPortHandler = lineChart.getViewPortHandler();
                lineChart.setRenderer(new LineRenderer(lineChart, animator, viewPortHandler));
                lineChart.getDescription().setEnabled(false);
                lineChart.setNoDataText("");
                lineChart.setDragEnabled(true);
                lineChart.setTouchEnabled(true);
                lineChart.setScaleEnabled(false);
                lineChart.getLegend().setEnabled(false);
                XAxis lineXAxis = lineChart.getXAxis();
                lineXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                lineXAxis.setTextColor(ContextCompat.getColor(AppContext.getContext(), com.taldaren.heartratepro.manage.R.color.b4));

                HealthTrackerViewModel trackerViewModel = this.viewModel;
                LineAxisLabels lineLabels = trackerViewModel != null ? trackerViewModel.lineLabels : null;
                // The line chart takes a LineAxisLabels source and passes 0 where the other charts
                // pass 1.
                lineXAxis.setValueFormatter(new AxisLabelFormatter(lineLabels, 0));

                lineXAxis.setGridColor(ContextCompat.getColor(AppContext.getContext(), com.taldaren.heartratepro.manage.R.color.ch));
                // The line chart draws dashed vertical grid lines from its x axis and no y grid,
                // the reverse of the bar and candle charts.
                lineXAxis.setDrawGridLines(true);
                lineXAxis.setDrawAxisLine(false);

                lineXAxis.enableGridDashedLine(10f, 10f, 0f);
                YAxis yAxisLeft = lineChart.getAxisLeft();
                yAxisLeft.setTextColor(ContextCompat.getColor(AppContext.getContext(), com.taldaren.heartratepro.manage.R.color.b4));
                yAxisLeft.setLabelCount(5, true);
                yAxisLeft.setDrawGridLines(false);
                yAxisLeft.setDrawAxisLine(false);
                lineChart.getAxisRight().setEnabled(false);
                // Value selection on the line chart goes to SyncMessageListener.
                lineChart.setOnChartValueSelectedListener(new SyncMessageListener(this));
            }
        }

        HealthTrackerViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            LiveData lineEntries = viewModel2.lineEntries;
            if (lineEntries != null) {
                ChartDataUpdater3 lineUpdater = new ChartDataUpdater3(this);
                // lineEntries feeds the line chart through ChartDataUpdater3.
                lineEntries.observe(this, new ObserverAdapter(lineUpdater, 25));
            }
        }
        BarChartBinding binding6 = this.binding;
        BarChart secondBarChart;
        // Same pattern as the candle block: secondBarChart stays null when the chart is missing,
        // so the marker step below is skipped.
        if (binding6 != null && (secondBarChart = binding6.secondBarChart) != null) {
            ChartAnimator animator = secondBarChart.getAnimator();
            ViewPortHandler viewPortHandler = secondBarChart.getViewPortHandler();
            secondBarChart.setRenderer(new BarRenderer(secondBarChart, animator, viewPortHandler));
            secondBarChart.getDescription().setEnabled(false);
            secondBarChart.setDragEnabled(true);
            secondBarChart.setNoDataText("");
            secondBarChart.setDrawGridBackground(false);
            secondBarChart.setTouchEnabled(true);
            secondBarChart.setScaleEnabled(false);
            secondBarChart.getLegend().setEnabled(false);
            XAxis xAxis = secondBarChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(AppContext.getColor(com.taldaren.heartratepro.manage.R.color.b4));
            HealthTrackerViewModel trackerViewModel = this.viewModel;
            ChartLabels secondBarLabels = trackerViewModel != null ? trackerViewModel.secondBarLabels : null;
            xAxis.setValueFormatter(new AxisLabelFormatter(secondBarLabels, 1));
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            // Up to about six labels, not forced.
            xAxis.setLabelCount(6, false);
            YAxis yAxisLeft = secondBarChart.getAxisLeft();
            yAxisLeft.setTextColor(AppContext.getColor(com.taldaren.heartratepro.manage.R.color.b4));
            yAxisLeft.setLabelCount(5, true);
            yAxisLeft.setDrawGridLines(true);
            yAxisLeft.enableGridDashedLine(10f, 10f, 0f);
            yAxisLeft.setDrawAxisLine(false);
            yAxisLeft.setAxisMinimum(0f);
            secondBarChart.getAxisRight().setEnabled(false);
            secondBarChart.setOnChartValueSelectedListener(new SecondBarValueSelectedListener(this));
        } else {
            secondBarChart = null;
        }

        // Marker for the second bar chart, using the same labels as its x axis.
        if (secondBarChart != null) {
            Context context = AppContext.getContext();
            HealthTrackerViewModel trackerViewModel = this.viewModel;
            ChartLabels secondBarLabels = trackerViewModel != null ? trackerViewModel.secondBarLabels : null;
            MarkerView xAxisMarker = new ChartMarkerView(context, secondBarLabels);
            xAxisMarker.setChartView(secondBarChart);
            secondBarChart.setMarker(xAxisMarker);
        }

        HealthTrackerViewModel viewModel5 = this.viewModel;
        if (viewModel5 != null) {
            LiveData secondBarEntries = viewModel5.secondBarEntries;
            if (secondBarEntries != null) {
                ChartBarDataUpdater barUpdater = new ChartBarDataUpdater(this);
                // secondBarEntries feeds the second bar chart through ChartBarDataUpdater.
                secondBarEntries.observe(this, new com.facebook.login.aSeORMj_2(barUpdater, 22));
            }
        }

        BarChartBinding barChartBinding8 = binding;
        if (barChartBinding8 != null) {
            // The five buttons share two listener classes, each instance holding this fragment and
            // a different integer.
            barChartBinding8.entryButton.setOnClickListener(new ChartClickListener(this, 0));
            barChartBinding8.detailButton.setOnClickListener(new SelectClickListener(this, 0));
            barChartBinding8.reminderButton.setOnClickListener(new ChartClickListener(this, 1));
            barChartBinding8.historyButton.setOnClickListener(new SelectClickListener(this, 1));
            barChartBinding8.helpButton.setOnClickListener(new ChartClickListener(this, 2));
        }

        HealthTrackerViewModel viewModel3 = this.viewModel;
        if (viewModel3 != null) {
            // sleepRecords and records are used without null checks, so the view model must supply
            // both. Each sleep list goes to RecordsLambda.
            LiveData sleepRecords = viewModel3.sleepRecords;
            RecordsLambda recordsLambda = new RecordsLambda(viewModel3);
            sleepRecords.observe(this, new com.facebook.login.aSeORMj_2(recordsLambda, 21));

            LiveData data = viewModel3.records;

            // A local class, so each update reads the fragment's current viewModel and binding
            // instead of values captured once.
            final class RecordsCountObserver extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    List list = (List) obj;
                    HealthTrackerViewModel viewModel4 = (HealthTrackerViewModel) ChartFragment3.this.viewModel;
                    if (viewModel4 != null) {
                        // Hands the list and the view model to LoadBpTrackerDataLambda, launched
                        // on the view model scope.
                        app.coroutine.KotlinAliases.launch(ViewModelKt.getViewModelScope(viewModel4), null, null, new LoadBpTrackerDataLambda(viewModel4, list, null), 3);
                    }
                    BarChartBinding barChartBinding = ChartFragment3.this.binding;
                    if (barChartBinding != null) {
                        CandleStickChart candleChart = barChartBinding.candleChart;
                        if (candleChart != null) {
                            AxisBase candleXAxis = candleChart.getXAxis();
                            // Example: 3 records give 3 labels and 10 records give 6. An empty
                            // list sets 0.
                            if (candleXAxis != null) {
                                // At most six labels on the candle chart
                                candleXAxis.setLabelCount(list.size() <= 6 ? list.size() : 6, false);
                            }
                        }
                    }
                    // Returns Unit because it implements a Kotlin Function1.
                    return Unit.INSTANCE;
                }

                RecordsCountObserver() {
                    // Arity 1 matches Function1.
                    super(1);
                }
            }

            RecordsCountObserver countObserver = new RecordsCountObserver();
            data.observe(this, new ObserverAdapter(countObserver, 24));


            // Runs only after both record observers are registered.
            ViewModelHolder.refreshItemsDefaults(viewModel3, null, 1);
        }

    }
    /**
     * Sticky, so an event posted before onResume registers the fragment is still delivered at
     * registration. The main-thread mode lets the handler touch views and dialogs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent eventTypeModel) {
        // A new Preference wrapper is created for each event. Its stored value, default false,
        // decides the branch below.
        Preference guidePreference = PreferenceDelegates.create(AppContext.INSTANCE, CommonUtils.decodeConstant(""), Boolean.FALSE);
        KProperty<Object>[] properties = propertyDelegates;
        KProperty<Object> guideProperty = properties[2];
        boolean ensureOnHealthStage = (Boolean) guidePreference.getValue();

        // Example: guide flag false and requested true stores the category, then opens feature 3
        // if it is unlocked and otherwise the alarm dialog. Any other combination falls back to
        // the one-time popup.
        if (!ensureOnHealthStage && eventTypeModel.requested) {
            HealthTrackerViewModel selectionViewModel = this.viewModel;
            if (selectionViewModel != null) {
                // showDialog reads selectedState, so it is set before that call.
                selectionViewModel.selectedState = eventTypeModel.category;
            }

            if (selectionViewModel != null && selectionViewModel.isFeatureUnlocked(3)) {
                this.openFeature(3);
            } else {
                this.showDialog();
            }
        } else {
            Preference shownPreference = this.popupShown;
            KProperty<Object> shownProperty = properties[0];
            if (!(Boolean) shownPreference.getValue()) {
                this.showPopup();
            }
        }

        // Removing the sticky event stops it from being delivered again when onResume registers
        // next time.
        EventBus.getDefault().removeStickyEvent(eventTypeModel);
    }

    @Override
    public final void onPause() {
        super.onPause();
        PopupWindow shownPopup = this.popupWindow;
        // A popup left showing would stay attached to the window after the fragment leaves the
        // foreground.
        if ((shownPopup != null && shownPopup.isShowing())) {
            PopupWindow currentPopup = this.popupWindow;
            if (currentPopup != null) {
                currentPopup.dismiss();
            }
        }
    }
    @Override
    public final void onRetry() {
        // Retry reopens the alarm dialog.
        this.showDialog();
    }
    @Override
    public final void onResume() {
        super.onResume();
        EventBus eventBus = EventBus.getDefault();

        // isRegistered guards against a second registration, which EventBus rejects with an
        // exception. onStop performs the matching unregister.
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        EventLogger logger = EventLogger.INSTANCE;
        String s = CommonUtils.decodeConstant("");
        ChannelId channel = ChannelId.DEFAULT;
        EventAction action = EventAction.DEFAULT;
        logger.getClass();
        EventLogger.logEvent(channel, action, s, null);

        HealthTrackerViewModel trackerViewModel = this.viewModel;
        if (trackerViewModel != null) {
            Preference heartTypePreference = trackerViewModel.heartTypePreference;
            KProperty<Object>[] trackerProperties = HealthTrackerViewModel.trackerProperties;
            KProperty<Object> heartTypeProperty = trackerProperties[1];
            // Both preference values are read again on each resume and passed to new coroutines,
            // so values changed elsewhere are picked up when the fragment returns.
            int selectedHeartType = ((Number) heartTypePreference.getValue()).intValue();

            UpdateHrDataContinuation updateHrData = new UpdateHrDataContinuation(selectedHeartType, trackerViewModel, null);
            app.coroutine.KotlinAliases.launch(ViewModelKt.getViewModelScope(trackerViewModel), null, null, updateHrData, 3);

            app.core.Preference bpPreference = trackerViewModel.bpTimestampPreference;
            KProperty<Object> bpProperty = trackerProperties[0];
            long selectedBpTimestamp = ((Number) bpPreference.getValue()).longValue();

            UpdateBsDataCoroutine updateBsData = new UpdateBsDataCoroutine(selectedBpTimestamp, trackerViewModel, null);
            app.coroutine.KotlinAliases.launch(ViewModelKt.getViewModelScope(trackerViewModel), null, null, updateBsData, 3);
        }
        if (ReminderState.shouldRemind()) {
            // Errors from show are printed rather than thrown, so the rest of onResume, including
            // selectPanel, still runs.
            PreferenceToggleFragment toggleFragment = new PreferenceToggleFragment();

            try {
                if (toggleFragment.isAdded()) {
                    toggleFragment = null;
                }
                if (toggleFragment != null) {
                    toggleFragment.show(this.getChildFragmentManager(), null);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        ViewModelHolder homeViewModel = (HealthTrackerViewModel) this.viewModel;

        if (homeViewModel != null) {
            // Called with null on every resume that has a view model.
            homeViewModel.selectPanel(null);
        }
    }


    /**
     * Ordinals 0 to 3 log PRIMARY to QUATERNARY modes. Any other ordinal logs nothing, and the
     * method still continues.
     */
    public final void handleSelection(RateCategory type) {
        switch (type.ordinal()) {
            case 0: {
                EventLogger logger = EventLogger.INSTANCE;
                String s = CommonUtils.decodeConstant("");
                ChannelId channel = ChannelId.DEFAULT;
                EventAction action = EventAction.DEFAULT;
                RepeatMode mode = RepeatMode.PRIMARY;
                logger.getClass();
                EventLogger.logModeEvent(s, channel, action, mode);
                break;
            }
            case 1: {
                EventLogger logger = EventLogger.INSTANCE;
                String s = CommonUtils.decodeConstant("");
                ChannelId channel = ChannelId.DEFAULT;
                EventAction action = EventAction.DEFAULT;
                RepeatMode mode = RepeatMode.SECONDARY;
                logger.getClass();
                EventLogger.logModeEvent(s, channel, action, mode);
                break;
            }
            case 2: {
                EventLogger logger = EventLogger.INSTANCE;
                String s = CommonUtils.decodeConstant("");
                ChannelId channel = ChannelId.DEFAULT;
                EventAction action = EventAction.DEFAULT;
                RepeatMode mode = RepeatMode.TERTIARY;
                logger.getClass();
                EventLogger.logModeEvent(s, channel, action, mode);
                break;
            }
            case 3: {
                EventLogger logger = EventLogger.INSTANCE;
                String s = CommonUtils.decodeConstant("");
                ChannelId channel = ChannelId.DEFAULT;
                EventAction action = EventAction.DEFAULT;
                RepeatMode mode = RepeatMode.QUATERNARY;
                logger.getClass();
                EventLogger.logModeEvent(s, channel, action, mode);
                break;
            }
            default:
        }
        // Cleared before the new request so an ad from an earlier request is not reused. onLoaded
        // sets it again.
        this.pendingResult = null;
        FragmentActivity activity = this.getActivity();
        // Without an activity only the mode log above happens: no timestamp, no selection and no
        // ad request.
        if (activity != null) {
            EventLogger logger = EventLogger.INSTANCE;
            String s = CommonUtils.decodeConstant("");
            ChannelId channel = ChannelId.DEFAULT;
            EventAction action = EventAction.DEFAULT;
            EventSource source = EventSource.AD;
            logger.getClass();
            EventLogger.logSourceEvent(s, channel, action, source);
            HealthTrackerViewModel healthTrackerViewModel = (HealthTrackerViewModel) this.viewModel;
            if (healthTrackerViewModel != null) {
                // The start time is recorded just before the ad request.
                healthTrackerViewModel.startTimeMillis = System.currentTimeMillis();
            }

            this.startSelection(type, 1, 0);
            // The anonymous callback keeps type and this fragment. A reward grants type to the
            // view model, a failure goes to onAdLoadFailed after the default handling, and a load
            // stores the ad in pendingResult.
            AdManager.showAd(AdManager.Holder.getInstance(), activity, CommonUtils.decodeConstant(""), new AdCallback() {
                @Override
                public final void onRewarded(AdReward adReward) {
                    EventLogger rewardLogger = EventLogger.INSTANCE;
                    String rewardKey = CommonUtils.decodeConstant("");
                    ChannelId rewardChannel = ChannelId.DEFAULT;
                    EventAction rewardAction = EventAction.DEFAULT;
                    EventSource rewardSource = EventSource.AD;
                    rewardLogger.getClass();
                    EventLogger.logSourceEvent(rewardKey, rewardChannel, rewardAction, rewardSource);
                    ViewModelHolder homeViewModel = (HealthTrackerViewModel) ChartFragment3.this.viewModel;
                    if (homeViewModel != null) {
                        // grantCategory is reached only through onRewarded, so a failed or
                        // unrewarded ad leaves the category ungranted.
                        homeViewModel.grantCategory(type);
                    }

                }

                @Override
                public final void onFailed(String errorMessage, boolean shouldRetry) {
                    super.onFailed(errorMessage, shouldRetry);
                    ChartFragment3.this.onAdLoadFailed();
                }

                @Override
                public final void onLoaded(LoadedAd loadedAd) {
                    ChartFragment3.this.pendingResult = loadedAd;
                    EventLogger loadLogger = EventLogger.INSTANCE;
                    String loadKey = CommonUtils.decodeConstant("");
                    ChannelId loadChannel = ChannelId.DEFAULT;
                    EventAction loadAction = EventAction.DEFAULT;
                    EventSource loadSource = EventSource.AD;
                    loadLogger.getClass();
                    EventLogger.logSourceEvent(loadKey, loadChannel, loadAction, loadSource);
                }
            });
        }
    }

    /**
     * Pairs with the registration in onResume. Sticky events posted while the fragment is stopped
     * wait for the next registration.
     */
    @Override
    public final void onStop() {
        super.onStop();
        EventBus eventBus = EventBus.getDefault();

        if (eventBus.isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    public final void showDialog() {
        HealthTrackerViewModel healthTrackerViewModel = (HealthTrackerViewModel) this.viewModel;
        // Falls back to PRIMARY when there is no view model or no selection.
        RateCategory state = healthTrackerViewModel != null ? healthTrackerViewModel.selectedState : null;
        if (state == null) {
            state = RateCategory.PRIMARY;
        }

        int hour = 25;
        int i = 25;
        // Only the category code comes from state; the other constructor arguments are fixed.
        AlarmEntry alarmEntry = new AlarmEntry(6, hour, true, state.code, i);

        AlarmEditFragment.Factory factory = AlarmEditFragment.FACTORY;
        String s = CommonUtils.decodeConstant("");
        factory.getClass();
        AlarmEditFragment alarmDialog = AlarmEditFragment.Factory.newInstance(s, alarmEntry);

        // The callback gets both the dialog and this fragment, so a save can dismiss the dialog
        // and call back into the fragment.
        alarmDialog.callback = new AlarmDialogCallback(alarmDialog, this);

        try {
            // XOR with true negates, so show runs only when the dialog is not yet added.
            // Exceptions from show are printed, not thrown.
            if (alarmDialog.isAdded() ^ true) {
                alarmDialog.show(this.getChildFragmentManager(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
