package app.base;

// The navigation ViewModel base under the name these callers import; all of it is in base.ActivityLauncher.
public abstract class BaseViewModel extends base.ActivityLauncher {

    // Closes the screen once its data is saved (= ActivityLauncher.finish).
    public static void notifySaved(base.ActivityLauncher viewModel) {
        finish(viewModel);
    }
}
