/*
 * Drives a screen of daily readings, with a line chart, a pie chart and three lists, backed by a
 * DailyDataViewModel. setupViews registers on the EventBus, styles both charts, attaches the
 * LiveData observers and click listeners, then loads data for the selected date. onDestroy
 * unregisters from the bus. A sticky MessageEvent for category A, or the no-data action, opens an
 * AlarmEditFragment. Its ResultDialogListener saves the entry and then calls
 * requestNotificationPermission, which may show a confirm dialog. A RefreshEvent reloads the
 * selected date, and onResume may show a preference toggle dialog and refreshes the category A
 * group states.
 */
package app.heartrate.ui;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import permissions.SpecialPermissionType;
import androidx.core.content.ContextCompat;
import app.core.Preference;
import app.viewmodel.ViewModelHolder;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.BsRecordActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

import app.adapters.EmptyStateAdapter;
import app.adapters.FooterHeaderAdapter;
import app.adapters.SugarRecordAdapter;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.Source;
import app.base.ObserverWrapper;
import app.binding.BloodSugarBinding;
import app.cache.model.AlarmEntry;
import FunctionIds.RateCategory;
import app.chart.DateAxisFormatter;
import app.chart.LineRenderer;
import app.crashreport.CallbackAdapter;
import chart.RepositoryType;
import app.db.util.CommonUtils;
import app.events.MessageEvent;
import app.events.RefreshEvent;
import app.storage.FileNameCodec;
import app.ui.AlarmEditFragment;
import app.ui.ConfirmDialogFragment;
import app.ui.PreferenceToggleFragment;
import app.util.DelegatedProperty;
import app.util.AppContext;
import app.viewmodel.DailyDataViewModel;
import app.viewmodel.PromptState;
import permissions.SpecialAccessChecks;
import permissions.SpecialPermissionContract;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import chart.ReminderState;
import app.cache.ScopeHelper;

public final class BloodSugarFragment extends BaseBindingFragment<BloodSugarBinding, DailyDataViewModel> {

    /**
     * As a field initializer this runs during construction. That meets the Activity Result API
     * rule that launchers be registered before the fragment is started.
     */
    public final ActivityResultLauncher<Object> permissionLauncher =
            registerForActivityResult(new SpecialPermissionContract(), new CallbackAdapter(this, 7));

