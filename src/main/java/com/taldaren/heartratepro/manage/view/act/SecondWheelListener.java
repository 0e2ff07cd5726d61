package com.taldaren.heartratepro.manage.view.act;

import bloodpressure.BpLevel;

import app.cache.model.BloodPressureRecord;
import app.viewmodel.BpRecordViewModel;

import wheel.WheelChangedListener;

/**
 * Listens for changes in the pulse wheel and updates ViewModel state.
 */
public final class SecondWheelListener implements WheelChangedListener {

    // Reference to ViewModel holding the selected record
    public final BpRecordViewModel viewModel;


    /**
     * Called when user scrolls to a new value on the pulse wheel.
     * Parses selected pulse and recalculates BP level automatically.
     */
    @Override
    public void onWheelChanged(int newIndex) {
        // Get currently selected record
        BloodPressureRecord record = viewModel.selectedRecord;

        // Update pulse based on selected index
        int newPulse = Integer.parseInt(
                (String) viewModel.pulseOptions.get(newIndex)
        );
        record.pulse = newPulse;

        BpLevel[] levels = BpLevel.values();

        int levelIndex = 0;
        int levelValue = BpLevel.NONE.value;

        // Iterate all BP levels
        while (levelIndex < levels.length) {

            BpLevel currentLevel = levels[levelIndex];

            // Check if current record matches this BP level
            boolean matches = currentLevel.matches(
                    record.systolic,
                    record.diastolic
            );

            // Keep the highest priority matched level
            if (matches && currentLevel.value > levelValue) {
                levelValue = currentLevel.value;
            }

            levelIndex++;
        }

        // Apply calculated BP level to record
        record.level = levelValue;

        viewModel.updateDetail(record);
    }


    /**
     * Constructor.
     * Binds ViewModel used for updating selected BP record.
     */
    public SecondWheelListener(BpRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
