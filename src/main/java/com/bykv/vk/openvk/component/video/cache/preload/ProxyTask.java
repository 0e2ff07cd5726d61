/*
 * Serves one player connection as a local HTTP proxy. It parses a request from the socket, picks a
 * cache source by request type, then tries each queued source in turn until one attempt completes.
 * An attempt either writes only headers, serves bytes already in the cache file while a background
 * DownloadTask extends it, or streams from the origin while copying the body into the cache file.
 * ResponseWriter counts from the requested range start, so a retry on the next source resumes at
 * the same absolute offset. The run order is: open the connection, acquire the key, process the
 * requests, release the key, cancel, close the socket, then notify onEnd.
 */
package com.bykv.vk.openvk.component.video.cache.preload;

import app.db.util.CommonUtils;

import android.os.SystemClock;
import android.util.Log;

import com.bykv.vk.openvk.component.video.cache.preload.db.CacheDatabase;
import com.bykv.vk.openvk.component.video.cache.preload.db.CacheEntry;
import com.bykv.vk.openvk.component.video.cache.preload.error.CancelledException;
import com.bykv.vk.openvk.component.video.cache.preload.error.ContentLengthException;
import com.bykv.vk.openvk.component.video.cache.preload.error.ResponseException;
import com.bykv.vk.openvk.component.video.cache.preload.error.WriteException;
import com.bykv.vk.openvk.component.video.http.HttpResponse;
import com.bykv.vk.openvk.component.video.cache.preload.disk.CacheSource;
import com.bykv.vk.openvk.component.video.http2.HttpUtils;
import com.bytedance.sdk.component.g.e;
import com.bytedance.sdk.component.g.f;
import com.bytedance.sdk.component.g.g;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * Handles one player connection: reads the HTTP request from the socket and writes the response
 * back. Data already in the cache file is served from disk; otherwise the body is streamed from
 * the origin. A [DownloadTask] may fill the cache file in the background while it is served.
 */
class ProxyTask extends BaseDownloadTask {
  /**
   * The VideoPreloader singleton; run and the downloader callback use it to record which cache key
   * is currently loading and to clear that key afterwards.
   */
  private final VideoPreloader statsHolder;
  private final Socket socket;
  private final Listener listener;
  /**
   * Starts true and is set false only when processRequests catches a StorageException; after that,
   * later sources skip the cache file in serveFromFile and no longer copy into it in
   * streamFromNetwork.
   */
  private volatile boolean cacheUsable = true;
  /**
   * Background downloader filling the cache file; set by downloadAndServe, polled by its read
   * loop, and cleared and cancelled by cancelPending.
   */
  private volatile DownloadTask pendingDownloader;

  /**
   * The cache source passed here is replaced in openConnection by one chosen from the request
   * type.
   */
  public ProxyTask(Builder builder) {
    super(builder.cacheConfig, builder.storage);
    socket = builder.socket;
    listener = builder.listener;
    statsHolder = VideoPreloader.getInstance();
  }

  /**
   * Static accessor so the anonymous downloader listener can reach this task's stats holder
   * through ProxyTask.this.
   */
  public static VideoPreloader statsHolderOf(ProxyTask t) {
    return t.statsHolder;
  }

  /**
   * Writes only the response headers for the request, without a body.
   */
  private void writeCachedBody(ResponseWriter resp, ChunkQueue.SourceItem chunk)
      throws IOException, WriteException {
    // readBodyBytes returns null when the origin request yields no reply; then nothing is written
    // and the attempt still counts as done.
    byte[] headerBytes = readBodyBytes(storage.queryEntry(cacheKey, request.info.type), resp, chunk);
    if (headerBytes == null) return;
    resp.writeHeadersOnce(headerBytes, 0, headerBytes.length);
  }

