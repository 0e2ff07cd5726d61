// Stand-in name: androidx.paging's Pager factory wrapper: gives the paging source the factory makes (support.FactoryWrapper,
// paging.FunctionPagingSource and paging.WrappedSourceFactory are this wrapper under their names).
package support;

import kotlin.jvm.functions.Function0;

public class SuspendingFactoryWrapper implements function.Function1Type {
    public final Function0<?> factory;

    public SuspendingFactoryWrapper(Object factory) {
        this.factory = (Function0<?>) factory;
    }

    @Override
    public Object invoke(Object continuation) {
        return factory.invoke();
    }
}
