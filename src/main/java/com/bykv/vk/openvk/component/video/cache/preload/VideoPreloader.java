/*
 * Schedules background downloads that fill the video file caches before playback, and lets callers
 * cancel them. preload checks the target cache and CacheChecker, then deduplicates by cache key in
 * tasksByType (slot 0 for the primary cache, 1 for the secondary). Depending on
 * CacheConfig.cacheMode and whether a key is playing, it then defers, drops or submits a
 * DownloadTask. setCurrentKey marks the start and end of playback: it cancels running tasks and
 * replays deferred requests from pendingRequests when the key is cleared. Finished tasks remove
 * themselves through taskCallback, and a small thread pool backed by a newest-first TaskQueue runs
 * them. setPrimaryCache and setCacheStorage must be called first, as CacheConfig.init does.
 */
package com.bykv.vk.openvk.component.video.cache.preload;

import app.db.util.CommonUtils;

import android.os.Process;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.component.video.api.utils.HashUtils;
import com.bykv.vk.openvk.component.video.cache.preload.disk.CacheSource;
import com.bykv.vk.openvk.component.video.cache.preload.disk.FileCache;
import com.bykv.vk.openvk.component.video.cache.preload.disk.LruFileCache;
import com.bykv.vk.openvk.component.video.cache.preload.db.CacheDatabase;
import com.bykv.vk.openvk.component.video.cache.preload.db.CacheKeys;
import com.bykv.vk.openvk.component.video.http2.HttpUtils;
import com.bytedance.sdk.component.thread.NamedRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 视频预加载器（单例）
 */
public class VideoPreloader {
    private static volatile VideoPreloader instance;

    private volatile CacheInfo currentInfo;
    private volatile LruFileCache primaryCache;
    private volatile CacheInfo fallbackInfo;
    /**
     * Key of the item being played, or null when nothing is playing; a non-null value turns on the
     * cacheMode rules in preload.
     */
    private volatile String currentKey;
    private volatile CacheDatabase cacheStorage;
    /**
     * Flag stored together with currentKey; mode 1 in preload compares it with the request's
     * useSecondary.
     */
    private volatile boolean isPrimary;
    /**
     * Default limit of 160 KiB (1024 * 160 = 163840 bytes), used when a request passes sizeLimit
     * <= 0.
     */
    private volatile int preloadSize = 1024 * 160;
    /**
     * In-flight tasks keyed by cache key, one map per cache: index 0 for primary and 1 for
     * secondary, both created in the constructor. Every access synchronizes on this array.
     */
    private final SparseArray<Map<String, DownloadTask>> tasksByType = new SparseArray<>(2);
    /**
     * Requests deferred under mode 3 while a key plays; being a set, requests that are equal under
     * PreloadRequest.equals are kept once.
     */
    private final HashSet<PreloadRequest> pendingRequests = new HashSet<>();
    private volatile FileCache secondaryCache;

