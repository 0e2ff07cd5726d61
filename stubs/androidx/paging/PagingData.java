// Stand-in for androidx.paging.PagingData (paging 3, not served): here a snapshot of all the items the source gave.
package androidx.paging;

import java.util.Collections;
import java.util.List;

public final class PagingData<T> {
    public final List<T> items;

    public PagingData(List<T> items) {
        this.items = Collections.unmodifiableList(items);
    }

    public static <T> PagingData<T> from(List<T> items) {
        return new PagingData<>(items);
    }

    public static <T> PagingData<T> empty() {
        return new PagingData<>(Collections.emptyList());
    }
}
