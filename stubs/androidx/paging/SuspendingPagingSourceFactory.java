// Stand-in for androidx.paging.SuspendingPagingSourceFactory (paging 3, not served): a paging source factory; the
// callers only test for it with instanceof.
package androidx.paging;

public interface SuspendingPagingSourceFactory extends kotlin.jvm.functions.Function0<Object> {
}