    @Override
    public final void setupViews() {
        // Registration pairs with the unregister in onDestroy. Because onMessageEvent is sticky, a
        // MessageEvent posted earlier is delivered as soon as this call runs.
        EventBus.getDefault().register(this);
        if (binding != null){
            LineChart chart4 = binding.lineChart;
            if (chart4 != null){
                ChartAnimator animator1 = chart4.getAnimator();
                ViewPortHandler holder = chart4.getViewPortHandler();
                // The custom renderer is built from this chart's own animator and viewport
                // handler, so it draws into the same area the default renderer would.
                chart4.setRenderer(new LineRenderer(chart4, animator1, holder));
                chart4.getDescription().setEnabled(false);
                // No placeholder text is drawn while the chart has no entries.
                chart4.setNoDataText("");
                chart4.setDragEnabled(true);
                chart4.setTouchEnabled(true);
                // Users can pan along the line but cannot zoom it.
                chart4.setScaleEnabled(false);
                chart4.getLegend().setEnabled(false);
                XAxis xAxis = chart4.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.b4));
                DailyDataViewModel vm = viewModel;
                // If the view model is missing, the date formatter is built with a null
                // repository.
                RepositoryType repository = vm != null ? vm.repository : null;
                xAxis.setValueFormatter(new DateAxisFormatter(repository, 0));
                xAxis.setGridColor(ContextCompat.getColor(AppContext.getContext(), R.color.ch));
                xAxis.setDrawGridLines(true);
                xAxis.setDrawAxisLine(false);
                // The grid lines are dashed: 10-pixel dashes, 10-pixel gaps and no phase offset.
                xAxis.enableGridDashedLine(10f, 10f, 0f);
                YAxis yAxis = chart4.getAxisLeft();
                yAxis.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.b4));
                // Passing true forces exactly five labels, spread evenly from the axis minimum to
                // its maximum.
                yAxis.setLabelCount(5, true);
                yAxis.setDrawGridLines(false);
                yAxis.setDrawAxisLine(false);

                YAxis rightAxis = chart4.getAxisRight();
                // Only the left axis shows values.
                rightAxis.setEnabled(false);
                chart4.setOnChartValueSelectedListener(new LoadCallbackAdapter(this));
            }
        }

        if (viewModel != null){
            LiveData data = viewModel.chartEntries;
            if (data != null){
                // Observing with this fragment as lifecycle owner means updates reach
                // ChartEntryObserver only while the fragment is active. The observer is dropped
                // when the fragment is destroyed.
                data.observe(this, new com.facebook.login.aSeORMj_2(
                        new ChartEntryObserver(this), 12));
            }
        }

        if (binding != null){
            PieChart chart4 = binding.pieChart;
            if (chart4 != null){
                // Clearing first removes any data left from an earlier setup before the styling is
                // applied.
                chart4.clear();
                chart4.setCenterTextSize(10.0f);
                chart4.setCenterTextColor(AppContext.getColor(R.color.dn));
                chart4.getDescription().setEnabled(false);
                chart4.setTouchEnabled(false);
                chart4.getLegend().setEnabled(false);
                chart4.setDrawHoleEnabled(true);
                // The hole covers 60% of the radius and the transparent circle 70%. That leaves a
                // ring 10% wide, which alpha 255 below makes fully opaque.
                chart4.setHoleRadius(60.0f);
                chart4.setHoleColor(AppContext.getColor(R.color.x2));
                chart4.setTransparentCircleRadius(70.0f);
                chart4.setTransparentCircleColor(AppContext.getColor(R.color.cj));
                chart4.setTransparentCircleAlpha(255);
                chart4.setDrawEntryLabels(false);
                chart4.setDrawRoundedSlices(true);
            }
        }

        if (viewModel != null){
            // SugarLiveObserver receives both this fragment and the view model, so it can update
            // views from each profile value.
            viewModel.profileLive.observe(this, new ObserverWrapper(
                    new SugarLiveObserver(this, viewModel), 16));
        }

        if (binding != null){
            // The three action views share ActionClickListener, and the three extra views share
            // ActionClickListener3. The index 0, 1 or 2 tells the listener which row was tapped.
            binding.firstActionView.setOnClickListener(new ActionClickListener(this, 0));

            binding.recordList.setLayoutManager(new LinearLayoutManager(binding.recordList.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recordList.setAdapter(new SugarRecordAdapter());

            // A grid with one column lays its items out like a vertical list.
            binding.emptyStateGrid.setLayoutManager(new GridLayoutManager(binding.emptyStateGrid.getContext(), 1));
            binding.emptyStateGrid.setAdapter(new EmptyStateAdapter());

            binding.footerHeaderList.setLayoutManager(new LinearLayoutManager(binding.footerHeaderList.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.footerHeaderList.setAdapter(new FooterHeaderAdapter(viewModel));
            binding.firstExtraView.setOnClickListener(new ActionClickListener3(this, 0));
            binding.secondActionView.setOnClickListener(new ActionClickListener(this, 1));
            binding.secondExtraView.setOnClickListener(new ActionClickListener3(this, 1));
            binding.thirdActionView.setOnClickListener(new ActionClickListener(this, 2));
            binding.thirdExtraView.setOnClickListener(new ActionClickListener3(this, 2));
        }

        if (viewModel != null){
            // selectedDate holds its value as a boxed Number, so it is unboxed to long before the
            // data for that day is requested. The category A items are then refreshed with the
            // flag set to false.
            viewModel.updateData(((Number) viewModel.selectedDate.get()).longValue());
            viewModel.refreshItems(RateCategory.CATEGORY_A, false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling either onMessageEvent overload on a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onMessageEvent(MessageEvent event) {
        if (event.category == RateCategory.CATEGORY_A){
            // A coroutine body written by hand. create builds a fresh task, invoke creates one and
            // runs it at once, and invokeSuspend holds the actual work.
            final class MessageEventTask extends SuspendLambda implements Function2<Object, Object, Object> {
                MessageEventTask(Continuation<Object> continuation) {
                    super(2, continuation);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CommonUtils.throwOnFailure(result);
                    // The stored flag defaults to false. The editor or permission request appears
                    // only while the flag is still false and the event is marked active.
                    DelegatedProperty flag = FileNameCodec.preference(AppContext.INSTANCE, CommonUtils.decodeConstant(""), false);
                    if (!((Boolean) flag.get()).booleanValue() && event.active) {
                        ViewModelHolder vm = BloodSugarFragment.this.viewModel;
                        // Permission 3 is checked first. If it is still needed, the permission
                        // request replaces the editor; otherwise the editor opens directly.
                        boolean needPermission = vm != null && vm.needsAdditionalPermission(3);
                        if (needPermission) {
                            BloodSugarFragment.this.requestPermission(3);
                        } else {
                            BloodSugarFragment.this.showInputDialog();
                        }
                    }
                    // The sticky event is removed whether or not anything was shown, so it is
                    // handled once and not redelivered on the next registration.
                    EventBus.getDefault().removeStickyEvent(event);
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    // The newly created task is run immediately, with Unit as its resume value.
                    return ((MessageEventTask) (Object) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new MessageEventTask((Continuation) continuation);
                }
            }
            // The task runs in the scope tied to this fragment, so the prompt work runs under the
            // fragment's own scope.
            ScopeHelper.scopeOf(this).launch(new MessageEventTask(null));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        EventLogger.log(
                ChannelId.DEFAULT,
                EventAction.DEFAULT,
                CommonUtils.decodeConstant(""),
                null
        );

        ReminderState.Holder.getInstance();
        if (ReminderState.shouldRemind()){
            PreferenceToggleFragment fragment0 = new PreferenceToggleFragment();
            try {
                // A dialog that is already added is skipped. If show throws, for example after the
                // state has been saved, the exception is printed and onResume carries on.
                PreferenceToggleFragment fragment = fragment0.isAdded() ? null : fragment0;
                if (fragment != null){
                    fragment.show(getChildFragmentManager(), null);
                }
            } catch (Exception ignored){
                ignored.printStackTrace();
            }
        }

        ViewModelHolder vm = viewModel;
        if (vm != null){
            // Group states for category A are recomputed on every resume, after any reminder
            // dialog has been requested.
            vm.refreshGroupStates(RateCategory.CATEGORY_A);
        }
    }

    @Override
    public final void onNoDataAction() {
        // The empty-state action opens the same editor that an active category A MessageEvent
        // opens.
        showInputDialog();
    }

    public final void showInputDialog(){
        // A preset entry of category A, whose numeric fields are passed to the editor unchanged.
        AlarmEntry alarm = new AlarmEntry(
                6,
                25,
                true,
                RateCategory.CATEGORY_A.code,
                25
        );
        String title = CommonUtils.decodeConstant("");
        AlarmEditFragment dialog = AlarmEditFragment.Factory.newInstance(
                title,
                alarm
        );
        // The callback holds both the dialog and this fragment. After a save it can dismiss the
        // dialog, and after either a save or a cancel it can start the notification prompt.
        dialog.callback = new ResultDialogListener(dialog, this);
        try {
            // The isAdded guard stops a second show of the same instance. The catch keeps a failed
            // show, such as one after state is saved, from crashing the screen.
            if (!dialog.isAdded()){
                dialog.show(getChildFragmentManager(), null);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(RefreshEvent event) {
        if (viewModel != null) {
            viewModel.updateData(((Number) viewModel.selectedDate.get()).longValue());
        }
    }

    /**
     * Static, taking the fragment explicitly, so ResultDialogListener can call it after the editor
     * closes.
     */
    public static final void requestNotificationPermission(BloodSugarFragment fragment){
        // On API 33 and above, one of two events is logged depending on whether notifications are
        // enabled. Below 33 nothing is logged, but the prompt decision that follows is the same.
        if (Build.VERSION.SDK_INT >= 33) {
            if (SpecialAccessChecks.areNotificationsEnabled()) {
                EventLogger.log(
                        ChannelId.DEFAULT,
                        EventAction.DEFAULT,
                        CommonUtils.decodeConstant(""),
                        null
                );
            } else {
                EventLogger.log(
                        ChannelId.DEFAULT,
                        EventAction.DEFAULT,
                        CommonUtils.decodeConstant(""),
                        null
                );
            }
        }
        DailyDataViewModel vm = fragment.viewModel;
        // A null view model returns here without showing anything. For example, with a view model
        // present and shouldPrompt false, the method also returns early, so the confirm dialog
        // appears only when both conditions hold.
        if (!(vm == null ? false : PromptState.shouldPrompt())) {
            return;
        }
        EventLogger.logSource(
                CommonUtils.decodeConstant(""),
                ChannelId.DEFAULT,
                EventAction.DEFAULT,
                Source.PAGE
        );
        // DismissListener keeps the fragment so it can act on it when the confirm dialog reports
        // back.
        DismissListener listener = new DismissListener(fragment);
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.listener = listener;
        dialog.show(fragment.getChildFragmentManager(), null);
    }

    /**
     * requireActivity throws when the fragment is not attached. The catch turns that, or a failed
     * start, into a printed stack trace.
     */
    public static void openRecordActivity(BloodSugarFragment fragment){
        EventLogger.log(
                ChannelId.DEFAULT,
                EventAction.DEFAULT,
                CommonUtils.decodeConstant(""),
                null
        );
        try {
            Intent intent = new Intent(fragment.requireActivity(), BsRecordActivity.class);
            intent.putExtra(CommonUtils.decodeConstant(""), (Serializable) null);
            fragment.requireActivity().startActivity(intent);
        } catch (Exception ignored){
            ignored.printStackTrace();
        }
    }

    /**
     * Reflection handles for the one mutable delegated property of this class; delegatedProperties
     * refers to the same array.
     */
    public static final KProperty<Object>[] kProperties = new KProperty[]{
            new MutablePropertyReference1Impl(BloodSugarFragment.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0)
    };
    public static final KProperty<Object>[] delegatedProperties = kProperties;

    /**
     * The view model class and layout resource are passed to the base class. The public
     * no-argument constructor lets the system recreate the fragment.
     */
    public BloodSugarFragment() {
        super(DailyDataViewModel.class, R.layout.cr);
    }


}
