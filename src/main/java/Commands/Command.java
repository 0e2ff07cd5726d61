package Commands;

// A command for the app's navigator (NavigationModule.Holder).
public interface Command {
    interface Handler {
        void apply(Command command);
    }
}
