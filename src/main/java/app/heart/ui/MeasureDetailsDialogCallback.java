/*
 * Confirm-dialog listener for the measurement details screen. onConfirm launches the delete lambda
 * in the view model's scope on the background dispatcher, and onCancel does nothing. Nothing is
 * launched while the view model is null.
 */
package app.heart.ui;

import app.cache.ScopeHelper;
import dispatch.AppDispatchers;
import tasks.CoroutineLauncher;
import app.reflect.KProperty;
import app.ui.ConfirmDialogFragment3;
import app.viewmodel.DeleteDataLambda;
import app.viewmodel.ManagerViewModel;

import com.taldaren.heartratepro.manage.view.act.MeasureDetailsActivity;

public final class MeasureDetailsDialogCallback implements ConfirmDialogFragment3.ConfirmListener {
    public final MeasureDetailsActivity activity;

    public MeasureDetailsDialogCallback(MeasureDetailsActivity measureDetailsActivity) {
        this.activity = measureDetailsActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        KProperty<Object>[] kPropertyArr = MeasureDetailsActivity.delegatedProperties;
        ManagerViewModel managerViewModel = (ManagerViewModel) this.activity.viewModel;
        if (managerViewModel != null) {
            // The deletion runs off the main thread, inside the scope returned for this view model
            // rather than the activity.
            CoroutineLauncher.launch(ScopeHelper.viewModelScope(managerViewModel), AppDispatchers.BACKGROUND, null, new DeleteDataLambda(managerViewModel, null), 2);
        }
    }
}
