// Stand-in for androidx.paging.CachedPagingDataKt (paging 3, not served): the flow is kept as is (each collection loads anew).
package androidx.paging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class CachedPagingDataKt {
    private CachedPagingDataKt() {
    }

    public static <T> Flow<PagingData<T>> cachedIn(Flow<PagingData<T>> flow, CoroutineScope scope) {
        return flow;
    }
}
