/*
 * When the dialog's action fires, launches a DeleteDataContinuation for the view model on the view
 * model's own scope with the background dispatcher.
 */
package app.heart.ui;

import com.taldaren.heartratepro.manage.view.act.BsRecordActivity;

import dispatching.CoroutineDispatchers;

import app.ui.SimpleDialogFragment;

import builder.CoroutineLauncher;

import app.cache.ScopeHelper;

import app.viewmodel.BsRecordViewModel;
import app.viewmodel.DeleteDataContinuation;

public final class BsRecordActionListener implements SimpleDialogFragment.ActionListener {
    public final BsRecordActivity activity;

    public BsRecordActionListener(BsRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        BsRecordViewModel viewModel = this.activity.viewModel;
        // Nothing is launched while the activity has no view model.
        if (viewModel != null) {
            CoroutineLauncher.launch(ScopeHelper.viewModelScope(viewModel), CoroutineDispatchers.background, null, new DeleteDataContinuation(viewModel, null), 2);
        }
    }
}
