// Stand-in name: androidx.paging's PageFetcher: flow is the flow of PagingData that the stand-in PageFetcher
// (stubs/androidx/paging) loads.
package support;

import androidx.paging.PageFetcher;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class PageLoader<K, V> {
    public final Flow flow;

    public PageLoader(Function1 source, K initialKey, PageSettings config) {
        this.flow = new PageFetcher<K, V>(source, initialKey, config.config).getFlow();
    }
}
