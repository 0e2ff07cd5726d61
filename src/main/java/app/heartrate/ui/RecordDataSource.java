/*
 * Passes the picked chip's value, read as a long, to the fragment's view model to reload that day.
 */
package app.heartrate.ui;

import app.items.SelectableItem;
import app.ui.FlexDialogFragment;
import app.viewmodel.DailyDataViewModel;

/** The day picked in BloodSugarFragment's records dialog: the screen shows that day's readings. */
public final class RecordDataSource implements FlexDialogFragment.ItemClickListener {
    public final BloodSugarFragment fragment;

    public RecordDataSource(BloodSugarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(SelectableItem item) {
        DailyDataViewModel viewModel = this.fragment.viewModel;
        // Nothing happens before the view model is set or when the dialog gives no item.
        if (viewModel != null && item != null) {
            viewModel.updateData(((Number) item.value).longValue());
        }
    }
}
