package NavigationModule;

// Holder of the app's navigator (the screen router the ViewModels send commands to).
public final class Holder {
    private static final Navigator NAVIGATOR = new Navigator();

    private Holder() {
    }

    public static Navigator getNavigator() {
        return NAVIGATOR;
    }

    public static final class Navigator {
        // The screen that hosts the navigation (it sets itself while shown); commands without one are dropped.
        public Commands.Command.Handler handler;

        public void execute(Commands.Command command) {
            Commands.Command.Handler current = handler;
            if (current != null) {
                current.apply(command);
            }
        }
    }
}
