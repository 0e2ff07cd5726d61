// Stand-in name: androidx.paging's CachedPagingDataKt (obfuscated name): KdKdW = cachedIn(flow, scope).
package Bsfw9f5;

import androidx.paging.CachedPagingDataKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class MoYhO_2 {
    private MoYhO_2() {
    }

    @SuppressWarnings("unchecked")
    public static Flow KdKdW(Flow flow, CoroutineScope scope) {
        return CachedPagingDataKt.cachedIn(flow, scope);
    }
}
