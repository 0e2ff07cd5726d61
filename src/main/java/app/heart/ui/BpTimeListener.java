/*
 * Takes a time picked in the date-time picker and stores it both in the view model's observable
 * selected time and in the selected record; while the view model is null the time is dropped.
 */
package app.heart.ui;

import com.taldaren.heartratepro.manage.view.act.BpRecordActivity;

import app.ui.DateTimePickerDialogFragment;

import app.viewmodel.BpRecordViewModel;

public final class BpTimeListener implements DateTimePickerDialogFragment.DateChangedListener {
    public final BpRecordActivity activity;

    public BpTimeListener(BpRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(long time) {
        BpRecordViewModel viewModel = this.activity.viewModel;
        if (viewModel != null) {
            viewModel.selectedTime.setValue(time);
            viewModel.selectedRecord.time = time;
        }
    }
}
