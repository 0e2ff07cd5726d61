// Stand-in name: androidx.paging's Pager factory wrapper: gives the paging source the factory makes.
package support;

import kotlin.jvm.functions.Function0;

public final class FactoryWrapper implements function.Function1Type {
    public final Function0<?> factory;

    public FactoryWrapper(Object factory, Object continuation) {
        this.factory = (Function0<?>) factory;
    }

    @Override
    public Object invoke(Object continuation) {
        return factory.invoke();
    }
}
