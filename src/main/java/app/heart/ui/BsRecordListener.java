/*
 * Pushes a time picked in the date-time dialog into the BS record view model. The timestamp
 * LiveData is updated on every pick. The loaded record is changed, and marked edited, only when
 * its time really differs.
 */
package app.heart.ui;

import app.cache.model.Record;
import app.ui.DateTimePickerDialogFragment;
import app.viewmodel.BsRecordViewModel;

import com.taldaren.heartratepro.manage.view.act.BsRecordActivity;

public final class BsRecordListener implements DateTimePickerDialogFragment.DateChangedListener {
    public final BsRecordActivity activity;


    public BsRecordListener(BsRecordActivity bsRecordActivity) {
        this.activity = bsRecordActivity;
    }

    @Override
    public void onChanged(long millis) {
        BsRecordViewModel bsRecordViewModel = activity.viewModel;
        if (bsRecordViewModel != null) {
            bsRecordViewModel.timestamp.setValue(millis);
            Record value = bsRecordViewModel.recordData.getValue();
            // Comparing first means picking the same time again neither sets edited nor makes
            // recordData emit again.
            if (value != null && value.timestamp != millis) {
                bsRecordViewModel.edited = true;
                value.timestamp = millis;
                // The same changed object is set again so that observers of recordData are told
                // about the new timestamp.
                bsRecordViewModel.recordData.setValue(value);
            }
        }
    }

}
