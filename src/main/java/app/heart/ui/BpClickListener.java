/*
 * Handles clicks on the record screen, and the type given at construction picks the action. Type 0
 * opens the activity's info list dialog. Type 2 opens the tag menu with the ids parsed from the
 * selected record's note marked. Any other type opens a date-time picker set to the selected time,
 * whose BpTimeListener writes the picked time back into the view model.
 */
package app.heart.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.taldaren.heartratepro.manage.view.act.BpRecordActivity;

import app.db.util.CommonUtils;

import app.ui.DateTimePickerDialogFragment;
import app.ui.InfoListFragment;
import app.ui.TagSelectionFragment;
import json.JsonCodec;

import app.viewmodel.BpRecordViewModel;

public final class BpClickListener implements View.OnClickListener {
    /**
     * This is fixed at construction, and any value other than 0 and 2 falls through to the
     * date-time picker.
     */
    public final int type;
    public final BpRecordActivity activity;

    public BpClickListener(BpRecordActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BpRecordActivity activity = this.activity;
                try {
                    InfoListFragment dialog = activity.dialogHolder;
                    // A dialog that is already added is not shown again, because adding the same
                    // fragment twice fails; errors from show are printed and swallowed.
                    if (dialog.isAdded()) {
                        dialog = null;
                    }

                    if (dialog != null) {
                        dialog.show(activity.fragmentManager(), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                // The tag menu, with the tags of the record's note selected
                BpRecordActivity activity = this.activity;
                TagSelectionFragment menu = activity.actionMenu;
                long[] ids = null;
                try {
                    ids = (long[]) new JsonCodec().fromJson(long[].class, activity.viewModel.selectedRecord.note);
                } catch (Exception e) {
                    // An unreadable id list counts as empty
                }
                // A note that fails to parse, or parses to null, leaves the menu with no tags
                // selected instead of keeping an earlier selection.
                menu.selectedIds = ids != null ? ids : new long[0];
                if (!menu.isAdded()) {
                    menu.show(activity.fragmentManager(), null);
                }
                return;
            }
            default: {
                BpRecordActivity activity = this.activity;
                BpRecordViewModel viewModel = activity.viewModel;
                LiveData data;
                Long time;
                // With no view model, no selected-time data or no value yet, the current clock
                // time is used instead, so the picker always opens on a real time.
                if (viewModel == null || (data = viewModel.selectedTime) == null || (time = (Long) data.getValue()) == null) {
                    time = System.currentTimeMillis();
                }

                long selectedTime = time;
                DateTimePickerDialogFragment picker = new DateTimePickerDialogFragment();
                Bundle arguments = new Bundle();
                arguments.putLong(CommonUtils.decodeConstant(""), selectedTime);
                picker.setArguments(arguments);
                // The listener is attached before show, so a picked time always reaches the view
                // model.
                picker.listener = new BpTimeListener(activity);

                try {
                    if (picker.isAdded()) {
                        picker = null;
                    }

                    if (picker != null) {
                        picker.show(activity.fragmentManager(), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
