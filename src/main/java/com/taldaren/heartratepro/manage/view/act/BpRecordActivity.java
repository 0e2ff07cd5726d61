/*
 * Runs a screen for adding or editing one blood pressure record. The constructor builds two
 * confirmation dialogs and a tag menu. Their callbacks start save, delete or note work on the view
 * model's coroutine scope, or change the record's note. setupViews starts the record load, logs
 * the screen and shows a banner ad. It then wires click listeners and three value wheels, and
 * observes view model LiveData to show dialogs and fill the date and time fields. A record passed
 * in the intent replaces the view model's selectedRecord before the first state values are
 * published, so the observers registered earlier get values built from it.
 */
package com.taldaren.heartratepro.manage.view.act;

import app.db.util.CommonUtils;
import bloodpressure.BpRecordState;
import bloodpressure.SyncState;

import com.google.gson.Gson;

import callbacks.AdCallback;
import base.BaseActivity;
import base.FunctionObserver;
import databinding.BpRecordBinding;
import app.binding.IncludedBlockBinding;
import app.cache.ScopeHelper;
import app.cache.model.BloodPressureRecord;
import app.cache.model.Page;
import app.heart.ui.BannerAdCallback;
import bprecord.BpActionClickListener;
import app.heart.ui.BpClickListener;
import bprecord.BpResultListener;
import bprecord.LoadBpRecordContinuation;
import app.ui.ConfirmDialogFragment3;
import app.ui.InfoListFragment;
import app.ui.SvgaDialogFragment;
import app.ui.TagSelectionFragment;
import app.viewmodel.BpRecordDeleteDataContinuation;
import viewmodel.BpRecordSaveContinuation;
import app.viewmodel.BpRecordViewModel;

import kotlinx.coroutines.Dispatchers;

import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.core.AppContext;

import chart.AdManager;

import com.facebook.login.aSeORMj_2;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

import dialogconfig.DialogConfig;
import app.data.RecordType;
import options.DisplayMode;


import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.Screen;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The binding and viewModel fields come from BaseActivity and are checked for null before each use
 * in this class.
 */
public final class BpRecordActivity extends BaseActivity<BpRecordBinding, BpRecordViewModel> {

    public final InfoListFragment dialogHolder = new InfoListFragment();
    public AdCallback pendingAction;

    // Dialog Confirmation
    public final ConfirmDialogFragment3 saveConfirmDialog;
    /**
     * Each confirmation dialog is built once and reused. Before each show, the dialog observer
     * checks isAdded so that repeated state values do not add the same fragment twice.
     */
    public final ConfirmDialogFragment3 clearConfirmDialog;
    /**
     * Holds the tag menu built in the constructor; its listener writes selectedRecord.note and
     * refreshes the summary.
     */
    public final TagSelectionFragment actionMenu;

