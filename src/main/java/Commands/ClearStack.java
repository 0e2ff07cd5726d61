package Commands;

// Navigator command: drop the screens stacked on the main one.
public final class ClearStack implements Command {
}
