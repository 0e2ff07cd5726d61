package app.heartrate.ui;

import app.ui.ItemGridDialog;
import app.viewmodel.HeartRateViewModel;

/** The range picked in HeartTrackerFragment's grid dialog: kept as the selection and the chart reloaded for it. */
public final class EntrySelectListener implements ItemGridDialog.OnSelectListener {
    public final HeartTrackerFragment fragment;

    public EntrySelectListener(HeartTrackerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(int position) {
        HeartRateViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            viewModel.selectedIndex.set(position);
            viewModel.updateData(position);
        }
    }
}
