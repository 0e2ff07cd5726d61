package com.taldaren.heartratepro.manage.view.act;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import ads.InterstitialAdController;
import app.binding.BsRecordBinding;
import app.calc.SugarCalculator;
import app.common.NumberFormatter;
import app.db.util.CommonUtils;
import app.heart.ui.BsRecordActionListener;
import app.heart.ui.BsRecordApiAdLoader;
import app.heart.ui.BsRecordDialogCallback;
import app.heart.ui.BsRecordDialogListener;
import app.heart.ui.BsRecordListener;
import app.model.RecordEvent;
import app.ui.ConfirmDialog;
import app.ui.DateTimePickerDialogFragment;
import app.ui.SimpleDialogFragment;
import app.ui.SvgaDialogFragment;
import app.ui.WheelPickerFragment;
import app.viewmodel.BsRecordViewModel;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;
import content.ConfirmContent;
import options.DisplayMode;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Add a blood-sugar reading (the layout binds value, unit, condition and time to the model); after a save the result animation, then the result
public final class BsRecordActivity extends BaseActivity<BsRecordBinding, BsRecordViewModel> {
    public static final int INIT_MARKER = 0;
    public InterstitialAdController pendingAd;

    public BsRecordActivity() {
        super(BsRecordViewModel.class, R.layout.a5, 4);
    }

    @Override
    public final void setupViews() {
        BsRecordViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        vm.saveSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean saved) {
                if (saved != null && saved) {
                    SvgaDialogFragment dialog = SvgaDialogFragment.Factory.newInstance(DisplayMode.SECOND.value);
                    dialog.listener = new BsRecordDialogCallback(BsRecordActivity.this);
                    try {
                        dialog.show(getSupportFragmentManager(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Opened from the overview's add control (it passes true): after a delete the function manager opens, as for blood pressure
        vm.fromManager = getIntent().getBooleanExtra(CommonUtils.decodeConstant(""), false);
        java.io.Serializable given = getIntent().getSerializableExtra(CommonUtils.decodeConstant(""));
        if (given instanceof app.cache.model.Record && vm.recordData.getValue() == null) {
            // A stored reading (a history row): shown in the screen's unit and condition, to edit or delete
            app.cache.model.Record record = (app.cache.model.Record) given;
            vm.recordData.setValue(record);
            vm.isNewRecord.setValue(Boolean.FALSE);
            vm.type = record.group;
            vm.inputValue.setValue(String.valueOf(NumberFormatter.format(SugarCalculator.convert(record.type, record.sugar, vm.unit))));
            vm.updateResult();
        }
        if (vm.recordData.getValue() == null) {
            // A new reading: now, in the saved unit and condition
            vm.recordData.setValue(new app.cache.model.Record(0L, 0f, vm.unit, vm.type, System.currentTimeMillis()));
        }
        final BsRecordBinding form = this.binding;
        if (form != null) {
            // Save: the typed value goes through the model's range check, duplicate check and insert
            form.actionButton.setOnClickListener(v -> {
                vm.inputValue.setValue(String.valueOf(form.inputText.getText()));
                vm.checkSaveData(0);
            });
            // The time row (the included date-time block): the picker's result becomes the record's time
            form.includedBlock.getRoot().setOnClickListener(v -> {
                DateTimePickerDialogFragment picker = new DateTimePickerDialogFragment();
                Bundle args = new Bundle();
                args.putLong(DateTimePickerDialogFragment.ARG_TIME, vm.recordData.getValue().timestamp);
                picker.setArguments(args);
                picker.listener = new BsRecordListener(this);
                picker.show(getSupportFragmentManager(), null);
            });
            // Delete, for a stored reading: asks first, then the model deletes it
            View delete = findViewById(R.id.bs_delete);
            delete.setVisibility(Boolean.FALSE.equals(vm.isNewRecord.getValue()) ? View.VISIBLE : View.GONE);
            delete.setOnClickListener(v -> {
                SimpleDialogFragment dialog = new SimpleDialogFragment();
                dialog.listener = new BsRecordActionListener(this);
                dialog.show(getSupportFragmentManager(), null);
            });
            // The meal-state row: the picked condition becomes the record's, and the grade follows it
            form.listLayout.setOnClickListener(v -> {
                WheelPickerFragment picker = new WheelPickerFragment();
                Bundle args = new Bundle();
                args.putLong(WheelPickerFragment.ARG_KEY, vm.type);
                picker.setArguments(args);
                picker.listener = item -> {
                    if (item != null) {
                        vm.type = item.id;
                        vm.recordData.getValue().group = item.id;
                        form.valueText.setText(item.getName());
                        vm.updateResult();
                    }
                };
                picker.show(getSupportFragmentManager(), null);
            });
        }
        // A reading already stored at this time: ask whether to replace it; either answer goes on with the save
        vm.recordEvent.observe(this, event -> {
            if (event == RecordEvent.DUPLICATE_FOUND) {
                ConfirmDialog dialog = new ConfirmDialog();
                Bundle args = new Bundle();
                args.putSerializable(ConfirmDialog.ARG_KEY, new ConfirmContent(getString(R.string.ps), getString(R.string.bs_duplicate),
                        getString(R.string.w_yes), getString(R.string.w_no)));
                dialog.setArguments(args);
                dialog.listener = new BsRecordDialogListener(this);
                dialog.show(getSupportFragmentManager(), null);
            }
        });
        loadApiAd();
    }

    // Loads the interstitial shown after the result animation
    public final void loadApiAd() {
        BsRecordViewModel vm = this.viewModel;
        if (vm != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BsRecordApiAdLoader(this, null));
        }
    }
}
