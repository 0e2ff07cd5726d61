package paging;

import kotlin.jvm.functions.Function0;

// Name of the decompiled code for androidx.paging's Pager factory wrapper: gives the paging source the factory makes.
public final class FunctionPagingSource implements function.Function1Type {
    public final Function0<?> factory;

    public FunctionPagingSource(Object factory) {
        this.factory = (Function0<?>) factory;
    }

    @Override
    public Object invoke(Object continuation) {
        return factory.invoke();
    }
}
