package app.viewmodel;

// Shows a feature group of the home screen a moment after its flag was set to true (twin of FlagSetterRunnable):
// 0 sixth, 1 eighth, 2 first, 3 third group.
public final class GroupShowRunnable implements Runnable {
    public final ViewModelHolder viewModel;
    public final int index;

    public GroupShowRunnable(ViewModelHolder viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                viewModel.sixthGroupLive.setValue(Boolean.TRUE);
                break;
            case 1:
                viewModel.eighthGroupLive.setValue(Boolean.TRUE);
                break;
            case 2:
                viewModel.firstGroupLive.setValue(Boolean.TRUE);
                break;
            default:
                viewModel.thirdGroupLive.setValue(Boolean.TRUE);
                break;
        }
    }
}