    public BpRecordActivity() {
        // The view model class and layout go to BaseActivity, which supplies the viewModel and
        // binding fields used below.
        super(BpRecordViewModel.class, R.layout.a9, 4);

        // Save confirm dialog
        RecordType instance = RecordType.SAVE;
        String string = AppContext.getInstanceString(R.string.no);
        String string2 = AppContext.getInstanceString(R.string.eo);
        String string3 = AppContext.getInstanceString(R.string.nm);
        // The SAVE record-type code goes into the dialog config together with three localized
        // strings and an icon.
        DialogConfig dialogConfig = new DialogConfig(string, instance.code, R.drawable.t8, string2, string3);
        ConfirmDialogFragment3.ConfirmListener confirmListener = new ConfirmDialogFragment3.ConfirmListener() {

            // Confirm and cancel start the same save continuation on the IO dispatcher. Only the
            // boolean differs, so cancelling still runs that continuation, with false.
            @Override
            public final void onConfirm() {
                BpRecordViewModel bpRecordViewModel = (BpRecordViewModel) BpRecordActivity.this.viewModel;
                if (bpRecordViewModel != null) {
                    app.coroutine.KotlinAliases.launch(ScopeHelper.viewModelScope(bpRecordViewModel), Dispatchers.getIO(), null,
                            new BpRecordSaveContinuation(true, bpRecordViewModel, null), 2);
                }
            }

            @Override
            public final void onCancel() {
                BpRecordViewModel bpRecordViewModel = (BpRecordViewModel) BpRecordActivity.this.viewModel;
                if (bpRecordViewModel != null) {
                    app.coroutine.KotlinAliases.launch(ScopeHelper.viewModelScope(bpRecordViewModel), Dispatchers.getIO(), null,
                            new BpRecordSaveContinuation(false, bpRecordViewModel, null), 2);
                }
            }
        };
        // The dialog gets its config and listener here, once, when the activity object is created
        // and before any view exists.
        saveConfirmDialog = ConfirmDialogFragment3.Companion.newInstance(dialogConfig, confirmListener);

        // Clear confirm dialog
        int clearValue = RecordType.CLEAR.code;
        int endianValue = R.drawable.ta;
        String string4 = AppContext.getInstanceString(R.string.d5);
        String string5 = AppContext.getInstanceString(R.string.pa);
        String string6 = AppContext.getInstanceString(R.string.np);
        // The clear dialog is built like the save dialog, but its cancel callback does nothing, so
        // only confirming has an effect.
        clearConfirmDialog = ConfirmDialogFragment3.Companion.newInstance(
                new DialogConfig(string4, clearValue, endianValue, string5, string6), new ConfirmDialogFragment3.ConfirmListener() {

                    @Override
                    public final void onConfirm() {
                        BpRecordViewModel bpRecordViewModel = (BpRecordViewModel) BpRecordActivity.this.viewModel;
                        if (bpRecordViewModel != null) {
                            // The record's data is deleted on the IO dispatcher, inside
                            // viewModelScope.
                            app.coroutine.KotlinAliases.launch(ScopeHelper.viewModelScope(bpRecordViewModel), Dispatchers.getIO(), null,
                                    new BpRecordDeleteDataContinuation(bpRecordViewModel, null), 2);
                        }
                    }

                    @Override
                    public final void onCancel() {
                    }
                }
        );

        // Action tag menu
        final TagSelectionFragment tagMenu = new TagSelectionFragment();
        // The listener is attached before the fragment is ever shown, so every callback reaches
        // this activity's view model.
        tagMenu.listener = new TagSelectionFragment.TagListener() {

            @Override
            public final void onConfirm() {
                // The note screen is started through the tag fragment, with this activity as the
                // Intent's context.
                tagMenu.startActivity(new Intent(BpRecordActivity.this, BpNoteActivity.class));
            }

            @Override
            public final void onTagsLoaded(ArrayList<Page> tagList) {
                BpRecordViewModel bpRecordViewModel = (BpRecordViewModel) BpRecordActivity.this.viewModel;
                if (bpRecordViewModel != null) {
                    // An empty selection clears the note instead of storing an empty JSON array.
                    if (tagList.isEmpty()) {
                        bpRecordViewModel.selectedRecord.note = "";
                    } else {
                        long[] ids = new long[tagList.size()];
                        for (int i = 0; i < tagList.size(); i++) {
                            ids[i] = tagList.get(i).id;
                        }
                        // The note holds the selected tag ids as a JSON array. For example, pages
                        // with ids 3 and 7 give the note "[3,7]".
                        bpRecordViewModel.selectedRecord.note = new Gson().toJson(ids);
                    }
                    // The summary is refreshed only after the note changes, so it shows the new
                    // tags.
                    bpRecordViewModel.updateSummary();
                }
            }

            @Override
            public final void onReset() {
                // Reset refreshes the summary and leaves the note as it is.
                BpRecordViewModel bpRecordViewModel = (BpRecordViewModel) BpRecordActivity.this.viewModel;
                if (bpRecordViewModel != null) {
                    bpRecordViewModel.updateSummary();
                }
            }
        };
        actionMenu = tagMenu;
    }

