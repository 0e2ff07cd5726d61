package app.heart.ui;

import com.taldaren.heartratepro.manage.view.act.BsRecordActivity;

import concurrency.CoroutineDispatchers;

import app.ui.SimpleDialogFragment;

import launch.CoroutineHelpers;

import app.cache.ScopeHelper;

import viewmodel.BsRecordJob;
import app.viewmodel.BsRecordViewModel;

public final class BsRecordActionListener implements SimpleDialogFragment.ActionListener {
    public final BsRecordActivity activity;

    public BsRecordActionListener(BsRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        BsRecordViewModel viewModel = this.activity.viewModel;
        if (viewModel != null) {
            CoroutineHelpers.launchDefault(ScopeHelper.viewModelScope(viewModel), CoroutineDispatchers.IO, null, new BsRecordJob(viewModel, null), 2);
        }
    }
}
