// Stand-in for androidx.paging.PageFetcher (paging 3, not served): its flow is the flow of PagingData that the stand-in
// Pager loads from the sources the suspending factory gives.
package androidx.paging;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class PageFetcher<Key, Value> {
    private final Flow<PagingData<Value>> flow;

    @SuppressWarnings("unchecked")
    public PageFetcher(Function1 pagingSourceFactory, Key initialKey, PagingConfig config) {
        this.flow = new Pager<Key, Value>(config, initialKey, () -> (PagingSource<Key, Value>) pagingSourceFactory.invoke(null)).getFlow();
    }

    public Flow<PagingData<Value>> getFlow() {
        return flow;
    }
}