    @Override
    public final void setupViews() {
        BpRecordViewModel vm;

        vm = viewModel;
        // The load continuation runs without waiting. It is started before any listener or
        // observer below is set up.
        if (vm != null) {
            app.coroutine.KotlinAliases.launch(
                    ScopeHelper.viewModelScope(vm), null, null,
                    new LoadBpRecordContinuation(this, null), 3);
        }

        BpRecordBinding binding = BpRecordActivity.this.binding;
        if (binding != null) {
            // Log screen open
            EventLogger.instance.log(CommonUtils.decodeConstant(""), ChannelId.BLOOD_PRESSURE, EventAction.OPEN, Screen.VIEW);

            // Banner ad
            AdManager.Companion.getInstance().showInlineAd(
                    this, binding.vBm, CommonUtils.decodeConstant(""), new BannerAdCallback(binding), lifecycleOwner);
        }

        // Observe back pressed
        getOnBackPressedDispatcher()
                .addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        // The callback is created enabled, so back press always finishes this
                        // screen.
                        finish();
                    }
                });

        // Setup views
        BpRecordBinding binding2 = binding;
        if (binding2 != null) {
            // Each listener gets this activity and an int. The int lets one listener class tell
            // apart the views it is attached to.
            binding.VPTRpLt.setOnClickListener(new BpActionClickListener(this, 0));
            binding2.J1Xj.setOnClickListener(new BpClickListener(this, 0));
            binding2.J_3.setOnClickListener(new BpActionClickListener(this, 1));
            binding2.tags.setOnClickListener(new BpClickListener(this, 2));
        }
        BpRecordBinding root = BpRecordActivity.this.binding;
        if (root != null) {
            View v = root.P5UDM;
            if (v != null) {
                v.setOnClickListener(new BpClickListener(this, 1));
            }
        }

        // Setup wheels
        vm = viewModel;
        if (vm != null) {
            BpRecordBinding root3 = BpRecordActivity.this.binding;
            if (root3 != null) {
                HeartRateProWheelView wheel1 = root3.hi;
                if (wheel1 != null) {
                    // FirstWheelListener reads the same pulseOptions list and parses the chosen
                    // entry with Integer.parseInt. Every entry must therefore be a numeric string,
                    // or scrolling throws NumberFormatException.
                    wheel1.setEntries(vm.pulseOptions);
                }
            }
            HeartRateProWheelView wheel1 = binding != null ? binding.hi : null;
            if (wheel1 != null) {
                // A wheel's entries and its listener must use the same list, since the listener
                // gets only an index. FirstWheelListener uses pulseOptions, matching the entries
                // set just above.
                wheel1.setOnWheelChangedListener(new FirstWheelListener(vm));
            }
            BpRecordBinding root4 = BpRecordActivity.this.binding;
            if (root4 != null) {
                HeartRateProWheelView wheel2 = root4.SZkr02;
                if (wheel2 != null) {
                    wheel2.setEntries(vm.pulseOptions);
                }
            }
            HeartRateProWheelView wheel2 = binding != null ? binding.SZkr02 : null;
            if (wheel2 != null) {
                // SecondWheelListener also indexes pulseOptions, which matches the entries set on
                // this wheel.
                wheel2.setOnWheelChangedListener(new SecondWheelListener(vm));
            }
            BpRecordBinding root5 = BpRecordActivity.this.binding;
            if (root5 != null) {
                HeartRateProWheelView wheel3 = root5.x5F;
                if (wheel3 != null) {
                    wheel3.setEntries(vm.diastolicOptions);
                }
            }
            HeartRateProWheelView wheel3 = binding != null ? binding.x5F : null;
            if (wheel3 != null) {
                // ThirdWheelListener indexes diastolicOptions, which matches this wheel's entries.
                wheel3.setOnWheelChangedListener(new ThirdWheelListener(vm));
            }

            // Observe dialog show
            final class DialogStateObserver extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
                @Override
                public final Object invoke(Object o) {
                    // The value of unitType picks the dialog. CONFIRM_SAVE opens the save dialog,
                    // CONFIRM_CLEAR opens the clear dialog, and null or any other value does
                    // nothing.
                    Integer integer = (Integer) o;
                    int saveValue = SyncState.CONFIRM_SAVE.value;
                    if (integer == null || integer.intValue() != saveValue) {
                        int clearValue = SyncState.CONFIRM_CLEAR.value;
                        if (integer != null && integer.intValue() == clearValue) {
                            try {
                                ConfirmDialogFragment3 dialog = BpRecordActivity.this.clearConfirmDialog;
                                // A fragment that is already added cannot be shown again, so the
                                // reference is set to null to skip show. The catch block stops a
                                // failing show from crashing the screen, for example a show after
                                // the instance state was saved.
                                if (dialog.isAdded()) {
                                    dialog = null;
                                }
                                if (dialog != null) {
                                    dialog.show(BpRecordActivity.this.getSupportFragmentManager(), null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            ConfirmDialogFragment3 dialog = BpRecordActivity.this.saveConfirmDialog;
                            if (dialog.isAdded()) {
                                dialog = null;
                            }
                            if (dialog != null) {
                                dialog.show(BpRecordActivity.this.getSupportFragmentManager(), null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public DialogStateObserver() {
                    super(1);
                }
            }
            // The same kind of wrapper is used for the dialog observer and for the editable
            // observer, with a different int each time.
            aSeORMj_2 function1 = new aSeORMj_2(new DialogStateObserver(), 1);
            vm.unitType.observe(this, function1);

            // Observe selected calendar date
            final class TimeObserver extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
                @Override
                public final Object invoke(Object o) {
                    Long l = (Long) o;
                    // Unboxing the value throws NullPointerException if selectedTime ever holds
                    // null.
                    long longValue = l;
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(longValue);
                    BpRecordBinding rootBinding = BpRecordActivity.this.binding;
                    if (rootBinding != null) {
                        IncludedBlockBinding block = rootBinding.CD;
                        if (block != null) {
                            block.J.setText(String.valueOf(instance.get(Calendar.YEAR)));
                            // Calendar.MONTH counts from zero, so one is added. March is 2 in
                            // Calendar and is shown as 3.
                            block.P5UDM.setText(String.valueOf(instance.get(Calendar.MONTH) + 1));
                            block.vBm.setText(String.valueOf(instance.get(Calendar.DAY_OF_MONTH)));
                            // Hours use the 24-hour clock, and no value is zero-padded. For
                            // example, 09:05 shows as "9" and "5".
                            block.MK9HtzH.setText(String.valueOf(instance.get(Calendar.HOUR_OF_DAY)));
                            block.AgPdg1.setText(String.valueOf(instance.get(Calendar.MINUTE)));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public TimeObserver() {
                    super(1);
                }
            }
            FunctionObserver timeObserver = new FunctionObserver(new TimeObserver(), 3);
            vm.selectedTime.observe(this, timeObserver);

            // Observe editable state
            final class OpenResultObserver extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
                @Override
                public final Object invoke(Object o) {
                    // Only a true value opens the result dialog. A false value does nothing, and a
                    // null value throws on unboxing.
                    if ((Boolean) o) {
                        int type = DisplayMode.FIRST.value;
                        // A new result dialog is built for each true value, and BpResultListener
                        // gets this activity.
                        SvgaDialogFragment dialog = SvgaDialogFragment.Companion.newInstance(type);
                        dialog.listener = new BpResultListener(BpRecordActivity.this);
                        try {
                            if (dialog.isAdded()) {
                                dialog = null;
                            }
                            if (dialog != null) {
                                dialog.show(BpRecordActivity.this.getSupportFragmentManager(), null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public OpenResultObserver() {
                    super(1);
                }
            }
            function1 = new aSeORMj_2(new OpenResultObserver(), 2);
            vm.editable.observe(this, function1);

            // Load from intent
            Intent intent = getIntent();
            // Without an intent, the initial record state, time, detail and summary are never
            // published, so the wheels and date fields keep their defaults.
            if (intent == null) {
                return;
            }

            vm.fromFunctionManager = intent.getBooleanExtra(CommonUtils.decodeConstant(""), false);
            // An int extra picks the logged event. 0 logs ADD and 1 logs EDIT, and any other value
            // logs nothing. A missing extra reads as 0, so it counts as ADD.
            int state = intent.getIntExtra(CommonUtils.decodeConstant(""), 0);
            if (state == 0) {
                EventLogger.instance.log(CommonUtils.decodeConstant(""), ChannelId.BLOOD_PRESSURE, EventAction.OPEN, Screen.ADD);
            } else if (state == 1) {
                EventLogger.instance.log(CommonUtils.decodeConstant(""), ChannelId.BLOOD_PRESSURE, EventAction.OPEN, Screen.EDIT);
            }

            Object obj = intent.getSerializableExtra(BpRecordViewModel.intentKey);
            // instanceof is false for null as well, so a missing or different extra falls to the
            // else branch and keeps the view model's default selectedRecord.
            if (obj instanceof BloodPressureRecord) {
                BloodPressureRecord tmpRecord = (BloodPressureRecord) obj;
                vm.selectedRecord = tmpRecord;
                // The two branches differ only in the title string and the boolean. The other
                // fields come from the record's time, systolic, pulse and diastolic values.
                BpRecordState updatedPropertyValue = new BpRecordState(
                        AppContext.getInstanceString(R.string.pt), false,
                        tmpRecord.time, tmpRecord.systolic, tmpRecord.pulse, tmpRecord.diastolic
                );
                vm.recordState.setValue(updatedPropertyValue);
            } else {
                BpRecordState updatedPropertyValue = new BpRecordState(
                        AppContext.getInstanceString(R.string.pv), true,
                        vm.selectedRecord.time, vm.selectedRecord.systolic, vm.selectedRecord.pulse, vm.selectedRecord.diastolic
                );
                vm.recordState.setValue(updatedPropertyValue);
            }
            // Setting selectedTime fires TimeObserver, which fills the date and time fields from
            // the record's time.
            vm.selectedTime.setValue(vm.selectedRecord.time);
            // The detail state comes from the record's stored level. The wheel listeners recompute
            // that level from systolic and diastolic only after the user scrolls.
            vm.detailState.setValue(ScopeHelper.detailFor(vm.selectedRecord.level));
            // The summary is refreshed last, once selectedRecord, the time and the detail are all
            // set.
            vm.updateSummary();
        }
    }

    public static final int DEFAULT_INDEX = 0;
}
