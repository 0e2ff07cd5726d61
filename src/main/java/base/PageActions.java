package base;

// Closing a screen from its model (base.ActivityLauncher.finish)
public final class PageActions {
    private PageActions() {
    }

    public static void close(ActivityLauncher viewModel) {
        ActivityLauncher.finish(viewModel);
    }
}
