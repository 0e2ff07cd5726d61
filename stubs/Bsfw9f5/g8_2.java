// Stand-in name: androidx.paging's PagingConfig under the obfuscated name the history ViewModels build it with
// (androidx.paging here is the stand-in in stubs/androidx/paging).
package Bsfw9f5;

import androidx.paging.PagingConfig;

public final class g8_2 {
    public final PagingConfig config;

    public g8_2(int pageSize) {
        this.config = new PagingConfig(pageSize);
    }
}
