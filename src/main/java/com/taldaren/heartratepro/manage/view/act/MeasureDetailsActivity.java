package com.taldaren.heartratepro.manage.view.act;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import java.io.Serializable;

import app.binding.HeartRateMeasureBinding;
import app.cache.model.ReadingRecord;
import app.data.ConfirmModel;
import app.data.RecordType;
import app.db.util.CommonUtils;
import app.heart.ui.MeasureDetailsActionListener;
import app.heart.ui.MeasureDetailsDialogCallback;
import app.heart.ui.MeasureDetailsToggleListener;
import app.ui.ConfirmDialogFragment3;
import app.viewmodel.ManagerViewModel;
import app.viewmodel.MeasureDetailsInsertDataContinuation;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;
import app.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// One heart-rate reading (from the measuring screen or a list row): its value, zone and level; save stores it and opens the
// result, delete asks first
public final class MeasureDetailsActivity extends BaseActivity<HeartRateMeasureBinding, ManagerViewModel> {
    public static final KProperty<Object>[] delegatedProperties = new KProperty[0];

    public MeasureDetailsActivity() {
        super(ManagerViewModel.class, R.layout.a_, 4);
    }

    @Override
    public final void setupViews() {
        final ManagerViewModel vm = this.viewModel;
        final HeartRateMeasureBinding binding = this.binding;
        if (vm == null || binding == null) {
            return;
        }
        Serializable record = getIntent().getSerializableExtra(CommonUtils.decodeConstant(""));
        if (record instanceof ReadingRecord) {
            vm.recordLiveData.setValue((ReadingRecord) record);
            vm.setTypeValue(((ReadingRecord) record).zoneIndex);
            vm.setLevel(((ReadingRecord) record).restingBpm);
            vm.setValue(((ReadingRecord) record).bpm);
        } else {
            // Opened with no reading: from the overview (its flag) the action goes on to the heart-rate tracker, else back
            vm.enableContent = getIntent().getBooleanExtra(CommonUtils.decodeConstant(""), false);
            vm.hasDataLiveData.setValue(false);
        }
        vm.recordLiveData.observe(this, new Observer<ReadingRecord>() {
            @Override
            public final void onChanged(ReadingRecord reading) {
                if (reading != null) {
                    binding.valueText.setText(String.valueOf(reading.year));
                    binding.unitText.setText(R.string.gc);
                }
            }
        });
        vm.hasDataLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean hasData) {
                binding.firstPanel.setVisibility(hasData ? View.VISIBLE : View.GONE);
                binding.secondPanel.setVisibility(hasData ? View.VISIBLE : View.GONE);
                ((View) binding.iconImage.getParent()).setVisibility(hasData ? View.VISIBLE : View.GONE);
                if (!hasData) {
                    binding.valueText.setText(R.string.hr_no_reading);
                }
                binding.actionButton.setText(hasData ? R.string.w_save : vm.enableContent ? R.string.hr_to_tracker : R.string.w_back);
            }
        });
        vm.zoneLiveData.observe(this, binding.titleText::setText);
        vm.levelLiveData.observe(this, binding.captionText::setText);
        vm.valueLiveData.observe(this, binding.footerText::setText);
        // The measuring states (R.array.g, the reading's zoneIndex): a tap sets the reading's state, and so its zone's level,
        // and closes them
        String[] zones = getResources().getStringArray(R.array.g);
        for (int i = 0; i < zones.length; i++) {
            final int zone = i;
            TextView option = new TextView(this);
            option.setText(zones[i]);
            option.setPadding(24, 24, 24, 24);
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    vm.setTypeValue(zone);
                    ReadingRecord reading = vm.recordLiveData.getValue();
                    if (reading != null) {
                        vm.setLevel(reading.getZone().level);
                    }
                    handleToggleClick(false, false);
                }
            });
            binding.thirdPanel.addView(option);
        }
        // Set once the reading is stored (MeasureDetailsInsertDataContinuation): then the result opens
        vm.isSavingLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean saved) {
                if (saved != null && saved) {
                    vm.saveResult();
                }
            }
        });
        binding.actionButton.setOnClickListener(new MeasureDetailsActionListener(this, 0));
        binding.iconImage.setOnClickListener(new MeasureDetailsActionListener(this, 1));
        binding.firstPanel.setOnClickListener(new MeasureDetailsToggleListener(this, 0));
        binding.secondPanel.setOnClickListener(new MeasureDetailsToggleListener(this, 1));
        // The typed rate is the reading's rate: its value (ManagerViewModel.setValue) and the rate its zone is judged by
        // (`year`, as CameraViewModel.newReading gives both); the level follows the zone. An emptied field gives back the rate
        // the screen opened with
        final int openedYear = record instanceof ReadingRecord ? ((ReadingRecord) record).year : 0;
        final int openedBpm = record instanceof ReadingRecord ? ((ReadingRecord) record).bpm : 0;
        TextViewBindingAdapter.setTextWatcher(binding.inputText, () -> {
            String typed = String.valueOf(binding.inputText.getText());
            ReadingRecord reading = vm.recordLiveData.getValue();
            if (reading != null) {
                reading.year = typed.isEmpty() ? openedYear : Integer.parseInt(typed);
                vm.setValue(typed.isEmpty() ? openedBpm : reading.year);
                vm.setLevel(reading.getZone().level);
            }
        });
    }

    // Stores the reading; its result opens when stored. With no reading, goes on (ManagerViewModel.navigateNext)
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void handlePrimaryClick(boolean save) {
        ManagerViewModel vm = this.viewModel;
        if (vm != null && vm.recordLiveData.getValue() == null) {
            vm.navigateNext();
        } else if (vm != null && save) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) new MeasureDetailsInsertDataContinuation(vm, null));
        }
    }

    // Asks whether to delete the reading (MeasureDetailsDialogCallback deletes it)
    public final void handleSecondaryClick() {
        ConfirmModel model = new ConfirmModel(getString(R.string.d5), RecordType.CLEAR.id, R.drawable.ta, getString(R.string.pa), getString(R.string.np));
        ConfirmDialogFragment3 dialog = ConfirmDialogFragment3.Companion.newInstance(model, new MeasureDetailsDialogCallback(this));
        try {
            dialog.show(getSupportFragmentManager(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows or hides the zone choices
    public final void handleToggleClick(boolean show, boolean animate) {
        HeartRateMeasureBinding binding = this.binding;
        if (binding != null) {
            binding.thirdPanel.setVisibility(show && binding.thirdPanel.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        }
    }

    // Shows or hides the rate input
    public final void handleOptionClick(boolean show) {
        HeartRateMeasureBinding binding = this.binding;
        if (binding != null) {
            binding.inputText.setVisibility(show && binding.inputText.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        }
    }
}
