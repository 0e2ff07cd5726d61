package app.viewmodel;

public final class HideFlagAction extends TMn5r.xCKfF_2 implements kotlin.jvm.functions.Function0<Object> {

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
