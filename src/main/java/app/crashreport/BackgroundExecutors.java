/*
 * Builds a named executor with a single worker thread, naming threads through a counter-backed
 * ThreadNameFactory. It also registers a runtime shutdown hook that passes the executor to
 * ExecutorShutdownTask.
 */
package app.crashreport;

import strings.StringAppender;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class BackgroundExecutors {

    /** Creates a named single-thread executor that is shut down when the runtime exits. */
    public static ExecutorService newSingleThreadExecutor(String str) {
        AtomicLong atomicLong = new AtomicLong(1L);
        ThreadNameFactory threadNameFactory = new ThreadNameFactory(str, atomicLong);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        // With one core and one maximum thread and an unbounded queue, tasks run one at a time in
        // submission order. DiscardPolicy only drops tasks once the pool is shut down, and the
        // unconfigurable wrapper stops callers from resizing the pool.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadNameFactory, discardPolicy));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(str, unconfigurableExecutorService, timeUnit), StringAppender.concat("Crashlytics Shutdown Hook for ", str)));
        return unconfigurableExecutorService;
    }
}
