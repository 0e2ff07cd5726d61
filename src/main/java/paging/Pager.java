package paging;

import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

// Name of the decompiled code for androidx.paging.Pager: flow is the flow of PagingData the stand-in Pager (stubs/androidx/paging) loads.
public final class Pager<K, V> {
    public final Flow flow;

    @SuppressWarnings("unchecked")
    public Pager(Function1 source, K initialKey, PagingConfig config) {
        this.flow = new androidx.paging.Pager<K, V>(config.config, initialKey, () -> (PagingSource<K, V>) source.invoke(null)).getFlow();
    }
}
