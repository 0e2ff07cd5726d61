// Stand-in name: androidx.paging's CachedPagingDataKt.cachedIn.
package support;

import androidx.paging.CachedPagingDataKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Passes flow and scope to cachedIn.
 */
public final class PagingCaching {
    private PagingCaching() {
    }

    @SuppressWarnings("unchecked")
    public static Flow cacheIn(Flow flow, CoroutineScope scope) {
        return CachedPagingDataKt.cachedIn(flow, scope);
    }
}
