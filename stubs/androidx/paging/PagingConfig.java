// Stand-in for androidx.paging.PagingConfig (paging 3, not served): how many items a page holds.
package androidx.paging;

public final class PagingConfig {
    public final int pageSize;

    public PagingConfig(int pageSize) {
        this.pageSize = pageSize;
    }
}
