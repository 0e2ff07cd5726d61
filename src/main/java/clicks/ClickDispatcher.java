/*
 * Handles clicks on the water record screen. Only index 5 does anything: it saves through the
 * activity's view model, and does nothing when that view model is null.
 */
package clicks;

import android.view.View;

import com.taldaren.heartratepro.manage.view.act.WaterRecordActivity;

import viewmodel.WaterRecordViewModel;

// The water screen's action button (5): saves the record
public final class ClickDispatcher implements View.OnClickListener {
    public final Object owner;
    public final int index;

    public ClickDispatcher(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (this.index == 5) {
            // The owner is cast only inside this branch, so other indices never need a
            // WaterRecordActivity.
            WaterRecordViewModel vm = ((WaterRecordActivity) this.owner).viewModel;
            if (vm != null) {
                vm.save();
            }
        }
    }
}
