/*
 * Serves reads of a remote video from a local file while the video downloads into it, so playback
 * can begin before the download ends. The constructor opens the finished cache file if it exists;
 * otherwise it opens the temp file and starts a download that resumes at the temp file's current
 * length. The download callback sets totalLength and writes 8 KB chunks into randomAccessFile
 * under lock. Meanwhile read() polls getCachedSize() and waits in 33 ms steps until the requested
 * position is on disk. Once the temp file reaches totalLength it is renamed to the cache file and
 * reopened, and close() ends all waiting reads.
 */
package com.bykv.vk.openvk.component.video.cache;

import app.db.util.CommonUtils;

import android.content.Context;

import com.bykv.vk.openvk.component.video.api.VideoSdk;
import com.bykv.vk.openvk.component.video.api.model.VideoConfig;
import com.bykv.vk.openvk.component.video.api.utils.VideoLogger;
import com.bykv.vk.openvk.component.video.util.CacheFileUtils;
import com.bytedance.sdk.component.b.a.b_2;
import com.bytedance.sdk.component.b.a.c;
import com.bytedance.sdk.component.b.a.j;
import com.bytedance.sdk.component.b.a.l;
import com.bytedance.sdk.component.b.a.n;
import com.bytedance.sdk.component.b.a.o;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

/**
 * 代理资源
 */
public class CachingSource implements DataSource {
    private final VideoConfig config;
    /**
     * Integer.MIN_VALUE means the length is not known yet; length2() waits for it to change, and
     * failures set it to -1.
     */
    private volatile long totalLength;
    /**
     * Guards every use of randomAccessFile, so reads, chunk writes and the handle swap in
     * promoteTempFile() never overlap.
     */
    private final Object lock;
    /**
     * Bytes already in the temp file, where the download resumes; it is reset to 0 when the
     * response code is 200, so writing restarts at file position 0.
     */
    private long cacheOffset;
    /**
     * Only assigned in the constructor, so each fallback below sets totalLength to -1.
     */
    private volatile long expectedLength;
    private volatile boolean closed;
    private volatile boolean downloading;
    private RandomAccessFile randomAccessFile;
    private File tempFile;
    private File cacheFile;

