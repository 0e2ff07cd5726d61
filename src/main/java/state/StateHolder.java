package state;

// Holder of the test group the user is in (read through env.Environment).
public final class StateHolder {
    public static final Companion Companion = new Companion();
    private static final StateHolder INSTANCE = new StateHolder();

    public boolean primary = true;

    public static final class Companion {
        public final StateHolder getInstance() {
            return INSTANCE;
        }
    }
}
