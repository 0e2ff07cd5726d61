/*
 * Passes a choice from the item grid dialog to the measure history view model. It launches
 * MeasureUpdateDataCoroutine with the chosen index in the view model's scope. Nothing happens when
 * the activity has no view model.
 */
package app.heart.ui;

import app.cache.ScopeHelper;
import app.ui.ItemGridDialog;
import app.viewmodel.MeasureHistoryViewModel;
import app.viewmodel.MeasureUpdateDataCoroutine;
import kotlinx.coroutines.BuildersKt;

import com.taldaren.heartratepro.manage.view.act.MeasureHistoryActivity;

public final class MeasureHistoryListener implements ItemGridDialog.OnSelectListener {
    public final MeasureHistoryActivity activity;

    @Override
    public void onSelected(int i) {
        MeasureHistoryViewModel v = activity.viewModel;
        if (v != null) {
            // launch returns at once and the update runs asynchronously, so the data changes after
            // onSelected returns. The coroutine is cancelled together with the view model's scope.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(v), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MeasureUpdateDataCoroutine(v, i, null));
        }
    }

    public MeasureHistoryListener(MeasureHistoryActivity measureHistoryActivity) {
        this.activity = measureHistoryActivity;
    }
}