    public CachingSource(Context context, VideoConfig config) {
        this.totalLength = Integer.MIN_VALUE;
        this.lock = new Object();
        this.cacheOffset = 0;
        this.expectedLength = -1;
        this.closed = false;
        this.downloading = false;
        this.randomAccessFile = null;
        this.config = config;
        try {
            this.tempFile = CacheFileUtils.getHashedCacheFile(config.getCacheDir(), config.getCacheKey());
            this.cacheFile = CacheFileUtils.getCacheFile(config.getCacheDir(), config.getCacheKey());
            // A finished cache file needs no download; its handle is used directly and cacheOffset
            // stays 0.
            if (hasCacheFile()) {
                //已经有缓存了，不给randomFile传送temp file
                this.randomAccessFile = new RandomAccessFile(cacheFile, CommonUtils.decodeConstant(""));
            } else {
                this.randomAccessFile = new RandomAccessFile(tempFile, CommonUtils.decodeConstant(""));
            }
            if (!hasCacheFile()) {
                //可能已经下载过一部分
                cacheOffset = tempFile.length();
                startDownload();
            }
        } catch (Throwable throwable) {
            // Any failure here is only logged, so randomAccessFile may remain null and no download
            // runs.
            VideoLogger.info(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), config.getUrl(), CommonUtils.decodeConstant(""));
        }
    }

    private boolean hasCacheFile() {
        return this.cacheFile.exists();
    }

    /**
     * 已经被缓存的文件长度
     */
    private long getCachedSize() {
        // read() treats this as the end of readable data; the temp file grows as chunks are
        // written, so the value rises while downloading.
        return hasCacheFile() ? this.cacheFile.length() : tempFile.length();
    }

    private void promoteTempFile() throws IOException {
        // Holding the lock keeps read() from seeking on the old handle while it is closed and
        // replaced.
        synchronized (lock) {
            if (hasCacheFile()) {
                VideoLogger.info(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), config.getUrl(), config.getCacheKey());
                return;
            }

            try {
                final boolean ret = tempFile.renameTo(cacheFile);
                if (!ret) {
                    throw new IOException(CommonUtils.decodeConstant("") + tempFile + CommonUtils.decodeConstant("") +
                            cacheFile + CommonUtils.decodeConstant(""));
                }
                //关闭旧的文件句柄后重新打开
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
                randomAccessFile = new RandomAccessFile(cacheFile, CommonUtils.decodeConstant(""));

                VideoLogger.info(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), config.getCacheKey(), config.getUrl());
            } catch (Throwable e) {
                e.printStackTrace();
                VideoLogger.debug(CommonUtils.decodeConstant(""), e.getMessage());
            }
        }
    }

    @Override
    public long length2() throws IOException {
        // A finished file gives its length at once, with no waiting.
        if (hasCacheFile()) {
            totalLength = cacheFile.length();
        } else {
            //只要得到了长度就开始返回
            int count = 0;
            synchronized (lock) {
                // Each wait ends by its timeout; the loop also ends when the download sets
                // totalLength, including to -1 on failure.
                while (totalLength == Integer.MIN_VALUE) {
                    try {
                        VideoLogger.debug(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                        count += 15;
                        lock.wait(5);// 等待下载回调给出长度
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        throw new IOException(CommonUtils.decodeConstant(""));
                    }

                    //超时返回
                    if (count > 20000) {
                        return -1;
                    }
                }
            }
        }
        VideoLogger.info(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), (totalLength));
        return totalLength;
    }

    public void startDownload() {
        j.a builder;
        if (VideoSdk.getHttpClient() != null) {
            builder = VideoSdk.getHttpClient().b();
        } else {
            builder = new j.a(CommonUtils.decodeConstant(""));
        }

        // The three timeouts come from config in milliseconds and apply to the download that
        // follows.
        builder.a(config.getConnectTimeout(), TimeUnit.MILLISECONDS).b(config.getReadTimeout(), TimeUnit.MILLISECONDS).c(config.getWriteTimeout(), TimeUnit.MILLISECONDS);
        j client = builder.a();

        VideoLogger.info(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), cacheOffset, CommonUtils.decodeConstant(""), config.getCacheKey());

        // The request includes cacheOffset in a string beside the config url, so the download
        // resumes after bytes already on disk.
        client.a(new l.a().a(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("") + cacheOffset + CommonUtils.decodeConstant("")).a(config.getUrl()).a().b()).a(new c() {
            @Override
            public void a(b_2 call, IOException e) {
                // On failure, totalLength is set to -1, which ends the wait in length2() with -1.
                downloading = false;
                totalLength = -1;
            }

            @Override
            public void a(b_2 call, n response) throws IOException {
                if (response == null) {
                    downloading = false;
                    totalLength = expectedLength;
                } else {
                    InputStream inputStream = null;
                    o body = null;
                    try {
                        // The result of response.d() decides whether the body is read at all, and
                        // later whether the file may be promoted.
                        downloading = response.d();

                        if (!downloading) {
                            downloading = false;
                            totalLength = expectedLength;
                        } else {
                            body = response.f();
                            if (downloading && body != null) {
                                if (response.c() == 200) {
                                    cacheOffset = 0;
                                }
                                // For example, a body length of 700000 with cacheOffset 300000
                                // gives totalLength 1000000, which equals the full file size.
                                totalLength = body.a() + cacheOffset;
                                inputStream = body.c();
                            }
                            if (inputStream != null) {
                                byte[] buf = new byte[8 * 1024];
                                //临时文件的长度
                                long tempFileLength = cacheOffset;
                                int len;
                                int offset = 0;
                                long readLen = 0;
                                // Each read fills the rest of buf after offset, so bytes gather
                                // until the buffer is full before they are written.
                                while ((len = inputStream.read(buf, offset, buf.length - offset)) != -1) {
                                    offset += len;
                                    readLen += len;
                                    //是否已经读满buf或读完所有字节
                                    boolean isEnd = readLen % buf.length == 0 || readLen == (totalLength - cacheOffset);
                                    VideoLogger.info(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), isEnd, CommonUtils.decodeConstant(""), offset, CommonUtils.decodeConstant(""), totalLength, CommonUtils.decodeConstant(""), readLen, CommonUtils.decodeConstant(""), cacheOffset, CommonUtils.decodeConstant(""), config.getCacheKey(), CommonUtils.decodeConstant(""), config.getUrl());
                                    //读完后往文件中写
                                    if (isEnd) {
                                        synchronized (lock) {
                                            // Written under lock so read() never sees a
                                            // half-updated file position while seeking.
                                            CacheFileUtils.writeBytes(randomAccessFile, buf, Long.valueOf(tempFileLength).intValue(), offset, config.getCacheKey());
                                        }
                                        //归零
                                        tempFileLength += offset;
                                        offset = 0;
                                    }
                                }
                                VideoLogger.info(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), (cacheOffset), CommonUtils.decodeConstant(""), (totalLength), CommonUtils.decodeConstant(""), readLen, CommonUtils.decodeConstant(""), (readLen == (totalLength - cacheOffset)), CommonUtils.decodeConstant(""), config.getUrl());
                            }
                        }
                    } catch (Throwable throwable) {
                        // Any error while streaming stops the download; bytes already written stay
                        // in the temp file for a later resume.
                        downloading = false;
                        totalLength = expectedLength;
                        throwable.printStackTrace();
                    } finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (body != null) {
                                body.close();
                            }
                            // Closed before the promotion check so the stream is released even
                            // when promotion fails.
                            response.close();

                            //下载完成后重命名
                            if (downloading && tempFile.length() == totalLength) {
                                promoteTempFile();
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }

                }
            }
        });
    }

    @Override
    public int read(long position, byte[] buffer, int offset, int size) throws IOException {
        try {
            // A read at exactly totalLength is end of stream; while the length is unknown this
            // never matches.
            if (position == totalLength) {
                return -1;
            }

            int readCount = 0;
            int count = 0;
            // Loops until data at position is on disk; close() sets closed, which ends the loop
            // with -1.
            while (!closed) {
                synchronized (lock) {
                    long cachedSize = getCachedSize();
                    if (position < cachedSize) {
                        VideoLogger.debug(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("") + position + CommonUtils.decodeConstant(""));
                        // Seeking on the shared handle is safe here because the download writes
                        // only under the same lock.
                        randomAccessFile.seek(position);
                        readCount = randomAccessFile.read(buffer, offset, size);
                    } else {
                        VideoLogger.info(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), position, CommonUtils.decodeConstant(""), (cachedSize));
                        count += 33;
                        // Waiting releases the lock, so the download callback can write the next
                        // chunk meanwhile.
                        lock.wait(33);
                    }
                }

                if (readCount > 0) {
                    return readCount;
                }

                // count only grows while waiting, so about 20 seconds without new data at position
                // raises a timeout.
                if (count >= 20000) {
                    throw new SocketTimeoutException();
                }
            }
            return -1;
        } catch (Throwable throwable) {
            if (throwable instanceof IOException) {
                throw (IOException) throwable;
            } else {
                // Other throwables, such as an interrupt during wait, are turned into a plain
                // IOException for the caller.
                throw new IOException();
            }
        }
    }

    @Override
    public void close() {
        try {
            // The handle is closed only once, even if close() is called again.
            if (!closed) {
                randomAccessFile.close();
            }
            if (tempFile != null) {
                // Updating the modification times marks both files as recently used.
                tempFile.setLastModified(System.currentTimeMillis());//设置最新时间更新文件
            }
            if (cacheFile != null) {
                cacheFile.setLastModified(System.currentTimeMillis());//设置最新时间更新文件
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Set even when closing fails, so waiting reads always stop.
        closed = true;
    }
}
