package com.taldaren.heartratepro.manage.view.act;

import bloodpressure.BpLevel;

import app.cache.model.BloodPressureRecord;
import app.viewmodel.BpRecordViewModel;

import wheel.WheelChangedListener;

/**
 * Listener for the third wheel (Diastolic).
 * Updates diastolic value and automatically recalculates BP level.
 */
public final class ThirdWheelListener implements WheelChangedListener {

    // Reference to ViewModel that stores the selected BP record
    public final BpRecordViewModel viewModel;


    /**
     * Called when user scrolls the diastolic wheel.
     * Converts index to diastolic value, saves it,
     * then calculates matching BP level.
     */
    @Override
    public void onWheelChanged(int newIndex) {
        BloodPressureRecord record = viewModel.selectedRecord;

        // Convert wheel index -> diastolic value
        int newDiastolic = Integer.parseInt(
                (String) viewModel.diastolicOptions.get(newIndex)
        );
        record.diastolic = newDiastolic;


        BpLevel[] levels = BpLevel.values();

        // Loop through all BP levels
        int i = 0;
        int calculatedLevel = BpLevel.NONE.value;

        // Check which BP level matches current record values
        while (i < levels.length) {
            BpLevel current = levels[i];
            boolean matches = current.matches(record.systolic, record.diastolic);

            // Choose the highest-level match
            if (matches && current.value > calculatedLevel) {
                calculatedLevel = current.value;
            }

            i++;
        }

        // Save final calculated level into the record
        record.level = calculatedLevel;

        viewModel.updateDetail(record);
    }


    /**
     * Constructor: binds the ViewModel storing the selected BP record.
     */
    public ThirdWheelListener(BpRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
