/*
 * Holds the shared state of a download task and builds the HTTP request for one source item from
 * it. performRequest copies the caller's headers except a filtered set, adds a range header built
 * from the offset and length, and attaches per-offset headers taken from either the preloader or
 * the cache checker, depending on whether a request model is set. reportProgress turns byte counts
 * into a whole percentage and posts only increases to the listener, and only under the configured
 * strategy. A single atomic state moves once from running to cancelled or finished, and subclasses
 * poll it through throwIfCancelled.
 */
package com.bykv.vk.openvk.component.video.cache.preload;

import app.db.util.CommonUtils;

import com.bykv.vk.openvk.component.video.cache.preload.callback.ProgressCallback;
import com.bykv.vk.openvk.component.video.cache.preload.db.CacheDatabase;
import com.bykv.vk.openvk.component.video.cache.preload.disk.CacheSource;
import com.bykv.vk.openvk.component.video.cache.preload.disk.FileCache;
import com.bykv.vk.openvk.component.video.cache.preload.exception.CancelledException;
import com.bykv.vk.openvk.component.video.http.Fetcher;
import com.bykv.vk.openvk.component.video.http.HttpClientFactory;
import com.bykv.vk.openvk.component.video.http.HttpResponse;
import com.bykv.vk.openvk.component.video.http.Request2;
import com.bykv.vk.openvk.component.video.http2.HttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

abstract class BaseDownloadTask implements DownloadState {

    /**
     * Shared by all instances, so each task's taskId is unique within the process, starting at 1.
     */
    private static final AtomicLong nextId = new AtomicLong();

    public final AtomicInteger bytesRead = new AtomicInteger();

    public final AtomicLong elapsedMillis = new AtomicLong();

    public final long taskId = nextId.incrementAndGet();

    public volatile String url;

    public volatile String cacheKey;

    public BaseDownloadTask(CacheSource cache, CacheDatabase storage) {
        this.cache = cache;
        this.storage = storage;
    }

    /**
     * Highest percentage already posted. Starting at -1 lets a first report of 0 through. It is
     * guarded by synchronizing on this.
     */
    private int lastProgress = -1;

    public final CacheDatabase storage;

    public volatile CacheSource cache;

    public volatile ChunkQueue source;

    public volatile HttpModels request;

    public volatile List<HttpModels.Header2> headers;

    /**
     * One-shot flag checked just before fetching: when it is set, performRequest clears it and
     * returns null instead of sending, so the next call proceeds normally.
     */
    public volatile boolean aborted = false;

    public HttpResponse performRequest(ChunkQueue.SourceItem si, int off, int len, String method) throws IOException {
        final Fetcher fetcher;
        final Request2 r = new Request2();
        final HashMap<String, String> headers = new HashMap<>();
        fetcher = HttpClientFactory.getInstance().getFetcher();
        r.url = si.url;
        // The method code defaults to 0 and is switched to 4 only when the given method name
        // matches the decoded constant, compared without case.
        r.method = 0;
        if (CommonUtils.decodeConstant("").equalsIgnoreCase(method)) {
            r.method = 4;
        }

        final List<HttpModels.Header2> customHeaders = this.headers;
        if (customHeaders != null && !customHeaders.isEmpty()) {
            for (HttpModels.Header2 header : customHeaders) {
                // Custom headers are copied unless their name matches any of four decoded
                // constants, compared without case.
                if (!CommonUtils.decodeConstant("").equalsIgnoreCase(header.name)
                        && !CommonUtils.decodeConstant("").equalsIgnoreCase(header.name)
                        && !CommonUtils.decodeConstant("").equalsIgnoreCase(header.name)
                        && !CommonUtils.decodeConstant("").equalsIgnoreCase(header.name)) {
                    headers.put(header.name, header.value);
                }
            }
        }

        // The range value is built from the offset and length; a null result means no range header
        // is added.
        final String rangeValue = HttpUtils.buildRangeValue(off, len);
        if (rangeValue != null) {
            headers.put(CommonUtils.decodeConstant(""), rangeValue);
        }
        if (CacheConfig.isOffline) {
            headers.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        }

        final VideoPreloader preloader = VideoPreloader.getInstance();
        final CacheChecker checker = CacheChecker.getInstance();
        // With no request model, the preloader's current and fallback info are used; otherwise the
        // cache checker's primary and secondary info are used. Each one present is resolved at the
        // item's offset.
        final boolean singleMode = request == null;
        final CacheInfo primaryInfo = singleMode ? preloader.getCurrentInfo() : checker.getPrimaryInfo();
        final CacheInfo secondaryInfo = singleMode ? preloader.getFallbackInfo() : checker.getSecondaryInfo();
        if (primaryInfo != null || secondaryInfo != null) {
            if (primaryInfo != null) {
                r.primaryHeader = primaryInfo.resolve(si.offset);
            }
            if (secondaryInfo != null) {
                r.fallbackHeader = secondaryInfo.resolve(si.offset);
            }
        }

        r.headers = headers;
        if (aborted) {
            aborted = false;
            return null;
        } else {
            return fetcher.fetch(r);
        }
    }

    /**
     * 报告进度
     *
     * @param length  总大小
     * @param preSize 已下载大小
     */
    public void reportProgress(int length, int preSize) {
        if (length <= 0 || preSize < 0) {
            return;
        }

        final int downloadStrategy = CacheConfig.downloadStrategy;
        final int sourceType = getSourceType();
        // Progress is reported only when the strategy is 1, or when it is 2 and the source type is
        // 1.
        if (downloadStrategy != 1 && (downloadStrategy != 2 || sourceType != 1)) {
            return;
        }

        // Example: 300 of 1200 gives 25. Values above 100 are clamped to 100.
        int progress = (int) ((float) preSize / (float) length * 100);
        progress = progress > 100 ? 100 : progress;
        synchronized (this) {
            // Equal or lower percentages are dropped, so listeners see a strictly rising sequence.
            if (progress <= lastProgress) {
                return;
            }
            lastProgress = progress;
        }
        // The callback is posted rather than run here. It reads the listener and lastProgress when
        // it runs, which may be a later value than the one that triggered it.
        HttpUtils.post(new Runnable() {
            @Override
            public void run() {
                final ProgressCallback listener = BaseDownloadTask.this.progressListener;
                if (listener != null) {
                    listener.onProgress(source, getLastProgress(BaseDownloadTask.this));
                }
            }
        });
    }

    public static int getLastProgress(BaseDownloadTask task) {
        return task.lastProgress;
    }

    public ProgressCallback progressListener;

    public void onError(Boolean isCache, String url, Throwable error) {
    }

    public void throwIfCancelled() throws CancelledException {
        if (isCancelled()) {
            throw new CancelledException();
        }
    }

    public int getSourceType() {
        // A request model's info type takes precedence. Without one, type 1 means a FileCache and
        // 0 means any other cache.
        return request != null ? request.info.type : (cache instanceof FileCache) ? 1 : 0;
    }

    // 0 = running, 1 = cancelled, 2 = finished
    private final AtomicInteger state = new AtomicInteger(0);

    public void cancel() {
        // compareAndSet from 0 makes cancel and finish exclusive: whichever runs first wins, and
        // later calls have no effect.
        state.compareAndSet(0, 1);
    }

    public boolean isCancelled() {
        return state.get() == 1;
    }

    public void finish() {
        state.compareAndSet(0, 2);
    }

    public boolean isFinished() {
        return state.get() == 2;
    }

    public boolean isCacheMode() {
        return getSourceType() == 1;
    }
}
