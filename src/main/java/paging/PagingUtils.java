/*
 * Caches a paging flow in a coroutine scope and wraps the cached flow in a flow.Flow, the type its
 * callers take.
 */
package paging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

// Name of the decompiled code for androidx.paging.CachedPagingDataKt.cachedIn, giving the flow under its decompiled type flow.Flow.
public final class PagingUtils {
    private PagingUtils() {
    }

    @SuppressWarnings("unchecked")
    public static flow.Flow cachedIn(kotlinx.coroutines.flow.Flow flow, CoroutineScope scope) {
        // cachedIn shares one upstream collection among all collectors while scope is active, and
        // a later collector replays the latest PagingData.
        kotlinx.coroutines.flow.Flow<Object> cached = androidx.paging.CachedPagingDataKt.cachedIn(flow, scope);
        return new flow.Flow<Object>() {
            @Override
            public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
                // Each collect passes straight to the cached flow, so the wrapper keeps no state
                // of its own.
                return cached.collect(collector, continuation);
            }
        };
    }
}
