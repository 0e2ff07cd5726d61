package app.heartrate.ui;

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
import app.bus.BusSubscribe;
import app.bus.MessageBus;
import app.crashreport.CallbackAdapter;
import app.category.RateCategory;
import app.chart.BmiMarkerView;
import app.chart.ChartRenderer;
import app.chart.DateAxisFormatter;
import app.continuation.Continuation2;
import app.contract.StartIntentContract;
import app.core.AppContext;
import app.core.PreferenceValue;
import app.coroutines.SuspendDebugInfo;
import app.coroutines.SuspendLambdaBase;
import app.db.util.CommonUtils;
import app.event.MessageEvent;
import app.functions.Function1Type;
import app.functions.SuspendFunction2;
import app.cache.ScopeHelper;
import app.heart.ui.MessageHandler;
import app.observer.ObserverAdapter;
import app.permission.NotificationPermission;
import app.permission.PermissionRequest;
import permissions.SpecialPermissionContract;
import app.cache.model.AlarmEntry;
import app.record.BmiRecord;
import app.reflect.PropertyHandle;
import chart.ReminderStateHolder;
import app.result.PermissionResultCallback;
import app.runtime.DelegatedProperty;
import app.runtime.LambdaBase;
import app.ui.AlarmEditFragment;
import app.ui.ConfirmDialogFragment;
import app.ui.ItemFragment;
import app.ui.PreferenceToggleFragment;
import app.unit.UnitType;
import app.viewmodel.BmiViewModel;
import app.viewmodel.PlanType;

/**
 * Shows the BMI charts and records and lets the user add a BMI reminder.
 */
public final class BmiFragment extends BaseBindingFragment<BmiBinding, BmiViewModel> {

    public static final PropertyHandle<Object>[] delegates;

    public final long delayMillis = 3000L;

    public final ActivityResultLauncher<PermissionRequest> permissionLauncher = registerForActivityResult(new SpecialPermissionContract(), new PermissionResultCallback(this, 26));
    public final int requestCode = 291;

    public final ActivityResultLauncher<Intent> recordLauncher;
    public final Handler handler;

    public BmiFragment() {
        super(BmiViewModel.class, R.layout.cs);
        this.recordLauncher = registerForActivityResult(new StartIntentContract(), new CallbackAdapter(this, 8));
        this.handler = new Handler(Looper.getMainLooper(), new MessageHandler(this, 2));
    }

