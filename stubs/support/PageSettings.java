// Stand-in name: androidx.paging's PagingConfig under the name the blood-sugar history builds it with (androidx.paging here is
// the stand-in in stubs/androidx/paging).
package support;

import androidx.paging.PagingConfig;

public final class PageSettings {
    public final PagingConfig config;

    public PageSettings(int pageSize) {
        this.config = new PagingConfig(pageSize);
    }
}
