/*
 * Wraps the static ReportCache.write call on the held cache and name as a Callable so it can run
 * on an executor; the call yields null.
 */
package app.crashreport;

import java.util.concurrent.Callable;

public final class CacheWriteCallable implements Callable {
    public final ReportCache reportCache;
    public final String name;

    public CacheWriteCallable(ReportCache reportCache, String str) {
        this.reportCache = reportCache;
        this.name = str;
    }

    @Override
    public final Object call() throws Exception {
        ReportCache.write(this.reportCache, this.name);
        return null;
    }
}