    public static final void showPermissionPrompt(BmiFragment fragment) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (NotificationPermission.isGranted()) {
                EventLogger instance = EventLogger.INSTANCE;
                String key = CommonUtils.decode("");
                ChannelId channel = ChannelId.BMI;
                EventAction action = EventAction.OPEN;
                instance.getClass();
                EventLogger.log(channel, action, key, null);
            } else {
                EventLogger instance = EventLogger.INSTANCE;
                String key = CommonUtils.decode("");
                ChannelId channel = ChannelId.BMI;
                EventAction action = EventAction.OPEN;
                instance.getClass();
                EventLogger.log(channel, action, key, null);
            }
        }
        if (fragment.viewModel != null && PlanType.shouldPrompt()) {
            EventLogger instance = EventLogger.INSTANCE;
            String key = CommonUtils.decode("");
            ChannelId channel = ChannelId.BMI;
            EventAction action = EventAction.OPEN;
            EventScope scope = EventScope.GENERAL;
            instance.getClass();
            EventLogger.logScoped(key, channel, action, scope);
            ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment();
            confirmDialog.listener = new ObserveListCallable(fragment);
            confirmDialog.show(fragment.getChildFragmentManager(), null);
        }
    }

    // Opens the record passed to the activity, if there is one.
    public final void handleIntent(Intent intent) {
        if (intent != null) {
            Serializable extra = intent.getSerializableExtra(CommonUtils.decode(""));
            if (extra instanceof BmiRecord) {
                try {
                    BmiRecord record = (BmiRecord) extra;
                    ItemFragment itemFragment = new ItemFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(CommonUtils.decode(""), record);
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
        MessageBus.getDefault().register(this);
        Activity activity = getActivity();
        BarChart markerChart = null;
        handleIntent(activity != null ? activity.getIntent() : null);
        BmiBinding chartBinding = binding;
        if (chartBinding != null) {
            BarChart barChart = chartBinding.barChart;
            if (barChart != null) {
                dz60fp.KdKdW_2 animator = barChart.getAnimator();
                VH6c.yiYik_2 viewPortHandler = barChart.getViewPortHandler();
                barChart.setRenderer(new ChartRenderer(barChart, animator, viewPortHandler));
                barChart.getDescription().KdKdW = false;
                barChart.setDragEnabled(true);
                barChart.setNoDataText("");
                barChart.setDrawGridBackground(false);
                barChart.setTouchEnabled(true);
                barChart.setScaleEnabled(false);
                barChart.getLegend().KdKdW = false;
                Gm1u.uGk xAxis = barChart.getXAxis();
                xAxis.QrfHCb = Gm1u.uGk.KdKdW_2.yr;
                xAxis.yr = AppContext.getColor(R.color.b4);
                xAxis.WMzi = new DateAxisFormatter(viewModel, 1);
                xAxis.aSeORMj = false;
                xAxis.MoYhO = false;
                xAxis.yiYik(6, false);
                Gm1u.I_2 axisLeft = barChart.getAxisLeft();
                axisLeft.yr = AppContext.getColor(R.color.b4);
                axisLeft.yiYik(5, true);
                axisLeft.aSeORMj = true;
                axisLeft.w1R();
                axisLeft.MoYhO = false;
                axisLeft.h8();
                barChart.getAxisRight().KdKdW = false;
                barChart.setOnChartValueSelectedListener(new RecordDaoContract(this));
                markerChart = barChart;
            }
        }
        // The marker is only attached when the bar chart was set up above.
        if (markerChart != null) {
            Context context = AppContext.getContext();
            BmiMarkerView marker = new BmiMarkerView(context, viewModel);
            marker.setChartView(markerChart);
            markerChart.setMarker(marker);
        }
        BmiViewModel chartModel = viewModel;
        if (chartModel != null) {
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
                pieChart.WMzi();
                pieChart.setCenterTextSize(10f);
                pieChart.setCenterTextColor(AppContext.getColor(R.color.dn));
                pieChart.getDescription().KdKdW = false;
                pieChart.setTouchEnabled(false);
                pieChart.getLegend().KdKdW = false;
                pieChart.setDrawHoleEnabled(true);
                pieChart.setHoleRadius(60f);
                pieChart.setHoleColor(AppContext.getColor(R.color.x2));
                pieChart.setTransparentCircleRadius(70f);
                pieChart.setTransparentCircleColor(AppContext.getColor(R.color.cj));
                pieChart.setTransparentCircleAlpha(255);
                pieChart.PqRgUD();
                pieChart.setDrawRoundedSlices(true);
            }
        }
        BmiViewModel profileModel = viewModel;
        if (profileModel != null) {
            LiveData profileData = profileModel.profileData;
            RowsDataSourceFactory profileObserver = new RowsDataSourceFactory(this, profileModel);
            profileData.observe(this, new ObserverAdapter(profileObserver, 18));
        }
        BmiBinding viewBinding = binding;
        if (viewBinding != null) {
            viewBinding.addButton.setOnClickListener(new ClickHandler2(this, 0));
            viewBinding.recordLayout.setOnClickListener(new PanelClickListener(this, 0));
            viewBinding.infoButton.setOnClickListener(new ClickHandler2(this, 1));
            RecyclerView horizontalList = viewBinding.horizontalList;
            horizontalList.getContext();
            horizontalList.setLayoutManager(new LinearLayoutManager(0));
            horizontalList.setAdapter(new FooterAdapter(viewModel));
            RecyclerView gridList = viewBinding.gridList;
            gridList.getContext();
            gridList.setLayoutManager(new GridLayoutManager());
            gridList.setAdapter(new EmptyStateAdapter());
            viewBinding.emptyView.setOnClickListener(new PanelClickListener(this, 1));
            viewBinding.moreImage.setOnClickListener(new ClickHandler2(this, 2));
        }
        BmiViewModel recordModel = viewModel;
        if (recordModel != null) {
            LiveData measurements = recordModel.measurements;
            RecordsObserver recordsObserver = new RecordsObserver(recordModel);
            measurements.observe(this, new ObserverAdapter(recordsObserver, 17));
            LiveData selectedMeasurement = recordModel.selectedMeasurement;
            final class OpenRecordAction extends LambdaBase implements Function1Type {

                @Override
                public final Object invoke(Object obj) {
                    BmiRecord record = (BmiRecord) obj;
                    BmiFragment.this.openRecord(record);
                    return UnitType.INSTANCE;
                }

                OpenRecordAction() {
                    super(1);
                }
            }
            selectedMeasurement.observe(this, new com.facebook.login.aSeORMj_2(new OpenRecordAction(), 13));
            recordModel.refreshItems(RateCategory.BMI, false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MessageBus.getDefault().unregister(this);
    }

    @Override
    public final void onRetry() {
        showInputDialog();
    }

    @BusSubscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(final MessageEvent event) {
        if (event.type == RateCategory.BMI) {
            @SuspendDebugInfo(c = "com.taldaren.heartratepro.manage.view.fragment.BmiFragment$onMessageEvent$1", f = "BmiFragment.kt", l = {}, m = "invokeSuspend")
            final class StickyEventSync extends SuspendLambdaBase implements SuspendFunction2 {

                @Override
                public final Object invokeSuspend(Object result) {
                    CommonUtils.throwOnFailure(result);
                    PreferenceValue preference = PreferenceDelegates.create(AppContext.Companion,
                            CommonUtils.decode(""), Boolean.FALSE);
                    if (!((Boolean) preference.getValue()).booleanValue() && event.requestInput) {
                        BmiViewModel model = BmiFragment.this.viewModel;
                        boolean needsPermission = false;
                        if (model != null) {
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
                    MessageBus.getDefault().removeStickyEvent(event);
                    return UnitType.INSTANCE;
                }

                StickyEventSync(Continuation2<? super StickyEventSync> completion) {
                    super(2, (Continuation2) completion);
                }

                @Override
                public final Object invoke(Object scope, Object completion) {
                    return ((StickyEventSync) (Object) create(scope, (Continuation2) completion)).invokeSuspend(UnitType.INSTANCE);
                }

                @Override
                public final Continuation2<UnitType> create(Object value, Continuation2<?> completion) {
                    return (Continuation2<UnitType>) (Continuation2) new StickyEventSync((Continuation2) completion);
                }
            }
            ScopeHelper.coroutineScope(this).launch(new StickyEventSync(null));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        EventLogger instance = EventLogger.INSTANCE;
        String key = CommonUtils.decode("");
        ChannelId channel = ChannelId.BMI;
        EventAction action = EventAction.OPEN;
        instance.getClass();
        EventLogger.log(channel, action, key, null);
        ReminderStateHolder.Factory.getInstance().getClass();
        if (ReminderStateHolder.shouldRemind()) {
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
            viewModel.refreshGroupStates(RateCategory.BMI);
        }
    }

    public final void showInputDialog() {
        AlarmEntry entry = new AlarmEntry(6, 25, true, RateCategory.BMI.eventCode, 25);
        String key = CommonUtils.decode("");
        AlarmEditFragment newInstance = AlarmEditFragment.Companion.newInstance(key, entry);
        newInstance.selectionListener = new SelectionCallback(newInstance, this);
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
        if (activity != null) {
            Intent intent = new Intent(activity, BmiRecordActivity.class);
            if (selected == null || intent.putExtra(CommonUtils.decode(""), selected) == null) {
                EventLogger instance = EventLogger.INSTANCE;
                String key = CommonUtils.decode("");
                ChannelId channel = ChannelId.BMI;
                EventAction action = EventAction.OPEN;
                instance.getClass();
                EventLogger.log(channel, action, key, null);
            }
            recordLauncher.launch(intent);
        }
    }

    static {
        PropertyHandle<Object>[] properties = new PropertyHandle[1];
        properties[0] = new DelegatedProperty(BmiFragment.class, CommonUtils.decode(""), CommonUtils.decode(""));
        delegates = properties;
    }
}
