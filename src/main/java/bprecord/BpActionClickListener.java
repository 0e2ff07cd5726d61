/*
 * Each action button of BpRecordActivity gets its own instance, told apart by index. On click it
 * reads the activity's view model at that moment and either launches the save coroutine or sets
 * unitType to the clear request.
 */
package bprecord;

import android.view.View;

import app.viewmodel.BpRecordViewModel;
import app.viewmodel.SaveDataCoroutine;
import bloodpressure.SyncState;

import androidx.lifecycle.ViewModelKt;

import com.taldaren.heartratepro.manage.view.act.BpRecordActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// The BP screen's two actions: 0 saves the reading (checked first), 1 asks to clear it
public final class BpActionClickListener implements View.OnClickListener {
    public final BpRecordActivity activity;
    public final int index;

    public BpActionClickListener(BpRecordActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        BpRecordViewModel vm = activity.viewModel;
        // Clicks before the activity has a view model are ignored.
        if (vm == null) {
            return;
        }
        // Every index other than 0 takes the clear branch.
        if (this.index == 0) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveDataCoroutine(vm, null));
        } else {
            vm.unitType.setValue(SyncState.CONFIRM_CLEAR.value);
        }
    }
}
