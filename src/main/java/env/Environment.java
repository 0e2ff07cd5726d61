package env;

import state.StateHolder;

// Which test group's remote settings apply.
public final class Environment {
    private Environment() {
    }

    public static boolean usePrimary() {
        return StateHolder.Companion.getInstance().primary;
    }
}
