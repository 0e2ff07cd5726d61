/*
 * Checks a downloaded full package by reading its buffer from the start through UnzipUtils.unzip
 * with the package's expected MD5. When that call returns, the same pair is passed on unchanged.
 * Any failure is wrapped in an UnzipException that names the channel and the full package id.
 */
package com.bykv.vk.openvk.preload.geckox.update.full;

import app.db.util.CommonUtils;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.buffer.StreamBuffer;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.StreamBufferInputStream;
import com.bykv.vk.openvk.preload.geckox.exception.UnzipException;
import com.bykv.vk.openvk.preload.geckox.log.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.UnzipUtils;

/**
 * 对下载完成的全量包验证
 */
public class FullPackageVerifier extends ChainNode {



    @Override
    public final Object proceed(Chain chain, Object data) throws Throwable {
        return proceed(chain, (Pair) data);
    }

    private static Object proceed(Chain<Pair<StreamBuffer, UpdatePackage>> chain, Pair<StreamBuffer, UpdatePackage> data) throws Throwable {
        GeckoLogger.log(CommonUtils.decode(""), CommonUtils.decode(""), data.second.getChannel());
        StreamBuffer streamBuffer = data.first;
        UpdatePackage updatePackage = data.second;
        // Rewinds, because writing the download leaves the position at the end of the data.
        streamBuffer.seek(0L);
        try {
            // This node does not close the buffer when the check fails; it only wraps the error
            // and rethrows it.
            UnzipUtils.unzip(new StreamBufferInputStream(streamBuffer), updatePackage.getFullPackage().getMd5()
            );
        } catch (Throwable e) {
            throw new UnzipException(CommonUtils.decode("") + updatePackage.getChannel() + CommonUtils.decode("") + updatePackage.getFullPackage().getId() + CommonUtils.decode("") + e.getMessage(), e);
        }
        // The same buffer goes on, so the next node must seek again before reading.
        return chain.proceed(data);
    }
}
