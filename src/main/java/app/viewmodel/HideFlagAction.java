/*
 * Zero-argument lambda that passes FALSE to owner.hideFlag through xCKfF on each invoke and
 * returns Unit.
 */
package app.viewmodel;

public final class HideFlagAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    public HideFlagAction(ViewModelOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.hideFlag.xCKfF(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public final ViewModelOwner owner;
}
