// Stand-in for androidx.paging.Pager (paging 3, not served): on each collection its flow asks the source for every
// page in turn (off the main thread) and emits one PagingData holding all the items (those loaded before a failed page).
package androidx.paging;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class Pager<Key, Value> {
    public final Flow<PagingData<Value>> flow;

    public Pager(PagingConfig config, Key initialKey, Function0<? extends PagingSource<Key, Value>> pagingSourceFactory) {
        Function0<PagingData<Value>> loadAll = () -> loadAll(pagingSourceFactory.invoke(), initialKey, config.pageSize);
        this.flow = FlowKt.flowOn(FlowKt.asFlow(loadAll), Dispatchers.getIO());
    }

    public Flow<PagingData<Value>> getFlow() {
        return flow;
    }

    private static <Key, Value> PagingData<Value> loadAll(PagingSource<Key, Value> source, Key initialKey, int pageSize) {
        List<Value> items = new ArrayList<>();
        Key key = initialKey;
        do {
            PagingSource.LoadParams<Key> params = new PagingSource.LoadParams<>(key, pageSize);
            Function2<CoroutineScope, Continuation<? super Object>, Object> block = (scope, continuation) -> source.load(params, continuation);
            Object result;
            try {
                result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            if (result instanceof PagingSource.LoadResult.Error) {
                // As paging reports a failed load as a state and keeps the list it has, the items so far are emitted.
                Log.w("Pager", "page load failed", ((PagingSource.LoadResult.Error<?, ?>) result).getThrowable());
                break;
            }
            PagingSource.LoadResult.Page<Key, Value> page = (PagingSource.LoadResult.Page<Key, Value>) result;
            items.addAll(page.getData());
            key = page.getNextKey();
        } while (key != null);
        return new PagingData<>(items);
    }
}
