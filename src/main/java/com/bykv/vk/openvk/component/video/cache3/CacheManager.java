/*
 * Keeps one process-wide manager that sets up a size-limited disk cache under the app cache
 * directory, configures the preload settings and starts a single background worker thread. Callers
 * hand VideoConfig objects to enqueue, which wraps each one in a pooled task and puts it on a
 * pending queue. The worker thread turns pending entries into ready tasks and runs them through
 * VideoPreloader. The pending queue and the worker's monitor are shared between calling threads
 * and the worker, and each hand-off wakes the worker with notify. init must succeed before any
 * task is queued, and enqueue retries it on each call until it does.
 */
package com.bykv.vk.openvk.component.video.cache3;

import app.db.util.CommonUtils;

import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.VideoSdk;
import com.bykv.vk.openvk.component.video.api.model.VideoConfig;
import com.bykv.vk.openvk.component.video.api.utils.VideoLogger;
import com.bykv.vk.openvk.component.video.http2.HttpUtils;
import com.bykv.vk.openvk.component.video.cache.preload.CacheChecker;
import com.bykv.vk.openvk.component.video.cache.preload.CacheConfig;
import com.bykv.vk.openvk.component.video.cache.preload.VideoPreloader;
import com.bykv.vk.openvk.component.video.cache.preload.disk.LruFileCache;
import com.bytedance.sdk.component.utils.l;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class CacheManager {
    private HashMap<String, Boolean> checkedPaths = new HashMap<>();
    private CacheWorker worker;
    /**
     * Read once when the class loads, so later changes to the logger setting do not change this
     * value.
     */
    public static final boolean ENABLED = VideoLogger.isEnabled();

    public static CacheManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The holder creates the single instance on the first call to getInstance, and that
     * construction already runs init.
     */
    public static class SingletonHolder {
        private static final CacheManager INSTANCE = new CacheManager();

        public static CacheManager getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    /**
     * Returns null when the cache cannot be opened, which init treats as failure; the limit
     * 104857600 is 100 × 1024 × 1024.
     */
    private static LruFileCache createDiskCache() {
        File cacheDir = new File(VideoSdk.getAppContext().getCacheDir(), CommonUtils.decodeConstant(""));
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        LruFileCache diskCache = null;
        try {
            diskCache = new LruFileCache(cacheDir);
            diskCache.setMaxSize(104857600L);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return diskCache;
    }

    /**
     * Once a worker exists, later calls return true at once. On a first run it builds the disk
     * cache, sets the CacheConfig flags, checks the cache and starts the worker before handing the
     * cache to CacheConfig; any exception in that block makes it return false.
     */
    public boolean init() {
        if (worker != null) {
            return true;
        }
        LruFileCache cache = createDiskCache();
        if (cache == null) {
            return false;
        }
        CacheConfig.setEnabled(true);
        CacheConfig.setOffline(true);
        CacheConfig.setDownloadStrategy(1);

        CacheChecker.getInstance().verify();

        try {
            // The worker is assigned before the later calls in this block, so if one of them
            // throws, this call returns false but the next init returns true at the first check.
            this.worker = new CacheWorker();
            worker.setName(CommonUtils.decodeConstant(""));
            this.worker.start();
            CacheConfig.init(cache, VideoSdk.getAppContext());
            VideoPreloader.getInstance().reportProgress(30000L, 30000L, 30000L);
        } catch (Exception e) {
            return false;
        }

        // 10485759 is 10 × 1048576 − 1; it is set only after the worker has started.
        VideoPreloader.getInstance().setPreloadSize(10485759);
        return true;
    }

    /**
     * Private, so only the holder creates the instance; a failed init here is retried by enqueue.
     */
    private CacheManager() {
        this.init();
    }

    /**
     * Returns false, dropping the config, only when init still fails. Otherwise the config is
     * queued for the worker, and the call may block while the worker thread holds its monitor.
     */
    public boolean enqueue(VideoConfig task) {
        if (this.init()) {
            this.worker.add(task);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Background thread that turns queued video configs into preload and cancel tasks.
     */
    public class CacheWorker extends Thread {
        /**
         * Recycled tasks, at most 10; offer on a full pool returns false and the task is left for
         * garbage collection.
         */
        private final Queue<CacheTask> pool;
        /**
         * Ready tasks with all fields filled; only the worker thread adds to it and takes from it.
         */
        private Queue<CacheTask> tasks;
        private boolean running;
        /**
         * Tasks that carry only a type and a source config; calling threads add them and the
         * worker drains them.
         */
        private Queue<CacheTask> pending;

        public CacheWorker() {
            this.pool = new ArrayBlockingQueue<>(10);
            this.tasks = new LinkedBlockingQueue<>();
            this.running = true;
            this.pending = new LinkedBlockingQueue<>();
        }

        /**
         * Reuses a pooled task when one is free and sets only type and source; processPending
         * fills the other fields later.
         */
        private CacheTask obtainTask(int type, VideoConfig source) {
            this.release();
            l.b(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("") + this.pool.size());
            CacheTask task = this.pool.poll();
            if (task == null) {
                task = new CacheTask();
            }

            task.type = type;
            task.source = source;
            return task;
        }

        /**
         * Synchronized because notify needs the worker's monitor; the notify wakes run from its
         * wait so the new entry gets handled.
         */
        private synchronized void addPending(CacheTask task) {
            this.release();
            this.pending.add(task);
            this.notify();
        }

        /**
         * Must be called while holding the worker's monitor, as processPending does from inside
         * run; calling notify without it throws IllegalMonitorStateException.
         */
        private void dispatch(CacheTask task) {
            this.reset();
            if (task == null) {
                return;
            }

            this.tasks.offer(task);
            this.notify();
        }

        /**
         * Each pass holds the monitor, turns pending entries into ready tasks, runs every ready
         * task, then waits; wait releases the monitor so addPending can get in.
         */
        public void run() {
            while (running) {
                synchronized (this) {
                    if (!this.pending.isEmpty()) {
                        this.processPending();
                    }

                    while (!this.tasks.isEmpty()) {
                        CacheTask task = this.tasks.poll();
                        if (task != null) {
                            // Type 0 preloads, 1 cancels one path, 2 cancels everything, 3 also
                            // clears both caches, and 4 cancels everything and ends the loop; add
                            // always creates type 0.
                            switch (task.type) {
                                case 0:
                                    // Only URLs for which HttpUtils.isHttpUrl is true are kept; if
                                    // none pass, preload is still called with an empty array.
                                    if (task.urls != null && task.urls.length > 0) {
                                        List<String> list = new ArrayList<>();

                                        String[] urls = task.urls;
                                        int len = urls.length;
                                        for (int i = 0; i < len; ++i) {
                                            String url = urls[i];
                                            if (HttpUtils.isHttpUrl(url)) {
                                                list.add(url);
                                            }
                                        }

                                        String[] filteredUrls = list.toArray(new String[list.size()]);
                                        // The second preload flag is true exactly when the config
                                        // gave a non-empty local path; in that case task.path is
                                        // also that local path.
                                        boolean disableCache = !TextUtils.isEmpty(task.fileName);
                                        VideoPreloader.getInstance().preload(false, disableCache, task.mode, task.path, filteredUrls);
                                    }
                                    break;
                                case 1:
                                    VideoPreloader.getInstance().cancel(task.path);
                                    break;
                                case 2:
                                    VideoPreloader.getInstance().cancelAll();
                                    break;
                                case 3:
                                    VideoPreloader.getInstance().cancelAll();
                                    if (CacheConfig.getSecondaryCache() != null) {
                                        CacheConfig.getSecondaryCache().clear();
                                    }

                                    if (CacheConfig.getPrimaryCache() != null) {
                                        CacheConfig.getPrimaryCache().clear();
                                    }
                                    break;
                                case 4:
                                    VideoPreloader.getInstance().cancelAll();
                                    // Clearing running lets the loop end, but the check comes only
                                    // after the wait below, so the thread exits on the next
                                    // notify.
                                    this.running = false;
                            }

                            // Every polled task goes back to the pool, whatever its type.
                            this.recycle(task);
                        }
                    }

                    try {
                        this.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        /**
         * Turns each pending entry into a ready task. Example: URL u with local path p gives urls
         * {u}, path p and fileName p; with an empty local path, path stays u.
         */
        private void processPending() {
            this.reset();

            while (true) {
                CacheTask pt = this.pending.poll();
                if (pt == null) {
                    return;
                }

                pt.path = pt.source.getUrl();
                pt.urls = new String[]{pt.source.getUrl()};
                pt.mode = pt.source.getMode();
                pt.fileName = pt.source.getLocalPath();
                if (!TextUtils.isEmpty(pt.source.getLocalPath())) {
                    pt.path = pt.source.getLocalPath();
                }

                // The config reference is dropped so the queued task no longer holds it.
                pt.source = null;
                this.dispatch(pt);
            }
        }

        /**
         * Clears URLs, path, type and source before pooling; mode and fileName keep their old
         * values until processPending overwrites them.
         */
        private void recycle(CacheTask task) {
            this.reset();
            task.urls = null;
            task.path = null;
            task.type = -1;
            task.source = null;
            this.pool.offer(task);
        }

        private void release() {
        }

        private void reset() {
        }

        /**
         * Called from enqueue on any thread; it always creates a type 0 task.
         */
        public void add(VideoConfig task) {
            this.addPending(this.obtainTask(0, task));
        }

        public class CacheTask {
            public String path;
            public String[] urls;
            public int mode;
            public int type;
            public String fileName;
            public VideoConfig source;
        }
    }
}
