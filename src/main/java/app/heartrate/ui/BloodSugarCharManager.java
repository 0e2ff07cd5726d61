package app.heartrate.ui;

import app.ui.TagSelectDialog;
import app.viewmodel.CandleChartState;
import app.item.ItemStateModel;

/** The range picked in BloodPressureFragment's records dialog: the screen reloads its chart and list for it. */
public final class BloodSugarCharManager implements TagSelectDialog.OnItemPickedListener {
    public final BloodPressureFragment fragment;

    public BloodSugarCharManager(BloodPressureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemPicked(ItemStateModel item) {
        CandleChartState viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            viewModel.updateData(item);
        }
    }
}
