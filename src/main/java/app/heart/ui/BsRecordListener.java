package app.heart.ui;

import app.cache.model.RecordModel;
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
            bsRecordViewModel.timestamp.xCKfF(millis);
            RecordModel value = bsRecordViewModel.recordLiveData.getValue();
            if (value != null && value.millis != millis) {
                bsRecordViewModel.changed = true;
                value.millis = millis;
                bsRecordViewModel.recordLiveData.xCKfF(value);
            }
        }
    }

}
