/*
 * Applies a cup volume picked in the picker dialog to the water screen's view model.
 */
package recordactions;

import com.taldaren.heartratepro.manage.view.act.WaterRecordActivity;

import dialogs.PickerDialog;
import viewmodel.WaterRecordViewModel;

// A custom cup volume was picked: it becomes the record's capacity
public final class CupPickListener implements PickerDialog.OnPicked {
    public final WaterRecordActivity activity;

    public CupPickListener(WaterRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPicked(int value) {
        WaterRecordViewModel vm = activity.viewModel;
        // With no view model the pick is dropped. Otherwise the screen is marked modified first,
        // and then the cup is selected.
        if (vm != null) {
            vm.modified = true;
            vm.selectCup(value);
        }
    }
}
