/*
 * Screen for creating or editing one water intake record. initViews wires back handling, the
 * action button and a three-column cup grid, then subscribes to view model LiveData events that
 * redraw the cup, open the cup picker, confirm leaving or show a tip. It then seeds the record
 * from the launching intent, builds the cup options with one selected, starts a record loading
 * task in the view model's scope and loads a slot into its container. onPause and onResume pause
 * and resume the view model's fill animator together with the cup view's own animator.
 */
package com.taldaren.heartratepro.manage.view.act;

import app.db.util.CommonUtils;
import base.BaseBindingActivity;
import base.PageActions;

import prompts.PromptConfig;
import prompts.PromptStyle;

import app.analytics.EventLogger;

import scopes.ViewModelScopes;

import adapters.CupOptionAdapter;

import uikit.ViewAction;

import bindings.WaterRecordBinding;

import dialogs.ConfirmDialog;
import dialogs.PickerDialog;
import dialogs.TipDialog;

import recordactions.CupPickListener;
import recordactions.ExitConfirmListener;
import recordactions.RecordLoadTask;
import recordactions.SlotLoadListener;
import recordactions.TipConfirmListener;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.SingleArgCallback;

import com.taldaren.heartratepro.manage.libs.aide.view.WaterCupView;

import cups.CupOption;
import cups.CupSize;

import viewmodel.WaterRecordViewModel;

import model.WaterRecord;

import java.io.Serializable;
import java.util.ArrayList;

import runtime.UnitValue;

