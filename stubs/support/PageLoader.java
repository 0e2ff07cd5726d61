// Stand-in name: androidx.paging's Pager (PageFetcher): flow is the flow of PagingData the stand-in Pager
// (stubs/androidx/paging) loads.
package support;

import androidx.paging.Pager;
import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class PageLoader<K, V> {
    public final Flow flow;

    @SuppressWarnings("unchecked")
    public PageLoader(Function1 source, K initialKey, PageSettings config) {
        this.flow = new Pager<K, V>(config.config, initialKey, () -> (PagingSource<K, V>) source.invoke(null)).getFlow();
    }
}
