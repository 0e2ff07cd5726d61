// Stand-in name: androidx.paging's SuspendingPagingSourceFactory marker (only tested with instanceof).
package support;

public interface SuspendFunctionMarker extends kotlin.jvm.functions.Function1<Object, Object> {
}
