/*
 * Holds a single mutable int value on top of ActivityLauncher.
 */
package app.viewmodel;

public final class ValueHolder extends base.ActivityLauncher {
    public int value;
}
