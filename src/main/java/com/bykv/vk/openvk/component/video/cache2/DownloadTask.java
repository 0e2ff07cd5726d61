/*
 * Downloads one video URL into a cache directory, either whole or only up to a configured size,
 * and reports the outcome to the registered callbacks. The first addListener call either reports
 * an existing cached result at once or starts an asynchronous request that resumes from the temp
 * file's current length; later callers only join the listener list. The response callback streams
 * data into the temp file through an 8192-byte buffer and renames it to the cache file after a
 * complete full download. When the response has been handled, the task always removes itself from
 * DownloadManager.
 */
package com.bykv.vk.openvk.component.video.cache2;

import app.db.util.CommonUtils;

import android.content.Context;

import com.bykv.vk.openvk.component.video.api.VideoSdk;
import com.bykv.vk.openvk.component.video.api.model.VideoConfig;
import com.bykv.vk.openvk.component.video.api.preload.VideoPreloader.PreloadCallback;
import com.bykv.vk.openvk.component.video.api.utils.VideoLogger;
import com.bykv.vk.openvk.component.video.util.CacheFileUtils;
import com.bytedance.sdk.component.net.client.Call;
import com.bytedance.sdk.component.net.client.Callback;
import com.bytedance.sdk.component.net.client.NetClient;
import com.bytedance.sdk.component.net.client.Request;
import com.bytedance.sdk.component.net.client.Response;
import com.bytedance.sdk.component.net.client.ResponseBody;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DownloadTask {
    private VideoConfig config;
    /**
     * Set through DownloadManager.cancel from another thread. It is volatile so the read loop sees
     * the change on its next chunk.
     */
    private volatile boolean cancelled = false;
    /**
     * Partial data is written here, and its current length is the resume offset for the next
     * request.
     */
    private File tempFile = null;
    /**
     * Receives the finished data by rename after a complete full download.
     */
    private File cacheFile = null;
    private final List<PreloadCallback> listeners = new ArrayList<>();
    /**
     * Becomes true once a request starts and is never reset here, so every later listener only
     * joins the list.
     */
    private volatile boolean downloading = false;
    private Context context;

    public DownloadTask(Context context, VideoConfig config) {
        this.context = context;
        this.config = config;
        this.tempFile = CacheFileUtils.getHashedCacheFile(config.getCacheDir(), config.getKey());
        this.cacheFile = CacheFileUtils.getCacheFile(config.getCacheDir(), config.getKey());
    }

    public void addListener(PreloadCallback listener) {
        if (downloading) {
            synchronized (PreloadCallback.class) {
                listeners.add(listener);
            }
        } else {
            listeners.add(listener);

            // The request is skipped when the cache file exists, or when a partial download's temp
            // file already holds at least config.getSize() bytes. For example, with a size of
            // 512000, a 600000-byte temp file counts as cached. Status 1 marks the config as
            // cached, listeners get code 200, and cancel removes this task from the manager.
            if (cacheFile.exists() || (!config.isFullDownload() && tempFile.length() >= config.getSize())) {
                VideoLogger.debug(CommonUtils.decode(""), CommonUtils.decode(""));
                config.setCacheStatus(1);
                notifyProgress(config, 200);
                DownloadManager.cancel(config);
                return;
            }
            // Set before startDownload so a listener added meanwhile only joins the list. Status 0
            // marks the config as not yet cached.
            downloading = true;
            config.setCacheStatus(0);
            startDownload();
        }
    }

    public VideoConfig getConfig() {
        return config;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * Calls onSuccess on every non-null listener, both for an already cached result and at the end
     * of a download with the response code.
     */
    private void notifyProgress(VideoConfig config, int code) {
        synchronized (PreloadCallback.class) {
            for (PreloadCallback listener : listeners) {
                if (listener != null) {
                    listener.onSuccess(config, code);
                }
            }
        }
    }

    /**
     * Calls onCancel on every non-null listener. It is reached only when the read loop sees the
     * cancelled flag.
     */
    private void notifyFinished(VideoConfig config, int code) {
        synchronized (PreloadCallback.class) {
            for (PreloadCallback listener : listeners) {
                if (listener != null) {
                    listener.onCancel(config, code);
                }
            }
        }
    }

    /**
     * Calls onFailure with a code and message. 601 is passed where no response code is available.
     */
    private void notifyError(VideoConfig config, int code, String message) {
        synchronized (PreloadCallback.class) {
            for (PreloadCallback listener : listeners) {
                if (listener != null) {
                    listener.onFailure(config, code, message);
                }
            }
        }
    }

    /**
     * Starts from the SDK's shared client when one is set, otherwise builds a new client. Either
     * way, the timeouts come from the config in milliseconds.
     */
    private void startDownload() {
        NetClient.Builder builder;
        if (VideoSdk.getNetClient() != null) {
            builder = VideoSdk.getNetClient().newBuilder();
        } else {
            builder = new NetClient.Builder(CommonUtils.decode(""));
        }
        builder.connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.getWriteTimeout(), TimeUnit.MILLISECONDS);
        NetClient client = builder.build();

        Request.Builder builder2 = new Request.Builder();
        // Captured once as the resume offset. The header below carries this byte position, plus
        // config.getSize() as the end for a partial download, so bytes already saved are not
        // requested again.
        final long length = tempFile.length();

        if (config.isFullDownload()) {
            builder2.addHeader(CommonUtils.decode(""), CommonUtils.decode("") + length + CommonUtils.decode(""))
                    .url(config.getUrl()).get().build();
        } else {
            builder2.addHeader(CommonUtils.decode(""), CommonUtils.decode("") + length + CommonUtils.decode("") + config.getSize())
                    .url(config.getUrl()).get().build();
        }

        // The call runs asynchronously, so addListener returns before any of these callbacks fire.
        client.newCall(builder2.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure reports 601 with the exception message, then frees the key
                // in the manager.
                notifyError(getConfig(), 601, e.getMessage());
                DownloadManager.cancel(getConfig());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;
                RandomAccessFile fos = null;
                ResponseBody body = null;
                try {
                    if (response != null) {
                        long totalBytesRead = 0L;
                        int lastProgress = 0;
                        long contentLength = 0L;
                        boolean suc = response.isSuccessful();
                        // A 200 reply means the body starts at the beginning of the resource, so
                        // writing starts at offset 0. Any other code continues after the existing
                        // temp data.
                        long start = response.code() == 200 ? 0 : length;
                        if (suc) {
                            body = response.body();
                        }
                        if (suc && body != null) {
                            contentLength = body.contentLength();
                            // contentLength becomes the expected final file size. For example,
                            // resuming at 100000 with a 50000-byte body gives 150000.
                            contentLength = start + contentLength;
                            inputStream = body.byteStream();
                        }
                        // An unsuccessful status or a missing body reports the server's code and
                        // message. The finally block still unregisters the task.
                        if (inputStream == null) {
                            notifyError(getConfig(), response.code(), response.message());
                            return;
                        }
                        fos = new RandomAccessFile(tempFile, CommonUtils.decode(""));

                        byte[] data = new byte[8192];
                        int loop;
                        long startPos = start;
                        // lastProgress is how full the buffer is, so each read appends after the
                        // bytes already buffered and asks for no more than the space left.
                        while ((loop = inputStream.read(data, lastProgress, 8192 - lastProgress)) != -1) {
                            // Checked once per read, so cancellation takes effect within one
                            // chunk. The partial temp file is kept for a later resume.
                            if (cancelled) {
                                notifyFinished(getConfig(), response.code());
                                return;
                            }

                            totalBytesRead += loop;
                            lastProgress += loop;

                            // Bytes are flushed only when the running total reaches a multiple of
                            // 8192 or equals the body length. For example, a 20000-byte body
                            // flushes at 8192, 16384 and 20000.
                            if (totalBytesRead % 8192 != 0 && totalBytesRead != contentLength - start) {
                                continue;
                            }

                            // Write the buffer once it is full or the expected end is reached.
                            CacheFileUtils.writeBytes(fos, data, Long.valueOf(startPos).intValue(), lastProgress, config.getKey());
                            // startPos advances by the bytes just written, which keeps the file
                            // offset in step with the stream.
                            startPos += lastProgress;

                            lastProgress = 0;
                        }
                        // Only a full download whose temp file reaches the expected total is moved
                        // to the cache file. Partial preloads stay in the temp file, and
                        // addListener checks them by length.
                        if (getConfig().isFullDownload() && contentLength == tempFile.length()) {
                            renameTempFile();
                        }
                        notifyProgress(getConfig(), response.code());
                    } else {
                        notifyError(getConfig(), 601, CommonUtils.decode(""));
                    }
                } catch (Throwable e){
                    // Drop the partial files on failure
                    e.printStackTrace();
                    // Both files are removed, so the next preload starts again from offset 0.
                    deleteFiles();
                    notifyError(getConfig(), response != null ? response.code() : 601, e.getMessage());
                } finally {
                    closeQuietly(fos);
                    closeQuietly(inputStream);
                    closeQuietly(body);
                    closeQuietly(response);
                    //Clear download tasks after download
                    VideoLogger.info(CommonUtils.decode(""), CommonUtils.decode(""), getConfig().getUrl(),
                            CommonUtils.decode(""), getConfig().getSize());
                    // Runs on every outcome of the response, including the early returns, so the
                    // manager entry is removed and a new preload can start another task.
                    DownloadManager.cancel(getConfig());
                }
            }
        });
    }

    /**
     * Close errors are swallowed so that one failing stream does not stop the others from being
     * closed in the finally block.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * A failed rename is only logged. The data stays in tempFile, and the task still reports
     * success afterwards.
     */
    private void renameTempFile() {
        try {
            boolean succeed = tempFile.renameTo(cacheFile);
            if (!succeed) {
                throw new IOException(CommonUtils.decode("") + tempFile + CommonUtils.decode("") + cacheFile
                        + CommonUtils.decode(""));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            VideoLogger.debug(CommonUtils.decode(""), e.getMessage());
        }
    }

    /**
     * Deletion failures are ignored. It is called only from the response error path.
     */
    private void deleteFiles() {
        try {
            cacheFile.delete();
            tempFile.delete();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
