package com.taldaren.heartratepro.manage.view.act;

import bloodpressure.BpLevel;

import app.cache.model.BloodPressureRecord;
import app.viewmodel.BpRecordViewModel;

import wheel.WheelChangedListener;

/**
 * Listener for the first wheel (Systolic).
 * Updates the systolic value and automatically recalculates BP level.
 */
public final class FirstWheelListener implements WheelChangedListener {

    // ViewModel holding the currently selected BP record
    public final BpRecordViewModel viewModel;


    /**
     * Called when user scrolls the systolic wheel.
     * Converts the selected index to value, stores it,
     * then recalculates BP level from systolic and diastolic.
     */
    @Override
    public void onWheelChanged(int newIndex) {
        BloodPressureRecord record = viewModel.selectedRecord;

        // Convert wheel index -> systolic value
        int newSystolic = Integer.parseInt(
                (String) viewModel.pulseOptions.get(newIndex)
        );
        record.systolic = newSystolic;

        BpLevel[] levels = BpLevel.values();

        // Loop through all BP levels
        int i = 0;
        int calculatedLevel = BpLevel.NONE.value;

        // Find highest matching BP level
        while (i < levels.length) {
            BpLevel currentLevel = levels[i];
            boolean matches = currentLevel.matches(record.systolic, record.diastolic);

            // Choose the level with the highest enum value
            if (matches && currentLevel.value > calculatedLevel) {
                calculatedLevel = currentLevel.value;
            }

            i++;
        }

        // Save BP level to record
        record.level = calculatedLevel;

        viewModel.updateDetail(record);
    }


    /**
     * Constructor: binds the ViewModel that controls the selected record.
     */
    public FirstWheelListener(BpRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