  /**
   * Serves from the cache file when it holds more than has been sent so far; otherwise, or when
   * the cache is not usable, streams the response from the origin.
   */
  private void serveFromFile(ResponseWriter resp, ChunkQueue.SourceItem chunk)
      throws CacheFileReader.StorageException, WriteException, IOException, CancelledException,
          ContentLengthException {
    // Example: file 5000 bytes, writer at offset 2000, so toSend is 3000 and the file is served;
    // with file 2000 and offset 2000 the code falls through to the network path.
    if (cacheUsable) {
      File file = cache.getFile(cacheKey);
      long fileLength = file.length();
      CacheEntry entry = storage.queryEntry(cacheKey, request.info.type);
      int written = resp.getBytesWritten();
      int toSend = (int) (fileLength - written);
      int entryLength;
      // entryLength is only passed to logRange; -1 marks that no stored entry exists.
      if (entry == null) {
        entryLength = -1;
      } else {
        entryLength = entry.length;
      }

      if (fileLength > resp.getBytesWritten()) {
        if (CacheConfig.debugEnabled) {
          CommonUtils.decodeConstant("");
          CommonUtils.decodeConstant("");
        }
        logRange(true, toSend, entryLength, (int) fileLength, written);
        downloadAndServe(entry, file, resp, chunk);
        return;
      }

      logRange(false, toSend, entryLength, (int) fileLength, written);
    } else {
      logRange(false, 0, 0, 0, resp.getBytesWritten());
    }

    // Reached when the cache is disabled or the file holds nothing past the current offset.
    streamFromNetwork(resp, chunk);
  }

