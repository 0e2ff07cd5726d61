/*
 * Checks a downloaded patch package by reading its buffer from the start through UnzipUtils.unzip
 * with the patch's expected MD5. When that call returns, the same pair is passed on unchanged. Any
 * failure is wrapped in an UnzipException that names the channel and the patch id.
 */
package com.bykv.vk.openvk.preload.geckox.update.patch;

import app.db.util.CommonUtils;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.exception.UnzipException;
import com.bykv.vk.openvk.preload.geckox.buffer.StreamBuffer;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.StreamBufferInputStream;
import com.bykv.vk.openvk.preload.geckox.log.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.UnzipUtils;

/**
 * 校验patch包
 */
public class PatchPackageVerifier extends ChainNode {


    @Override
    public final Object proceed(Chain chain, Object data) throws Throwable {
        return proceed(chain, (Pair) data);
    }

    private static Object proceed(Chain<Pair<StreamBuffer, UpdatePackage>> chain, Pair<StreamBuffer, UpdatePackage> data) throws Throwable {
        GeckoLogger.log(CommonUtils.decode(""), CommonUtils.decode(""), data.second.getChannel());
        StreamBuffer buffer = data.first;
        // Rewinds, because the download leaves the position at the end of the written data.
        buffer.seek(0L);
        UpdatePackage packages = data.second;
        try {
            // The MD5 used is the patch's, since this buffer still holds the downloaded patch and
            // not the rebuilt package.
            UnzipUtils.unzip(new StreamBufferInputStream(buffer), packages.getPatch().getMd5());
        } catch (Throwable e) {
            // The buffer is left open on failure; this node only wraps the error and rethrows it.
            throw new UnzipException(CommonUtils.decode("") + packages.getChannel() + CommonUtils.decode("") + packages.getPatch().getId() + CommonUtils.decode("") + e.getMessage(), e);
        }
        return chain.proceed(data);
    }
}
