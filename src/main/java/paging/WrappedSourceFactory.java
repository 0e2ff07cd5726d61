package paging;

import kotlin.jvm.functions.Function0;

// Name of the decompiled code for androidx.paging's Pager factory wrapper: gives the paging source the factory makes.
public final class WrappedSourceFactory implements function.Function1Type {
    public final Function0<?> factory;

    public WrappedSourceFactory(Object factory, Object continuation) {
        this.factory = (Function0<?>) factory;
    }

    @Override
    public Object invoke(Object continuation) {
        return factory.invoke();
    }
}
