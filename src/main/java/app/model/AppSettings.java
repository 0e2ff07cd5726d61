package app.model;

// The app-wide switch the debug panel turns on once its password is given.
public final class AppSettings {
    public boolean enabled;
}
