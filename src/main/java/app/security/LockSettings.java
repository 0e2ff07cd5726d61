package app.security;

// The app lock: whether it is on and the password that opens it.
public final class LockSettings {
    public boolean enabled;
    public String password;
}
