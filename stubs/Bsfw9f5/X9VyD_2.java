// Stand-in name: androidx.paging's Pager factory wrapper for a plain factory (obfuscated name): gives the paging source
// the factory makes.
package Bsfw9f5;

import kotlin.jvm.functions.Function0;

public final class X9VyD_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Function0<?> factory;

    public X9VyD_2(Object factory, Object continuation) {
        this.factory = (Function0<?>) factory;
    }

    @Override
    public Object invoke(Object continuation) {
        return factory.invoke();
    }
}
