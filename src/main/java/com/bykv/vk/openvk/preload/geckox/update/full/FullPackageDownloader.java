/*
 * Downloads a full package from the URL in the incoming pair into a file-backed StreamBuffer under
 * a per-package directory, then hands the buffer and the package to the next chain node. setup
 * must run before proceed, because proceed reads the config and the root directory that setup
 * stores. The buffer is closed if the download fails, and also once the rest of the chain returns
 * or throws, so later nodes can use it only during their own proceed call.
 */
package com.bykv.vk.openvk.preload.geckox.update.full;

import app.db.util.CommonUtils;

import android.net.Uri;
import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.DownloadConfig;
import com.bykv.vk.openvk.preload.geckox.exception.DownloadException;
import com.bykv.vk.openvk.preload.geckox.buffer.StreamBuffer;
import com.bykv.vk.openvk.preload.geckox.buffer.impl.BufferFactory;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferOutputStream;
import com.bykv.vk.openvk.preload.geckox.log.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;

import java.io.File;

/**
 * 全量包下载
 */
public class FullPackageDownloader extends ChainNode {

    /**
     * Base directory; each package gets a subdirectory built from its access key, channel and
     * version.
     */
    private File rootDir;

    private DownloadConfig geckox;

    @Override
    public final void setup(Object... args) {
        super.setup(args);
        // Arguments are positional: the download config comes first and the root directory second,
        // and a wrong type throws ClassCastException here.
        this.geckox = (DownloadConfig) args[0];
        this.rootDir = (File) args[1];
    }

    @Override
    public final Object proceed(Chain chain, Object data) throws Throwable {
        // The raw cast accepts any Pair; a value that is not a Pair fails here, while wrong
        // element types only fail inside the typed overload.
        return proceed(chain, (Pair) data);
    }

    private Object proceed(Chain<Pair<StreamBuffer, UpdatePackage>> chain, Pair<Uri, UpdatePackage> data) throws Throwable {
        GeckoLogger.log(CommonUtils.decode(""), CommonUtils.decode(""), data.second.getChannel());
        UpdatePackage updatePackage = data.second;
        String url = data.first.toString();
        long size = updatePackage.getFullPackage().getLength();
        // The local variable shadows the field, e.g. root/key/chan/7 plus a suffix for access key
        // key, channel chan and version 7.
        File rootDir = new File(this.rootDir, updatePackage.getAccessKey() + File.separator + updatePackage.getChannel()
                + File.separator + updatePackage.getVersion() + CommonUtils.decode(""));
        // The result of mkdirs is ignored, so a directory that cannot be created only shows up
        // when the buffer or the download fails.
        rootDir.mkdirs();
        // The buffer is sized from the length the package declares, not from what the server
        // sends.
        StreamBuffer streamBuffer = BufferFactory.create(new File(rootDir, CommonUtils.decode("")), size);
        try {
            geckox.downloader.downloadFile(
                    url,
                    size,
                    new BufferOutputStream(streamBuffer));
        } catch (Throwable e) {
            // The buffer is closed here because the finally below is not reached when the download
            // throws.
            streamBuffer.close();
            throw new DownloadException(CommonUtils.decode("") + url + CommonUtils.decode("") + updatePackage.getChannel() + CommonUtils.decode("") + updatePackage.getFullPackage().getId() + CommonUtils.decode("") + e.getMessage(), e);
        }
        try {
            // The finally closes the buffer after every later node has finished, whether it
            // returned or threw.
            return chain.proceed(new Pair<>(streamBuffer, updatePackage));
        } finally {
            streamBuffer.close();
        }
    }
}
