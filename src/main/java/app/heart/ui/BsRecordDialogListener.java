/*
 * Turns the answer in a confirm dialog into an insertData call on the view model, passing the
 * record currently held in its live data, with true on confirm and false on cancel.
 */
package app.heart.ui;

import androidx.lifecycle.LiveData;

import com.taldaren.heartratepro.manage.view.act.BsRecordActivity;

import app.ui.ConfirmDialog;

import app.cache.model.Record;

import app.viewmodel.BsRecordViewModel;

public final class BsRecordDialogListener implements ConfirmDialog.ConfirmListener {
    public final BsRecordActivity activity;

    public BsRecordDialogListener(BsRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        BsRecordViewModel viewModel = this.activity.viewModel;
        // No view model, no live data or no value yet each skip the insert without notice, and the
        // view model is read again from the activity just before the call.
        if (viewModel != null) {
            LiveData liveRecord = viewModel.record;
            if (liveRecord != null) {
                Record record = (Record) liveRecord.getValue();
                if (record != null) {
                    BsRecordViewModel current = this.activity.viewModel;
                    if (current != null) {
                        current.insertData(record, true);
                    }
                }
            }
        }
    }

    @Override
    public final void onCancel() {
        // Follows the same path as onConfirm and differs only in the false flag passed to
        // insertData.
        BsRecordViewModel viewModel = this.activity.viewModel;
        if (viewModel != null) {
            LiveData liveRecord = viewModel.record;
            if (liveRecord != null) {
                Record record = (Record) liveRecord.getValue();
                if (record != null) {
                    BsRecordViewModel current = this.activity.viewModel;
                    if (current != null) {
                        current.insertData(record, false);
                    }
                }
            }
        }
    }
}
