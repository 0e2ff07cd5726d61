package core;

// App-wide state holder started with the splash.
public final class AppManager {
    public static final Companion Companion = new Companion();
    private static final AppManager INSTANCE = new AppManager();

    public static final class Companion {
        public final AppManager getInstance() {
            return INSTANCE;
        }
    }
}
