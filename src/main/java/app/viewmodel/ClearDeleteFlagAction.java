/*
 * A no-argument callback that sets the given DeleteState's deleteFlag to false and returns Unit.
 */
package app.viewmodel;

public final class ClearDeleteFlagAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final DeleteState state;

    @Override
    public final Object invoke() {
        // setValue must run on the main thread.
        this.state.deleteFlag.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public ClearDeleteFlagAction(final DeleteState state) {
        super(0);
        this.state = state;
    }
}
