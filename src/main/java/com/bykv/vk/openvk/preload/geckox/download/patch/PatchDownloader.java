/*
 * Downloads an update's patch into a file-backed buffer and passes that buffer on. It uses the
 * same access key, channel and version directory layout as FullPackageDownloader. setup must first
 * supply the GeckoConfig with the network client and the root directory. Unlike the full-package
 * download, the patch file name here does not come from the url.
 */
package com.bykv.vk.openvk.preload.geckox.download.patch;

import app.db.util.CommonUtils;

import android.net.Uri;
import android.util.Pair;

import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.impl.BufferFactory;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferOutputStream;
import com.bykv.vk.openvk.preload.geckox.exception.DownloadException;
import com.bykv.vk.openvk.preload.geckox.logger.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.pipeline.Interceptor;

import java.io.File;

public class PatchDownloader extends Interceptor {
    private GeckoConfig config;
    private File rootDir;

    @Override
    public final Object intercept(final Chain chain, final Object o) throws Throwable {
        return this.download(chain, (Pair) o);
    }

    @Override
    public final void setup(final Object... array) {
        super.setup(array);
        this.config = (GeckoConfig)array[0];
        this.rootDir = (File)array[1];
    }

    private Object download(final Chain<Pair<Buffer, UpdatePackage>> chain, final Pair<Uri, UpdatePackage> pair) throws Throwable {
        GeckoLogger.debug(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), pair.second.getChannel());
        final UpdatePackage updatePackage = pair.second;
        final String string = pair.first.toString();
        // The size comes from the patch metadata, not the full package, and sizes both the buffer
        // and the download.
        final long length = updatePackage.getPatch().getLength();
        final File file = new File(this.rootDir, updatePackage.getAccessKey() + File.separator + updatePackage.getChannel() + File.separator + updatePackage.getVersion() + CommonUtils.decodeConstant(""));
        file.mkdirs();
        final Buffer buffer = BufferFactory.create(new File(file, CommonUtils.decodeConstant("")), length);
        try {
            this.config.network.downloadFile(string, length, new BufferOutputStream(buffer));
        }
        catch (Throwable t) {
            // The buffer is released before the failure is wrapped; the DownloadException carries
            // the url, channel, patch id and cause message.
            buffer.release();
            throw new DownloadException(new StringBuilder(CommonUtils.decodeConstant("")).append(string).append(CommonUtils.decodeConstant("")).append(updatePackage.getChannel()).append(CommonUtils.decodeConstant("")).append(updatePackage.getPatch().getId()).append(CommonUtils.decodeConstant("")).append(t.getMessage()).toString(), t);
        }
        try {
            return chain.proceed(new Pair(buffer, updatePackage));
        }finally {
            // This release is not wrapped in a try, so if it throws, that exception reaches the
            // caller in place of the chain's result or exception.
            buffer.release();
        }
    }
}
