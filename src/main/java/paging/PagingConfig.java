package paging;

// Name of the decompiled code for androidx.paging.PagingConfig (the stand-in in stubs/androidx/paging).
public final class PagingConfig {
    public final androidx.paging.PagingConfig config;

    public PagingConfig(int pageSize) {
        this.config = new androidx.paging.PagingConfig(pageSize);
    }
}
