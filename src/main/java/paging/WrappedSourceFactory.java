package paging;

// Name of the decompiled code for androidx.paging's Pager factory wrapper (support.SuspendingFactoryWrapper), built with the unused continuation argument.
public final class WrappedSourceFactory extends support.SuspendingFactoryWrapper {
    public WrappedSourceFactory(Object factory, Object continuation) {
        super(factory);
    }
}
