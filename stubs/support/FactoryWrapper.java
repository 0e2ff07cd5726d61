// Stand-in name: androidx.paging's Pager factory wrapper (SuspendingFactoryWrapper), built with the unused continuation argument.
package support;

public final class FactoryWrapper extends SuspendingFactoryWrapper {
    public FactoryWrapper(Object factory, Object continuation) {
        super(factory);
    }
}
