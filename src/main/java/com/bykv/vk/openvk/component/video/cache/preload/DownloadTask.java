/*
 * Runs one download. run holds the cache key on the cache, tries source items in turn until one
 * download returns without throwing or the queue runs dry, then records the elapsed time, releases
 * the key and notifies the listener. download appends to the cache file from its current length.
 * It skips the request when the file already reaches maxLength or the length stored in the
 * database, and checks the response against the stored entry before writing. Storage and
 * content-length failures are kept for the getters; other failures move on to the next item or end
 * the loop. Builder validates the required inputs before a task is built.
 */
package com.bykv.vk.openvk.component.video.cache.preload;

import app.db.util.CommonUtils;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.cache.preload.db.CacheDatabase;
import com.bykv.vk.openvk.component.video.cache.preload.db.CacheEntry;
import com.bykv.vk.openvk.component.video.cache.preload.disk.CacheSource;
import com.bykv.vk.openvk.component.video.cache.preload.exception.CancelledException;
import com.bykv.vk.openvk.component.video.cache.preload.exception.ContentLengthException;
import com.bykv.vk.openvk.component.video.cache.preload.exception.ResponseException;
import com.bykv.vk.openvk.component.video.http.HttpResponse;
import com.bykv.vk.openvk.component.video.http2.HttpUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.List;

/**
 * Downloads a url ranges and stores result in output file.
 */
class DownloadTask extends BaseDownloadTask {

    private final int maxLength;

    private final TaskListener listener;

    public final Object lock;

    private volatile CacheFileReader.StorageException storageError;

    private volatile ContentLengthException lengthError;

    public final Object tag;

    public DownloadTask(Builder builder) {
        super(builder.cache, builder.storage);
        maxLength = builder.maxLength;
        listener = builder.listener;
        // The task itself is the monitor. When a request model is set, the write loop calls
        // notifyAll on it after every chunk, waking threads that wait on lock.
        lock = this;

        this.url = builder.url;
        this.cacheKey = builder.cacheKey;
        this.headers = builder.headers;
        this.source = builder.source;
        this.request = builder.request;
        this.tag = builder.tag;
    }

    @Override
    public void run() {
        final long start;

        // acquire and release bracket the whole download with the same key. Exceptions are caught
        // before release, so the release also runs on failure.
        cache.acquire(cacheKey);
        start = SystemClock.elapsedRealtime();

        try {
            // A false result marks the task cancelled unless it has already finished, since cancel
            // only moves the state from running.
            if (!downloadWithRetry()) {
                cancel();
            }
        } catch (Throwable t) {
            // failures end the task; the listener is still notified below
        }

        elapsedMillis.set(SystemClock.elapsedRealtime() - start);
        cache.release(cacheKey);
        if (listener != null) {
            listener.onTaskFinished(this);
        }
    }

    /**
     * Returns true as soon as one item's download returns without throwing. This includes early
     * returns when the file is already complete or the fetch was skipped by the aborted flag.
     */
    private boolean downloadWithRetry() throws CancelledException {
        while (source.hasNext()) {
            throwIfCancelled();

            final ChunkQueue.SourceItem next = source.next();
            try {
                download(next);
                return true;
            } catch (ResponseException e) {
                // The item is released and the loop moves on to the next item.
                next.release();
                onError(isCacheMode(), url, e);
            } catch (IOException e) {
                // Only timeouts call retry on the item; other IO errors just move on. After
                // cancellation the error is not reported, and the next pass, if any, throws
                // CancelledException out of the method.
                if (e instanceof SocketTimeoutException) {
                    next.retry();
                }
                if (isCancelled()) {
                    continue;
                }
                onError(isCacheMode(), url, e);
            } catch (CacheFileReader.StorageException e) {
                // A storage failure ends the loop without trying further items. The error is kept
                // for getStorageError.
                storageError = e;
                onError(isCacheMode(), url, e);
                return false;
            } catch (ContentLengthException e) {
                // A length mismatch ends the loop without calling onError. The error is kept for
                // getLengthError.
                lengthError = e;
                break;
            } catch (Throwable e) {
                // Any other throwable ends the loop, and the method returns false.
                break;
            }
        }
        return false;
    }

    private void download(ChunkQueue.SourceItem si)
            throws IOException, CacheFileReader.StorageException, CancelledException, ContentLengthException {
        CacheFileReader output = null;
        final File file;
        boolean hasError = true;

        file = cache.getFile(cacheKey);
        long fileLength = file.length();
        // A file already at or past maxLength needs nothing more. A maxLength of 0 or less means
        // no limit.
        if (maxLength > 0 && fileLength >= maxLength) {
            if (CacheConfig.debugEnabled) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
            }
            return;
        }