  /**
   * Streams the response (headers and body) from the origin to the player. When the cache is
   * usable, the body is also written to the cache file; a failure there stops the writes to the
   * file but not the player stream.
   */
  private void streamFromNetwork(ResponseWriter resp, ChunkQueue.SourceItem chunk)
      throws WriteException, IOException, CacheFileReader.StorageException, CancelledException,
          ContentLengthException {
    // Stops and drops any background downloader that downloadAndServe started before this method
    // makes its own origin request.
    cancelPending();
    long start = SystemClock.elapsedRealtime();
    int sent = resp.getBytesWritten();
    // Requests from the current absolute offset, capped by maxLength; a null reply returns
    // normally, so processRequests treats it as success.
    HttpResponse reply =
        performRequest(chunk, sent, request.info.maxLength, CommonUtils.decodeConstant(""));
    if (reply == null) return;

    int downloaded = 0;
    CacheFileReader input = null;

    try {
      String error = HttpUtils.validateResponse(reply, false, true);
      // A non-null validation message becomes a ResponseException; processRequests marks the
      // source failed and moves on to the next one.
      if (error != null) {
        throw new ResponseException(
            error + CommonUtils.decodeConstant("") + url + CommonUtils.decodeConstant("") + chunk);
      }

      // A stored length that differs from the origin's fails the request.
      CacheEntry entry = storage.queryEntry(cacheKey, getSourceType());
      int length = HttpUtils.getContentLength(reply);
      // Example: stored length 10000 but origin reports 9000, so a ContentLengthException is
      // thrown and processRequests stops with false without trying other sources.
      if (entry != null && entry.length != length) {
        if (CacheConfig.debugEnabled) {
          CommonUtils.decodeConstant("");
          CommonUtils.decodeConstant("");
          CommonUtils.decodeConstant("");
          CommonUtils.decodeConstant("");
        }
        throw new ContentLengthException(
            CommonUtils.decodeConstant("") + entry.length + CommonUtils.decodeConstant("") + length
                + CommonUtils.decodeConstant("") + url
                + CommonUtils.decodeConstant("") + chunk + CommonUtils.decodeConstant("") + entry.etag);
      }

      // Headers go out only once across all attempts, so a retry after a partial body sends only
      // body bytes; the header text is built for the current offset.
      if (!resp.isHeadersWritten()) {
        String raw = HttpUtils.buildRequestHeader(reply, sent);
        throwIfCancelled();
        byte[] headers = raw.getBytes(HttpUtils.charset);
        resp.writeHeadersOnce(headers, 0, headers.length);
      }

      throwIfCancelled();
      File out = cache.getCacheFile(cacheKey);
      // The file is written only when it already reaches the current offset. With file 4000 and
      // offset 3000, the reader seeks to 3000 and the streamed bytes land at their true positions.
      // With file 2000 and offset 3000, writing would leave a gap, so the body goes only to the
      // player.
      if (cacheUsable && out != null && out.length() >= resp.getBytesWritten()) {
        HttpUtils.getOrCreateCacheItem(reply, storage, cacheKey, request.info.type);

        try {
          input = new CacheFileReader(out, CommonUtils.decodeConstant(""));
          input.seek(resp.getBytesWritten());
        } catch (CacheFileReader.StorageException ex) {
          ex.printStackTrace();
          input = null;
        }

        if (CacheConfig.debugEnabled) {
          CommonUtils.decodeConstant("");
          CommonUtils.decodeConstant("");
          out.length();
          CommonUtils.decodeConstant("");
          resp.getBytesWritten();
        }
      } else if (CacheConfig.debugEnabled) {
        CommonUtils.decodeConstant("");
        CommonUtils.decodeConstant("");
        out.length();
        CommonUtils.decodeConstant("");
        resp.getBytesWritten();
      }

      CacheEntry cached = storage.queryEntry(cacheKey, getSourceType());
      // Total used for progress reporting; 0 when no entry is stored.
      int expected = cached == null ? 0 : cached.length;
      byte[] buffer = new byte[8192];
      InputStream body = reply.getBodyStream();
      downloaded = 0;

      int read;
      // The loop ends when read returns -1; zero-length reads are skipped, and cancellation is
      // checked before and after each chunk.
      while ((read = body.read(buffer)) >= 0) {
        throwIfCancelled();
        if (read > 0) {
          // The player write comes first; if it fails, the WriteException reaches processRequests,
          // which stops with true.
          resp.writeAndCount(buffer, 0, read);
          downloaded += read;

          if (input != null) {
            try {
              input.write(buffer, 0, read);
            } catch (Throwable ex) {
              input.close();
              if (CacheConfig.debugEnabled) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
                Log.getStackTraceString(ex);
              }
              input = null;
            }
          }

          reportProgress(expected, resp.getBytesWritten());
        }
        throwIfCancelled();
      }

      if (CacheConfig.debugEnabled) {
        CommonUtils.decodeConstant("");
        CommonUtils.decodeConstant("");
      }

      finish();
    } finally {
      // Runs on success and on failure: it closes the body and the reader and adds this attempt's
      // bytes and time to the shared counters.
      HttpUtils.close(reply.getBodyStream());
      if (input != null) input.close();
      bytesRead.addAndGet(downloaded);
      elapsedMillis.addAndGet(SystemClock.elapsedRealtime() - start);
    }
  }

  private ResponseWriter openConnection() {
    try {
      // On an IOException or ParseException the socket is closed, onError is told, and null is
      // returned, so run does nothing further.
      request = HttpModels.parse(socket.getInputStream());
      OutputStream out = socket.getOutputStream();
      // Type 1 selects the primary cache and any other type the secondary; if the chosen source is
      // null, run stops without serving.
      CacheSource source =
          request.info.type == 1
              ? CacheConfig.primaryCache
              : CacheConfig.secondaryCache;

      if (source == null) {
        if (CacheConfig.debugEnabled) {
          CommonUtils.decodeConstant("");
          CommonUtils.decodeConstant("");
        }
        return null;
      } else {
        cache = source;
        url = request.info.url;
        cacheKey = request.info.cacheKey;
        this.source = new ChunkQueue(request.info.headers);
        headers = request.requestHeaders;
        if (CacheConfig.debugEnabled) {
          CommonUtils.decodeConstant("");
          CommonUtils.decodeConstant("");
          request.toString();
        }
        // The writer's counter starts at rangeStart, so getBytesWritten is an absolute file
        // offset: rangeStart 1000 plus 500 body bytes gives 1500.
        return new ResponseWriter(out, request.info.rangeStart);
      }
    } catch (IOException ex) {
      HttpUtils.closeSocket(socket);
      if (CacheConfig.debugEnabled) {
        CommonUtils.decodeConstant("");
        Log.getStackTraceString(ex);
      }
      CacheSource source2 = cache;
      // isCacheMode is passed only once a cache source has been assigned; otherwise null is
      // passed.
      onError(source2 == null ? null : isCacheMode(), url, ex);
    } catch (HttpModels.ParseException ex2) {
      HttpUtils.closeSocket(socket);
      if (CacheConfig.debugEnabled) {
        CommonUtils.decodeConstant("");
        Log.getStackTraceString(ex2);
      }
      CacheSource source2 = cache;
      onError(source2 == null ? null : isCacheMode(), url, ex2);
    }

    return null;
  }

  /**
   * Clears the field before cancelling, so readers of pendingDownloader no longer see the task
   * being cancelled.
   */
  private void cancelPending() {
    BaseDownloadTask task = pendingDownloader;
    pendingDownloader = null;
    if (task != null) {
      task.cancel();
    }
  }

  @Override
  public void run() {
    // When opening fails, neither listener callback runs.
    ResponseWriter resp = openConnection();
    if (resp != null) {
      Listener listener = this.listener;
      if (listener != null) {
        listener.onStart(this);
      }

      // Acquire and release bracket the whole request; processRequests never throws past the
      // catches below, so release is always reached.
      cache.acquire(cacheKey);
      // When cache mode is on and the file is missing its entry or is shorter than the stored
      // length, the key is marked as current; it is cleared after release.
      if (CacheConfig.cacheMode != 0) {
        CacheEntry entry = storage.queryEntry(cacheKey, request.info.type);
        if (entry == null || cache.getFile(cacheKey).length() < entry.length) {
          statsHolder.updateCurrentKey(isCacheMode(), cacheKey);
        }
      }

      try {
        processRequests(resp);
      } catch (CancelledException ex) {
        if (CacheConfig.debugEnabled) {
          CommonUtils.decodeConstant("");
          Log.getStackTraceString(ex);
        }
      } catch (Throwable ex2) {
        if (CacheConfig.debugEnabled) {
          CommonUtils.decodeConstant("");
          Log.getStackTraceString(ex2);
        }
      }

      cache.release(cacheKey);
      statsHolder.updateCurrentKey(isCacheMode(), (String) null);
      // The cancel override also stops the background downloader.
      cancel();
      HttpUtils.closeSocket(socket);
      Listener current = this.listener;
      if (current != null) {
        current.onEnd(this);
      }
    }
  }

  /**
   * Takes queued sources one by one and dispatches the request to each until one succeeds.
   * Response and I/O errors move on to the next source; a cache file error disables the cache
   * and moves on; a length mismatch ends the loop with false, a socket write error with true.
   */
  private boolean processRequests(ResponseWriter resp) throws CancelledException {
    while (source.hasNext()) {
      throwIfCancelled();
      ChunkQueue.SourceItem item = source.next();

      try {
        // A normal return from dispatchRequest ends the loop with true, even when a null reply
        // meant nothing was written.
        dispatchRequest(resp, item);
        return true;
      } catch (ResponseException ex) {
        item.markFailed();
        onError(isCacheMode(), url, ex);
      } catch (IOException ex2) {
        // A timeout marks the source as timed out, then follows the same path as other I/O errors.
        if (ex2 instanceof SocketTimeoutException) {
          item.markTimedOut();
        }

        // I/O errors raised after cancellation are not reported through onError.
        if (isCancelled()) {
          if (CacheConfig.debugEnabled) {
            if (CommonUtils.decodeConstant("").equalsIgnoreCase(ex2.getMessage())) {
              CommonUtils.decodeConstant("");
              CommonUtils.decodeConstant("");
            } else {
              CommonUtils.decodeConstant("");
              Log.getStackTraceString(ex2);
            }
          }
        } else {
          onError(isCacheMode(), url, ex2);
        }
      } catch (WriteException ex3) {
        if (CacheConfig.debugEnabled) {
          CommonUtils.decodeConstant("");
          Log.getStackTraceString(ex3);
        }
        // A failed write to the player ends processing with true; no other source is tried.
        return true;
      } catch (CacheFileReader.StorageException ex4) {
        if (CacheConfig.debugEnabled) {
          CommonUtils.decodeConstant("");
          Log.getStackTraceString(ex4);
        }
        // Disables the cache file for all remaining sources, then moves on to the next one.
        cacheUsable = false;
        onError(isCacheMode(), url, ex4);
      } catch (ContentLengthException ex5) {
        if (CacheConfig.debugEnabled) {
          CommonUtils.decodeConstant("");
          Log.getStackTraceString(ex5);
        }
        return false;
      } catch (Exception ex6) {
        if (CacheConfig.debugEnabled) {
          CommonUtils.decodeConstant("");
          Log.getStackTraceString(ex6);
        }
      }
    }

    // Reached when every source has failed or none was queued.
    return false;
  }

  private void dispatchRequest(ResponseWriter resp, ChunkQueue.SourceItem chunk)
      throws WriteException, IOException, CacheFileReader.StorageException, CancelledException,
          ContentLengthException {
    String method = CommonUtils.decodeConstant("");
    // The request method is compared case-insensitively with a constant; a match writes only
    // headers, and anything else goes to the body path.
    if (method.equalsIgnoreCase(request.requestLine.method)) {
      writeCachedBody(resp, chunk);
    } else {
      serveFromFile(resp, chunk);
    }
  }

  private byte[] readBodyBytes(CacheEntry entry, ResponseWriter resp, ChunkQueue.SourceItem chunk)
      throws IOException {
    // With a stored entry, the headers come from it with no network request.
    if (entry != null) {
      if (CacheConfig.debugEnabled) {
        CommonUtils.decodeConstant("");
        CommonUtils.decodeConstant("");
      }
      return HttpUtils.buildRequestHeader(entry, resp.getBytesWritten())
          .getBytes(HttpUtils.charset);
    } else {
      // Without an entry, the origin is requested from offset 0 with no cap to create the stored
      // entry; the body is closed unread.
      HttpResponse reply = performRequest(chunk, 0, -1, CommonUtils.decodeConstant(""));
      if (reply == null) return null;

      try {
        String err = HttpUtils.validateResponse(reply, false, false);
        if (err != null) {
          throw new ResponseException(
              err + CommonUtils.decodeConstant("") + url + CommonUtils.decodeConstant("") + chunk);
        }

        CacheEntry newEntry =
            HttpUtils.getOrCreateCacheItem(reply, storage, cacheKey, request.info.type);
        if (CacheConfig.debugEnabled) {
          CommonUtils.decodeConstant("");
          CommonUtils.decodeConstant("");
        }

        return HttpUtils.buildRequestHeader(newEntry, resp.getBytesWritten())
            .getBytes(HttpUtils.charset);
      } finally {
        HttpUtils.close(reply.getBodyStream());
      }
    }
  }

  private void downloadAndServe(
      CacheEntry entry, File file, ResponseWriter resp, ChunkQueue.SourceItem chunk)
      throws IOException, WriteException, CacheFileReader.StorageException, CancelledException,
          ContentLengthException {
    // Headers are sent before any body bytes and only if no earlier attempt sent them.
    if (!resp.isHeadersWritten()) {
      byte[] bytes = readBodyBytes(entry, resp, chunk);
      throwIfCancelled();
      if (bytes == null) return;
      resp.writeHeadersOnce(bytes, 0, bytes.length);
    }

    // The entry may have been stored since the caller queried it; if not, one more origin request
    // creates it, and if it is still missing the source fails.
    if (entry == null) {
      entry = storage.queryEntry(cacheKey, request.info.type);
      if (entry == null) {
        if (CacheConfig.debugEnabled) {
          CommonUtils.decodeConstant("");
          CommonUtils.decodeConstant("");
        }
        readBodyBytes((CacheEntry) null, resp, chunk);
        entry = storage.queryEntry(cacheKey, request.info.type);
        if (entry == null) {
          throw new ResponseException(
              CommonUtils.decodeConstant("") + url + CommonUtils.decodeConstant("") + chunk);
        }
      }
    }

    f task = null;
    // A downloader starts only when the file is shorter than the stored length and no live one
    // exists; a finished or cancelled downloader is replaced.
    if (file.length() < entry.length) {
      BaseDownloadTask held = pendingDownloader;
      if (held == null || held.isCancelled() || held.isFinished()) {
        DownloadTask.Builder builder = new DownloadTask.Builder();
        builder.setCache(cache);
        builder.setStorage(storage);
        builder.setUrl(url);
        builder.setCacheKey(cacheKey);
        builder.setSource(new ChunkQueue(chunk.source));
        builder.setHeaders(headers);
        builder.setRequest(request);
        builder.setListener(
            new DownloadTask.TaskListener() {
              @Override
              public void onTaskFinished(DownloadTask t) {
                // Adds the downloader's counters to this task's, wakes the read loop waiting on
                // its lock, and clears the current key once the download has finished.
                bytesRead.addAndGet(t.bytesRead.get());
                elapsedMillis.addAndGet(t.elapsedMillis.get());
                synchronized (t.lock) {
                  t.lock.notifyAll();
                }
                if (t.isFinished()) {
                  statsHolderOf(ProxyTask.this).updateCurrentKey(isCacheMode(), null);
                }
              }
            });

        DownloadTask downloader = builder.build();
        pendingDownloader = downloader;
        task = new f(downloader, null, 10, 1);
        f captured = task;
        g r = new g(CommonUtils.decodeConstant("")) {
              @Override
              public void run() {
                captured.run();
              }
            };
        e.b(r);
        if (CacheConfig.debugEnabled) {
          CommonUtils.decodeConstant("");
          CommonUtils.decodeConstant("");
        }
      }
    }

    byte[] buffer = new byte[8192];
    CacheFileReader input = null;

    try {
      input = new CacheFileReader(file, CommonUtils.decodeConstant(""));
      input.seek(resp.getBytesWritten());
      int target;
      // The target is an absolute offset. Example: length 10000 with maxLength 4000 gives 4000;
      // with maxLength 0 it gives 10000.
      if (request.info.maxLength > 0) {
        target = Math.min(entry.length, request.info.maxLength);
      } else {
        target = entry.length;
      }

      while (resp.getBytesWritten() < target) {
        throwIfCancelled();
        int read = input.read(buffer);
        if (read > 0) {
          resp.writeAndCount(buffer, 0, read);
        } else {
          // The file has no bytes past the offset yet, so any downloader errors are raised first,
          // then the loop fails or waits.
          DownloadTask held = pendingDownloader;
          if (held != null) {
            ContentLengthException lengthError = held.getLengthError();
            if (lengthError != null) throw lengthError;

            CacheFileReader.StorageException storageError = held.getStorageError();
            if (storageError != null) throw storageError;
          }

          // No live downloader will extend the file, so the source fails with ResponseException
          // and processRequests tries the next one.
          if (held == null || held.isCancelled() || held.isFinished()) {
            if (CacheConfig.debugEnabled) {
              CommonUtils.decodeConstant("");
              CommonUtils.decodeConstant("");
            }
            throw new ResponseException(
                CommonUtils.decodeConstant("") + url + CommonUtils.decodeConstant("") + chunk);
          }

          throwIfCancelled();
          // Wait for the background download to add more data to the file.
          Object lock = held.lock;
          synchronized (lock) {
            try {
              // The wait times out after one second, so cancellation and the file are rechecked
              // even if notifyAll never comes.
              held.lock.wait(1000L);
            } catch (InterruptedException ex) {
              ex.printStackTrace();
            }
          }
        }
        throwIfCancelled();
      }

      if (CacheConfig.debugEnabled) {
        CommonUtils.decodeConstant("");
        CommonUtils.decodeConstant("");
        resp.getBytesWritten();
        CommonUtils.decodeConstant("");
      }

      finish();
    } finally {
      if (input != null) input.close();
      // When this call started a downloader, get is called on its wrapper before returning, and
      // any throwable is printed.
      if (task != null) {
        try {
          task.get();
        } catch (Throwable ex) {
          ex.printStackTrace();
        }
      }
    }
  }

  @Override
  public void cancel() {
    // Also stops the background downloader, so cancelling the proxy ends both.
    super.cancel();
    cancelPending();
  }

  // Does nothing.
  private void logRange(
      boolean cacheMode, int remaining, int entryLength, int fileLength, int sent) {}

  /**
   * Storage and socket are required: the setters reject null and build checks both. The listener
   * is optional, and cacheConfig has no setter.
   */
  public static final class Builder {
    public CacheSource cacheConfig;
    public CacheDatabase storage;
    public Socket socket;
    public Listener listener;

    public Builder setStorage(CacheDatabase storage) {
      if (storage == null) {
        throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
      } else {
        this.storage = storage;
        return this;
      }
    }

    public Builder setSocket(Socket socket) {
      if (socket == null) {
        throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
      } else {
        this.socket = socket;
        return this;
      }
    }

    public Builder setListener(Listener listener) {
      this.listener = listener;
      return this;
    }

    public ProxyTask build() {
      if (storage != null && socket != null) {
        return new ProxyTask(this);
      } else {
        throw new IllegalArgumentException();
      }
    }
  }

  /**
   * Tracks the absolute offset of body bytes sent and whether headers went out; header bytes do
   * not advance the offset.
   */
  public static class ResponseWriter {
    private final OutputStream out;
    private int bytesWritten;
    private boolean headersWritten;

    public ResponseWriter(OutputStream out, int bytesWritten) {
      this.out = out;
      this.bytesWritten = bytesWritten;
    }

    public boolean isHeadersWritten() {
      return headersWritten;
    }

    /**
     * IOException is wrapped in WriteException so processRequests can tell player-side failures
     * from origin or file errors.
     */
    public void writeAndCount(byte[] buffer, int offset, int length) throws WriteException {
      try {
        out.write(buffer, offset, length);
        bytesWritten += length;
      } catch (IOException e) {
        throw new WriteException(e);
      }
    }

    /**
     * Later calls are ignored; if the write throws, the flag stays false so a later attempt can
     * send headers again.
     */
    public void writeHeadersOnce(byte[] buffer, int offset, int length) throws WriteException {
      if (!headersWritten) {
        try {
          out.write(buffer, offset, length);
          headersWritten = true;
        } catch (IOException e) {
          throw new WriteException(e);
        }
      }
    }

    public int getBytesWritten() {
      return bytesWritten;
    }
  }

  /**
   * onStart runs once the request is parsed and a cache source is found; onEnd runs after release,
   * cancel and socket close.
   */
  public interface Listener {
    void onStart(ProxyTask task);

    void onEnd(ProxyTask task);
  }
}
