package app.heartrate.ui;

import app.base.LoadViewModelAwaiter;
import app.viewmodel.BpNoteViewModel;
import app.viewmodel.BsChartValueSelectContinuation;

public final class ChartSelectionListener implements bewtHh.XcZs5Z6_2 {
    public final HeartRateFragment fragment;

    public ChartSelectionListener(HeartRateFragment heartratefragment) {
        this.fragment = heartratefragment;
    }

    @Override
    public final void KdKdW(abShy.EM7lEwz_2 entry, qxhD.w1R_2 highlight) {
        LoadViewModelAwaiter loadviewmodelawaiter = this.fragment;
        int mode = HeartRateFragment.DEFAULT_MODE;
        BpNoteViewModel viewModel = (BpNoteViewModel) loadviewmodelawaiter.viewModel;
        if (viewModel != null) {
            Ek5zKn.w1R_2.w1R(KzeTXz.QG_2.h8(viewModel), null, null, new BsChartValueSelectContinuation(viewModel, entry, null), 3);
        }
    }

    @Override
    public final void QG() {
    }
}