        final int type = getSourceType();
        final CacheEntry cacheEntry = storage.queryEntry(cacheKey, type);
        // There is also nothing to do when the database records a total length that the file
        // already reaches.
        if (cacheEntry != null && fileLength >= cacheEntry.length) {
            if (CacheConfig.debugEnabled) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
            }
            return;
        }
        throwIfCancelled();
        // readSize starts at the bytes already on disk, so the maxLength check below counts the
        // whole file, not just this response.
        int readSize = (int) fileLength;
        // The request asks for bytes from the current file length, with maxLength as the length
        // argument, so a partial file is resumed.
        final HttpResponse response = performRequest(
                si, (int) fileLength, maxLength, CommonUtils.decodeConstant(""));
        // A null response means the aborted flag skipped the fetch. The method returns as if it
        // were done.
        if (response == null) {
            return;
        }
        try {
            throwIfCancelled();

            // Content-length checking is requested only when there is no request model and caching
            // is enabled. A non-null validation message becomes a ResponseException.
            boolean needCheckCL = this.request == null && CacheConfig.enabled;
            String responseError = HttpUtils.validateResponse(response, needCheckCL, true);
            if (responseError != null) {
                throw new ResponseException(
                        responseError + CommonUtils.decodeConstant("") + this.url + CommonUtils.decodeConstant("") + si);
            }

            final int responseLength = HttpUtils.getContentLength(response);
            // If the stored entry's length differs from this response's content length, the
            // download stops with ContentLengthException before any byte is written.
            if (cacheEntry != null && cacheEntry.length != responseLength) {
                if (CacheConfig.debugEnabled) {
                    CommonUtils.decodeConstant("");
                    CommonUtils.decodeConstant("");
                    CommonUtils.decodeConstant("");
                    CommonUtils.decodeConstant("");
                }
                // Response content length mismatch with the cache entry record.
                throw new ContentLengthException(
                        CommonUtils.decodeConstant("") + cacheEntry.length + CommonUtils.decodeConstant("") + responseLength +
                                CommonUtils.decodeConstant("") + this.url + CommonUtils.decodeConstant("") + si + CommonUtils.decodeConstant("") + cacheEntry.tag);
            }
            // The entry is updated from the response and read back. Its length, or 0 when absent,
            // is passed as the first argument to reportProgress, which returns early when that
            // argument is 0 or less.
            HttpUtils.updateCacheEntry(response, storage, cacheKey, type);
            final CacheEntry exists = storage.queryEntry(cacheKey, type);
            int preSize = exists == null ? 0 : exists.length;
            final InputStream is = response.getBodyStream();

            output = new CacheFileReader(file, CommonUtils.decodeConstant(CacheConfig.isLogging ? "" : ""));
            // Writing starts at the old end of the file, so new bytes are appended.
            output.seek(fileLength);
            if (CacheConfig.debugEnabled) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
            }

            final byte[] buffer = new byte[8192];
            int read;
            // Reads until end of stream. Cancellation is checked before and after each chunk, so a
            // cancel takes effect within one 8192-byte buffer.
            while ((read = is.read(buffer)) >= 0) {
                throwIfCancelled();
                if (read > 0) {
                    output.write(buffer, 0, read);
                    readSize += read;
                    if (request != null) {
                        synchronized (lock) {
                            lock.notifyAll();
                        }
                    }
                    bytesRead.addAndGet(read);
                    reportProgress(preSize, readSize);
                }
                // Example: with maxLength 10000 and 4000 bytes on disk, the loop stops once
                // readSize reaches 10000. Because the write comes first, the file can pass
                // maxLength by up to one buffer.
                if (maxLength > 0 && readSize >= maxLength) {
                    if (CacheConfig.debugEnabled) {
                        CommonUtils.decodeConstant("");
                        CommonUtils.decodeConstant("");
                        CommonUtils.decodeConstant("");
                    }
                    break;
                }

                throwIfCancelled();
            }
            // This point is reached only after end of stream or the maxLength stop. Any throw
            // skips finish and leaves hasError true.
            finish();
            if (CacheConfig.debugEnabled) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
            }
            hasError = false;
        } finally {
            // The body stream and the file are closed on every exit from the try, including
            // cancellation.
            HttpUtils.close(response.getBodyStream());
            if (output != null) {
                output.close();
            }
            if (hasError) {
                if (CacheConfig.debugEnabled) {
                    CommonUtils.decodeConstant("");
                    CommonUtils.decodeConstant("");
                }
            }
        }
    }

    public CacheFileReader.StorageException getStorageError() {
        return storageError;
    }

    public ContentLengthException getLengthError() {
        return lengthError;
    }

    public interface TaskListener {
        void onTaskFinished(DownloadTask task);
    }

    public static final class Builder {

        public String url;

        public String cacheKey;

        public ChunkQueue source;

        public List<HttpModels.Header2> headers;

        public CacheSource cache;

        public CacheDatabase storage;

        public int maxLength;

        public TaskListener listener;

        public HttpModels request;

        public Object tag;

        public Builder setUrl(String url) {
            // Each required setter rejects empty or null input at once with
            // IllegalArgumentException.
            if (TextUtils.isEmpty(url)) {
                throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
            }
            this.url = url;
            return this;
        }

        public Builder setCacheKey(String cacheKey) {
            if (TextUtils.isEmpty(cacheKey)) {
                throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
            }
            this.cacheKey = cacheKey;
            return this;
        }

        public Builder setSource(ChunkQueue source) {
            if (source == null) {
                throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
            }
            this.source = source;
            return this;
        }

        public Builder setCache(CacheSource cache) {
            if (cache == null) {
                throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
            }
            this.cache = cache;
            return this;
        }

        public Builder setStorage(CacheDatabase storage) {
            if (storage == null) {
                throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
            }
            this.storage = storage;
            return this;
        }

        public Builder setHeaders(List<HttpModels.Header2> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setListener(TaskListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRequest(HttpModels request) {
            this.request = request;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * The required fields are checked again because they are public and can be set without the
         * validating setters. Headers, listener, request, tag and maxLength stay optional.
         */
        public DownloadTask build() {
            // check params
            if (cache == null || storage == null ||
                    TextUtils.isEmpty(url) || TextUtils.isEmpty(cacheKey) || source == null) {
                throw new IllegalArgumentException();
            }
            return new DownloadTask(this);
        }
    }
}
