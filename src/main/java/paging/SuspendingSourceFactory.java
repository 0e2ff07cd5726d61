package paging;

// Name of the decompiled code for androidx.paging's SuspendingPagingSourceFactory marker (only tested with instanceof).
public interface SuspendingSourceFactory extends kotlin.jvm.functions.Function1<Object, Object> {
}