    private final DownloadTask.TaskListener taskCallback = new DownloadTask.TaskListener() {
        @Override public void onTaskFinished(DownloadTask task) {
            // Removes only this task's entry by its cache key, which lets the same key be
            // preloaded again afterwards.
            final int key = task.getSourceType();
            synchronized (tasksByType) {
                Map<String, DownloadTask> map;
                if ((map = tasksByType.get(key)) != null) map.remove(task.cacheKey);
            }

            // 调试模式下仅解码日志文本，结果未使用
            if (CacheConfig.debugEnabled) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
            }
        }
    };

    private final TaskQueue<Runnable> taskQueue = new TaskQueue<>();

    /**
     * Field initializers run in order, so taskQueue already exists when createExecutor receives
     * it.
     */
    private final ExecutorService executor = createExecutor(taskQueue);

    /**
     * 获取视频预加载器单例
     */
    public static VideoPreloader getInstance() {
        // Double-checked locking; the volatile instance field keeps other threads from seeing a
        // partly built object.
        if (instance == null) {
            synchronized (VideoPreloader.class) {
                if (instance == null) {
                    instance = new VideoPreloader();
                }
            }
        }
        return instance;
    }

    public void setPrimaryCache(LruFileCache primaryCache) {
        this.primaryCache = primaryCache;
    }

    private VideoPreloader() {
        // The queue needs the pool so that offer can decide whether to force a new thread;
        // setExecutor accepts only one call.
        taskQueue.setExecutor((ThreadPoolExecutor) executor);
        tasksByType.put(0, new HashMap<>());
        tasksByType.put(1, new HashMap<>());
    }

    public CacheInfo getCurrentInfo() {
        return currentInfo;
    }


    public CacheInfo getFallbackInfo() {
        return fallbackInfo;
    }

    public void setCacheStorage(CacheDatabase cacheStorage) {
        this.cacheStorage = cacheStorage;
    }


    public void setPreloadSize(int preloadSize) {
        // Zero or negative sizes are ignored and the previous limit stays in force.
        if (preloadSize > 0) {
            this.preloadSize = preloadSize;
        }
        if (CacheConfig.debugEnabled) {
            CommonUtils.decodeConstant("");
            CommonUtils.decodeConstant("");
        }
    }

    public synchronized void reportProgress(long taskId, long listener, long info) {
    }

    /**
     * 设置当前播放的缓存键，并按 cacheMode 处理正在进行的预加载任务：
     * 3 取消全部任务并暂存其请求，2 取消全部任务，1 仅取消与当前键相同的任务。
     * 传入 null 时重新发起暂存的请求。
     */
    public void setCurrentKey(boolean isPrimary, String currentKey) {
        // Written before mode handling, so a concurrent preload already sees the new key.
        this.currentKey = currentKey;
        this.isPrimary = isPrimary;
        if (CacheConfig.debugEnabled) {
            CommonUtils.decodeConstant("");
            CommonUtils.decodeConstant("");
        }
        if (currentKey == null) {
            // The requests are copied and cleared under the lock, then replayed outside it. This
            // keeps preload's lock order (tasksByType, then pendingRequests) from being reversed,
            // and lets a replayed request be deferred again if a new key arrives.
            HashSet<PreloadRequest> requests = null;
            synchronized (pendingRequests) {
                if (!pendingRequests.isEmpty()) {
                    requests = new HashSet<>(pendingRequests);
                    pendingRequests.clear();
                }
            }
            if (requests != null) {
                for (PreloadRequest request : requests) {
                    // Replays with the stored, already resolved limit, so a later setPreloadSize
                    // does not change it.
                    preload(request.useSecondary, request.raw, request.sizeLimit, request.scene, request.headers, request.keys);
                    if (CacheConfig.debugEnabled) {
                        CommonUtils.decodeConstant("");
                        CommonUtils.decodeConstant("");
                    }
                }
            }
        } else {
            final int mode = CacheConfig.cacheMode;
            // Mode 1 cancels only the task for the current key, in the slot given by
            // CacheKeys.typeOf(isPrimary); any other mode value cancels nothing.
            if (mode != 3 && mode != 2) {
                if (mode == 1) {
                    DownloadTask task = null;
                    synchronized (tasksByType) {
                        Map<String, DownloadTask> map = tasksByType.get(CacheKeys.typeOf(isPrimary));
                        if (map != null) {
                            task = map.remove(currentKey);
                        }
                    }
                    if (task != null) {
                        task.cancel();
                    }
                }
            } else {
                // Modes 2 and 3 collect and clear every task from both maps under the lock, then
                // cancel the tasks after releasing it.
                HashSet<DownloadTask> tasks = null;
                synchronized (tasksByType) {
                    int size = tasksByType.size();
                    for (int i = 0; i < size; i++) {
                        Map<String, DownloadTask> map = tasksByType.get(tasksByType.keyAt(i));
                        if (map != null) {
                            Collection<DownloadTask> values = map.values();
                            if (values != null && !values.isEmpty()) {
                                if (tasks == null) {
                                    tasks = new HashSet<>();
                                }
                                tasks.addAll(values);
                            }
                            map.clear();
                        }
                    }
                }
                if (tasks != null && !tasks.isEmpty()) {
                    for (DownloadTask task : tasks) {
                        task.cancel();
                        if (CacheConfig.debugEnabled) {
                            CommonUtils.decodeConstant("");
                            CommonUtils.decodeConstant("");
                        }
                    }
                    // Only mode 3 keeps the cancelled requests, replaying them when setCurrentKey
                    // receives null; mode 2 drops them. Tasks built by preload carry their
                    // PreloadRequest as tag.
                    if (mode == 3) {
                        synchronized (pendingRequests) {
                            for (DownloadTask task : tasks) {
                                PreloadRequest request = (PreloadRequest) task.tag;
                                if (request != null) {
                                    pendingRequests.add(request);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 发起预加载任务
     * @param useSecondary 是否使用次级缓存目录（对应 secondaryCache）
     * @param raw          为 true 时直接以 scene 作为缓存键，否则取其 MD5
     * @param sizeLimit    预加载大小限制，传入 <=0 则使用默认 preloadSize
     * @param scene        任务标识，为空时不发起任务
     * @param keys         待预加载的 URL 列表
     */
    public void preload(boolean useSecondary, boolean raw, int sizeLimit, String scene, String... keys) {
        this.preload(useSecondary, raw, sizeLimit, scene, null, keys);
    }


    public void preload(boolean useSecondary, boolean raw, int sizeLimit, String scene, Map<String, String> headers, String... keys) {
        if (CacheConfig.debugEnabled) {
            CommonUtils.decodeConstant("");
            CommonUtils.decodeConstant("");
        }
        // The secondary cache comes from CacheConfig and the primary from setPrimaryCache; if the
        // cache or the storage is missing, the call does only debug logging.
        final CacheSource fileCache = useSecondary ? CacheConfig.secondaryCache : primaryCache;
        final CacheDatabase cacheStorage = this.cacheStorage;
        if (fileCache != null && cacheStorage != null) {
            if (!TextUtils.isEmpty(scene) && keys != null && keys.length > 0) {
                // Example: sizeLimit 0 with the default gives a limit of 163840, while sizeLimit
                // 50000 gives 50000.
                final int limit = (sizeLimit > 0) ? sizeLimit : this.preloadSize;
                // When raw is false, scene is hashed with MD5, so one scene always maps to one
                // cache file key.
                final String key = raw ? scene : HashUtils.md5(scene);
                final File cachedFile = fileCache.getCacheFile(key);
                // Already cached far enough: for example, a 200000-byte file with a limit of
                // 163840 ends the call.
                if (cachedFile != null && cachedFile.length() >= limit) {
                    if (CacheConfig.debugEnabled) {
                        CommonUtils.decodeConstant("");
                        CommonUtils.decodeConstant("");
                        cachedFile.length();
                        CommonUtils.decodeConstant("");
                    }
                    return;
                }
                // A second check goes through CacheChecker for this request's cache type; a hit
                // also ends the call.
                if (CacheChecker.getInstance().isCached(CacheKeys.typeOf(useSecondary), key)) {
                    if (CacheConfig.debugEnabled) {
                        CommonUtils.decodeConstant("");
                        CommonUtils.decodeConstant("");
                    }
                    return;
                }
                final DownloadTask preloadTask;
                synchronized (tasksByType) {
                    Map<String, DownloadTask> map = tasksByType.get(useSecondary ? 1 : 0);
                    // Only one task per key per cache; a repeated preload while a task runs is
                    // dropped, not queued.
                    if (map.containsKey(key)) return;
                    final PreloadRequest request = new PreloadRequest(useSecondary, raw, limit, scene, headers, keys);
                    final String currentKey = this.currentKey;
                    // While a key plays, mode 3 defers the request and mode 2 drops it. Mode 1
                    // drops it only when its key equals the playing key and isPrimary equals
                    // useSecondary; otherwise the task is built.
                    if (currentKey != null) {
                        final int mode = CacheConfig.cacheMode;
                        if (mode == 3) {
                            synchronized (pendingRequests) {
                                pendingRequests.add(request);
                            }

                            if (CacheConfig.debugEnabled) {
                                CommonUtils.decodeConstant("");
                                CommonUtils.decodeConstant("");
                                CommonUtils.decodeConstant("");
                            }
                            return;
                        }
                        if (mode == 2) {
                            if (CacheConfig.debugEnabled) {
                                CommonUtils.decodeConstant("");
                                CommonUtils.decodeConstant("");
                            }
                            return;
                        }
                        if (mode == 1 && isPrimary == useSecondary && currentKey.equals(key)) {
                            if (CacheConfig.debugEnabled) {
                                CommonUtils.decodeConstant("");
                                CommonUtils.decodeConstant("");
                                CommonUtils.decodeConstant("");
                            }
                            return;
                        }
                    }

                    ArrayList<HttpRequest.Header2> newRss = null;
                    // Headers are converted and filtered by HttpUtils, then rebuilt as new Header2
                    // objects, skipping null entries.
                    final List<HttpRequest.Header2> rs = HttpUtils.filterHeaders(HttpUtils.toHeaderList(headers));
                    if (rs != null) {
                        newRss = new ArrayList<>(rs.size());
                        int size = rs.size();
                        for (int i = 0; i < size; i++) {
                            HttpRequest.Header2 header = rs.get(i);
                            if (header != null) {
                                newRss.add(new HttpRequest.Header2(header.name, header.value));
                            }
                        }
                    }

                    // scene becomes the task URL and key its cache key, and the keys array passes
                    // through filterHttpUrls into the ChunkQueue. The request is set as tag so
                    // setCurrentKey can defer it later.
                    preloadTask = new DownloadTask.DownloadBuilder().setCache(fileCache).setStorage(cacheStorage).setUrl(scene).setCacheKey(key).setRequest(new ChunkQueue(HttpUtils.filterHttpUrls(keys))).setHeaders(newRss).setMaxLength(limit).setListener(this.taskCallback).setTag(request).build();
                    // Registered before execute so that a concurrent preload of the same key finds
                    // it; taskCallback removes it when the task finishes.
                    map.put(key, preloadTask);
                }
                // Submitted outside the lock, since execute goes through TaskQueue.offer and may
                // start a thread.
                this.executor.execute(preloadTask);
                return;
            }
            return;
        }
        if (CacheConfig.debugEnabled) {
            CommonUtils.decodeConstant("");
            CommonUtils.decodeConstant("");
        }
    }


    /**
     * Uses the primary slot, and the key is hashed with MD5 before lookup.
     */
    public void cancel(String key) {
        cancelTask(false, false, key);

    }


    public void cancelTask(boolean useSecondary, boolean raw, String key) {

        if (TextUtils.isEmpty(key)) {
            return;
        }

        // The lookup and cancel happen inside the Runnable given to HttpUtils.runOnMainThread, not
        // directly in this method.
        HttpUtils.runOnMainThread(new NamedRunnable(CommonUtils.decodeConstant("")) {
            @Override
            public void run() {
                final DownloadTask task;
                synchronized (tasksByType) {
                    Map<String, DownloadTask> map;
                    if ((map = tasksByType.get(CacheKeys.typeOf(useSecondary))) != null) {
                        // The key is hashed as preload did, so raw must match the value passed to
                        // preload or no task is found.
                        task = map.remove(raw ? key : HashUtils.md5(key));
                    } else {
                        task = null;
                    }
                }

                if (task != null) {
                    task.cancel();
                }

                return;

            }
        });
    }

    private static ExecutorService createExecutor(final TaskQueue<Runnable> queue) {

        final int cpuCount;
        int computeThreads;
        // The worker count is the CPU count clamped to 1..4: for example, 8 cores give 4, and a
        // value below 1 gives 1.
        if ((cpuCount = HttpUtils.getCpuCount()) < 1) {
            computeThreads = 1;
        } else if (cpuCount > 4) {
            computeThreads = 4;
        } else {
            computeThreads = cpuCount;
        }

        // A core size of 0 with a 60-second keep-alive lets every thread exit when idle;
        // TaskQueue.offer returning false makes the pool add threads up to the maximum.
        return new ThreadPoolExecutor(0, computeThreads, 60L, TimeUnit.SECONDS, queue, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                final Thread newThread = new Thread(runnable) {
                    @Override
                    public void run() {
                        try {
                            // 10 is Android's THREAD_PRIORITY_BACKGROUND, which keeps downloads
                            // below foreground work; if setting it fails, the error is printed and
                            // the task still runs.
                            Process.setThreadPriority(10);
                        } catch (Throwable thr) {
                            thr.printStackTrace();
                        }
                        super.run();
                        return;
                    }
                };
                newThread.setName(CommonUtils.decodeConstant("") + newThread.getId());
                // Daemon threads do not keep the process's JVM alive.
                newThread.setDaemon(true);

                if (CacheConfig.debugEnabled) {
                    CommonUtils.decodeConstant("");
                    CommonUtils.decodeConstant("");
                    newThread.getName();
                }

                return newThread;
            }
        }, new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
                try {
                    // A rejected task is put at the head of the queue instead of being dropped;
                    // offerFirst does not go through the overridden offer.
                    queue.offerFirst(runnable);

                    if (CacheConfig.debugEnabled) {
                        CommonUtils.decodeConstant("");
                        CommonUtils.decodeConstant("");
                    }
                } catch (Throwable thr) {
                    thr.printStackTrace();
                }

                return;
            }
        });
    }

    public void cancelAll() {

        HttpUtils.runOnMainThread(new NamedRunnable(CommonUtils.decodeConstant("")) {
            @Override
            public void run() {
                ArrayList<DownloadTask> tasks = new ArrayList<>();
                synchronized (tasksByType) {
                    Map<String, DownloadTask> map;
                    int size = tasksByType.size();
                    for (int i = 0; i < size; ++i) {
                        if ((map = tasksByType.get(tasksByType.keyAt(i))) != null) {
                            tasks.addAll(map.values());
                            map.clear();
                        }
                    }
                    // Clearing the queue removes tasks that have not started; the tasks taken from
                    // the maps are cancelled below.
                    taskQueue.clear();
                }

                Iterator<DownloadTask> iterator = tasks.iterator();
                while (iterator.hasNext()) {
                    DownloadTask task = iterator.next();
                    task.cancel();
                    if (CacheConfig.debugEnabled) {
                        CommonUtils.decodeConstant("");
                        CommonUtils.decodeConstant("");
                        task.toString();
                        CommonUtils.decodeConstant("");
                    }
                }

                return;
            }
        });
    }


    /**
     * A deque whose offer inserts at the head, so workers take the most recently submitted task
     * first.
     */
    public static final class TaskQueue<T> extends LinkedBlockingDeque<T> {
        private ThreadPoolExecutor executor;

        private TaskQueue() {
        }

        public void setExecutor(ThreadPoolExecutor executor) {
            synchronized (this) {
                // One-shot setter: a null argument throws NullPointerException and a second call
                // throws IllegalStateException.
                if (this.executor == null) {
                    if (executor == null) {
                        throw new NullPointerException(CommonUtils.decodeConstant(""));
                    }
                    this.executor = executor;
                } else {
                    throw new IllegalStateException(CommonUtils.decodeConstant(""));
                }
            }
        }

        // 线程池未满且没有空闲线程时拒绝入队，使线程池新建线程；否则插入队首
        @Override
        public boolean offer(T t) {
            synchronized (this) {
                final int currentPoolSize = this.executor.getPoolSize();
                final int activeCount = executor.getActiveCount();
                final int maxWorkPoolSize = executor.getMaximumPoolSize();
                // Example: with 2 threads, both active, and a maximum of 4, this returns false and
                // the pool starts a third thread; with 2 threads and 1 active, the task is queued
                // for the idle one.
                if (activeCount >= currentPoolSize && currentPoolSize < maxWorkPoolSize) {
                    if (CacheConfig.debugEnabled) {
                        CommonUtils.decodeConstant("");
                        CommonUtils.decodeConstant("");
                    }
                    return false;
                }
            }
            return offerFirst(t);
        }
    }


    /**
     * Snapshot of the preload arguments, kept as the DownloadTask tag so the call can be replayed.
     */
    public static final class PreloadRequest {
        public final boolean useSecondary;
        public final boolean raw;
        public final int sizeLimit;
        public final String scene;
        public final Map<String, String> headers;
        public final String[] keys;

        public PreloadRequest(boolean useSecondary, boolean raw, int sizeLimit, String scene, Map<String, String> headers, String[] keys) {
            this.useSecondary = useSecondary;
            this.raw = raw;
            this.sizeLimit = sizeLimit;
            this.scene = scene;
            this.headers = headers;
            this.keys = keys;
        }

        /**
         * Equality ignores headers and keys: requests with the same flags, limit and scene count
         * as one in pendingRequests, and HashSet keeps the one added first.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null) return false;
            if (PreloadRequest.class != o.getClass()) return false;
            final PreloadRequest other;
            if (useSecondary != (other = (PreloadRequest) o).useSecondary) return false;
            if (raw != other.raw) return false;
            return (sizeLimit != other.sizeLimit) ? false : scene.equals(other.scene);
        }

        @Override
        public int hashCode() {
            final int result;
            // Uses the same four fields as equals, so equal requests get equal hashes.
            result = (((useSecondary ? 1 : 0) * 31) + (raw ? 1 : 0)) * 31 + sizeLimit;
            return result * 31 + scene.hashCode();
        }
    }
}
