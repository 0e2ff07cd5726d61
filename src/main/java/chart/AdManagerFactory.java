/*
 * Zero-argument function that builds a new AdManager; the synchronized lazy in AdManager calls it
 * once.
 */
package chart;

public final class AdManagerFactory extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public static final AdManagerFactory INSTANCE = new AdManagerFactory();

    public AdManagerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdManager();
    }
}
