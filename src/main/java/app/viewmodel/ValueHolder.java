package app.viewmodel;

public final class ValueHolder extends base.BaseViewModel {
    public int value;
}