public final class WaterRecordActivity extends BaseBindingActivity<WaterRecordBinding, WaterRecordViewModel> {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void initViews() {
        EventLogger.logEvent(app.analytics.EventCategory.WATER, app.analytics.EventType.RECORD, CommonUtils.decodeConstant(""), null);
        // The callback is created enabled, so it takes over back presses. With unsaved changes
        // (modified) it raises exitPrompt, whose observer below shows the exit confirmation.
        // Otherwise the page is closed through PageActions. Nothing happens if the view model is
        // null.
        uikit.BackPressSupport.register(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                BaseBindingActivity<WaterRecordBinding, WaterRecordViewModel> page = WaterRecordActivity.this;
                WaterRecordViewModel vModel = page.viewModel;
                if (vModel != null) {
                    if (vModel.modified) {
                        vModel.exitPrompt.setValue(Boolean.TRUE);
                    } else {
                        PageActions.close(vModel);
                    }
                }
            }
        });
        // Binding and view model are copied into locals and null-checked, and each later step that
        // needs one of them is skipped when it is missing.
        WaterRecordBinding dBind = binding;
        if (dBind != null) {
            dBind.actionButton.setOnClickListener(new clicks.ClickDispatcher(this, 5));
            RecyclerView rcv = dBind.cupList;
            // Cup options are laid out three per row.
            rcv.setLayoutManager(new GridLayoutManager(rcv.getContext(), 3));
            rcv.setAdapter(new CupOptionAdapter(viewModel));
        }
        WaterRecordViewModel vm = viewModel;
        if (vm != null) {
            // Each observer is tied to this activity's lifecycle. The adapter lets a
            // SingleArgCallback act as an Observer, and every callback returns UnitValue.INSTANCE
            // because the interface returns Object.
            vm.refreshCup.observe(this, new WaterRecordActivity$ObserverAdapter(new SingleArgCallback() {
                @Override
                public final Object invoke(Object obj) {
                    BaseBindingActivity<WaterRecordBinding, WaterRecordViewModel> page = WaterRecordActivity.this;
                    WaterRecordBinding dataBinding = page.binding;
                    WaterCupView watCup;
                    if (dataBinding != null && (watCup = dataBinding.waterCup) != null) {
                        // The cup update is posted to the view's queue rather than run inline, so
                        // it runs later on the UI thread instead of inside the LiveData dispatch.
                        watCup.post(new ViewAction(watCup, 7));
                    }
                    return UnitValue.INSTANCE;
                }
            }));
            vm.pickerEvent.observe(this, new WaterRecordActivity$ObserverAdapter(new SingleArgCallback() {
                @Override
                public final Object invoke(Object obj) {
                    // Only a true value opens the picker. A false value does nothing, so resetting
                    // the event never reopens it.
                    if (((Boolean) obj).booleanValue()) {
                        WaterRecordActivity activity = WaterRecordActivity.this;
                        EventLogger.logEvent(app.analytics.EventCategory.WATER, app.analytics.EventType.RECORD, CommonUtils.decodeConstant(""), null);
                        int pickerType = config.PickerType.WATER.id;
                        PickerDialog dialog = PickerDialog.Factory.create(pickerType);
                        // CupPickListener receives the chosen cup, and the dialog is shown only if
                        // it is not already attached.
                        dialog.onPicked = new CupPickListener(activity);
                        if (dialog.isAdded()) {
                            dialog = null;
                        }
                        if (dialog != null) {
                            dialog.showDialog(activity.dialogFragmentManager(), null);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            }));
            vm.exitPrompt.observe(this, new WaterRecordActivity$ObserverAdapter(new SingleArgCallback() {
                @Override
                public final Object invoke(Object obj) {
                    // A true value shows a ConfirmDialog in NOTICE style built from four string
                    // resources, and ExitConfirmListener handles the user's answer.
                    boolean isAlert = ((Boolean) obj).booleanValue();
                    if (isAlert) {
                        WaterRecordActivity activity = WaterRecordActivity.this;
                        String content = activity.getString(com.taldaren.heartratepro.manage.R.string.cm);
                        PromptConfig data = new PromptConfig(content, PromptStyle.NOTICE.id, activity.getString(com.taldaren.heartratepro.manage.R.string.cl), activity.getString(com.taldaren.heartratepro.manage.R.string.pg), activity.getString(com.taldaren.heartratepro.manage.R.string.ps));
                        ConfirmDialog.Factory.create(data, new ExitConfirmListener(activity)).showDialog(activity.dialogFragmentManager(), null);
                    }
                    return UnitValue.INSTANCE;
                }
            }));
            vm.tipEvent.observe(this, new WaterRecordActivity$ObserverAdapter(new SingleArgCallback() {
                @Override
                public final Object invoke(Object obj) {
                    // The tip dialog gets a title and button text but empty content. Any exception
                    // while showing it is printed and swallowed, so the screen keeps running.
                    if (((Boolean) obj).booleanValue()) {
                        WaterRecordActivity activity = WaterRecordActivity.this;
                        TipConfirmListener listener = new TipConfirmListener(activity);
                        String title = activity.getString(com.taldaren.heartratepro.manage.R.string.ro);
                        String buttonText = strings.AppStrings.get(com.taldaren.heartratepro.manage.R.string.g1);
                        TipDialog dialog = new TipDialog();
                        dialog.listener = listener;
                        dialog.title = title;
                        dialog.content = "";
                        dialog.buttonText = buttonText;
                        try {
                            if (dialog.isAdded()) {
                                dialog = null;
                            }
                            if (dialog != null) {
                                dialog.showDialog(activity.dialogFragmentManager(), null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            }));
            // A WaterRecord passed in the intent is edited instead of a new one, and the page is
            // marked as not new. A missing or differently typed extra starts a fresh record of
            // capacity 0. With no intent at all, neither value is set here.
            Intent intent = getIntent();
            if(intent != null) {
                Serializable data = intent.getSerializableExtra(CommonUtils.decodeConstant(""));
                if (data != null && (data instanceof WaterRecord)) {
                    ((MutableLiveData) vm.record).setValue(data);
                    vm.isNewRecord.setValue(Boolean.FALSE);
                } else {
                    vm.record.setValue(new WaterRecord(0));
                    vm.isNewRecord.setValue(Boolean.TRUE);
                }
            }
            // Cup options are built only when a record exists, and option ids count up from 0 in
            // CupSize declaration order.
            WaterRecord recordBean1 = vm.record.getValue();
            if(recordBean1 != null) {
                ArrayList<CupOption> list = new ArrayList<>();
                int capacity = recordBean1.capacity;
                // A standard size selects its own option; any other capacity selects the custom one
                if (capacity == 100 || capacity == 200 || capacity == 300 || capacity == 400 || capacity == 500) {
                    int start = 0;
                    for (CupSize value : CupSize.values()) {
                        int i = start + 1;
                        // Selection is by exact volume match, so capacity 300 marks only the size
                        // whose volume is 300.
                        list.add(new CupOption(start, value.getVolume(), value.getLabel(), recordBean1.capacity == value.getVolume()));
                        start = i;
                    }
                } else {
                    int start = 0;
                    for (CupSize value : CupSize.values()) {
                        int i = start + 1;
                        // Here a capacity such as 250 leaves every standard size unselected and
                        // marks only CUSTOM.
                        if(value == CupSize.CUSTOM) {
                            list.add(new CupOption(start, value.getVolume(), value.getLabel(), true));
                        } else {
                            list.add(new CupOption(start, value.getVolume(), value.getLabel(), false));
                        }
                        start = i;
                    }
                }
                // The list is published before selectCup is given the record's capacity.
                vm.cupOptions.setValue(list);
                vm.selectCup(recordBean1.capacity);
            }
        }

        // RecordLoadTask runs in a scope obtained from the view model, so its life follows the
        // view model rather than this activity.
        if (viewModel != null)
            tasks.CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new RecordLoadTask(this, null), 3);
        if (dBind != null) {
            // The placement is logged at the load stage before the slot loader fills
            // slotContainer. SlotLoadListener gets the binding so it can act on the result, and
            // lifecycleRef ties the load to this page.
            EventLogger.trackPlacement(CommonUtils.decodeConstant(""), app.analytics.EventCategory.WATER, app.analytics.EventType.RECORD, app.analytics.EventStage.LOAD);
            slots.SlotLoader.Provider.getInstance();
            slots.SlotLoader.load(this, dBind.slotContainer, CommonUtils.decodeConstant(""), new SlotLoadListener(dBind), lifecycleRef);
        }
    }

    /**
     * Passes the view model class and layout resource to the base activity, which supplies the
     * binding and viewModel fields used throughout this screen.
     */
    public WaterRecordActivity() {
        super(WaterRecordViewModel.class, com.taldaren.heartratepro.manage.R.layout.ar, 4);
    }

    /**
     * The cup view's animator is paused only when the view model's fill animator is running at
     * that moment. The fill animator itself is then paused whenever it exists.
     */
    @Override
    public final void onPause() {
        super.onPause();
        boolean isPaused = false;
        WaterRecordViewModel vModel = viewModel;
        if(vModel != null && vModel.fillAnimator != null && vModel.fillAnimator.isRunning()) {
            isPaused = true;
        }
        if(isPaused) {
            WaterRecordBinding dBind = binding;
            if(dBind != null) {
                WaterCupView wr = dBind.waterCup;
                if(wr != null && wr.animator != null) {
                    wr.animator.pause();
                }
            }
        }
        if(viewModel != null && viewModel.fillAnimator != null) {
            viewModel.fillAnimator.pause();
        }
    }

    /**
     * Mirrors onPause. The cup view's animator resumes only if the fill animator is paused, and
     * this is checked before the fill animator is resumed, since afterwards it would no longer
     * report paused. The fill animator is then resumed whenever it exists.
     */
    @Override
    public final void onResume() {
        WaterRecordViewModel vModel;
        super.onResume();
        boolean isResume = false;
        vModel = viewModel;
        if(vModel != null && vModel.fillAnimator != null && vModel.fillAnimator.isPaused()) {
            isResume = true;
        }
        if (isResume) {
            WaterRecordBinding dBind = binding;
            if(dBind != null) {
                WaterCupView wr = dBind.waterCup;
                if(wr != null && wr.animator != null) {
                    wr.animator.resume();
                }
            }
        }
        if(viewModel != null && viewModel.fillAnimator != null) {
            viewModel.fillAnimator.resume();
        }
    }

}
