// Stand-in name: androidx.paging's Pager/PageFetcher (obfuscated name): WMzi is the flow of PagingData the stand-in
// Pager (stubs/androidx/paging) loads.
package Bsfw9f5;

import androidx.paging.Pager;
import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class AgPdg1<K, V> {
    public final Flow WMzi;

    @SuppressWarnings("unchecked")
    public AgPdg1(Function1 source, K initialKey, g8_2 config) {
        this.WMzi = new Pager<K, V>(config.config, initialKey, () -> (PagingSource<K, V>) source.invoke(null)).getFlow();
    }
}
