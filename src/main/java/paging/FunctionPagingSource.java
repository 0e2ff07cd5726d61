package paging;

// Name of the decompiled code for androidx.paging's Pager factory wrapper (support.SuspendingFactoryWrapper): gives the paging source the factory makes.
public final class FunctionPagingSource extends support.SuspendingFactoryWrapper {
    public FunctionPagingSource(Object factory) {
        super(factory);
    }
}
