/*
 * Verifies the downloaded full package by streaming its buffer through an md5 check against the
 * package metadata. It then passes the buffer's File, not the buffer, to the next interceptor. It
 * expects a Pair of Buffer and UpdatePackage as produced by FullPackageDownloader and keeps no
 * state of its own.
 */
package com.bykv.vk.openvk.preload.geckox.download.full;

import app.db.util.CommonUtils;

import android.util.Pair;

import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferInputStream;
import com.bykv.vk.openvk.preload.geckox.exception.CheckSumException;
import com.bykv.vk.openvk.preload.geckox.logger.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.MD5Utils;
import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.pipeline.Interceptor;

import java.io.File;

public class FullPackageUnzipper extends Interceptor {
    @Override
    public final Object intercept(final Chain chain, final Object o) throws Throwable {
        return checkFullPackage(chain, (Pair) o);
    }

    // Checks the downloaded full package against its md5 and passes its file on.
    private static Object checkFullPackage(final Chain<Pair<File, UpdatePackage>> chain, final Pair<Buffer, UpdatePackage> pair) throws Throwable {
        GeckoLogger.debug(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), pair.second.getChannel());
        final Buffer buffer = pair.first;
        final UpdatePackage updatePackage = pair.second;
        // Rewind so the hash covers the whole buffer from its first byte, whatever position the
        // earlier writes left.
        buffer.seek(0L);
        try {
            MD5Utils.check(new BufferInputStream(buffer), updatePackage.getFullPackage().getMd5());
            // The flush runs only after a passing check and writes buffered data to the file
            // before just the File is passed on.
            buffer.flush();
        }
        catch (Throwable t) {
            // Both an md5 mismatch and a flush failure become a CheckSumException carrying the
            // channel, package id and cause message.
            throw new CheckSumException(new StringBuilder(CommonUtils.decodeConstant("")).append(updatePackage.getChannel()).append(CommonUtils.decodeConstant("")).append(updatePackage.getFullPackage().getId()).append(CommonUtils.decodeConstant("")).append(t.getMessage()).toString(), t);
        }
        return chain.proceed(new Pair(buffer.getFile(), updatePackage));
    }
}
