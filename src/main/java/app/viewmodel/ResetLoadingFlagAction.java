/*
 * Callback that, when invoked, passes false to the loading view model's loadingLive through xCKfF
 * and returns Unit.
 */
package app.viewmodel;

import core.UnitType;

public final class ResetLoadingFlagAction extends runtime.LambdaBase implements functions.SuspendFunction0 {
    public final LoadingViewModel viewModel;

    public ResetLoadingFlagAction(LoadingViewModel loadingViewModel) {
        super(0);
        this.viewModel = loadingViewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.loadingLive.xCKfF(Boolean.FALSE);
        return UnitType.instance;
    }
}
