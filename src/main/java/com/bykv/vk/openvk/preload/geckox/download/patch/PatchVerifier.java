/*
 * Checks the downloaded patch against the patch md5 before it is applied, then passes the same
 * Pair, buffer included, to the next interceptor.
 */
package com.bykv.vk.openvk.preload.geckox.download.patch;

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

public class PatchVerifier extends Interceptor {
    @Override
    public final Object intercept(final Chain chain, final Object o) throws Throwable {
        return checkPatch(chain, (Pair) o);
    }

    private static Object checkPatch(final Chain<Pair<Buffer, UpdatePackage>> chain, final Pair<Buffer, UpdatePackage> pair) throws Throwable {
        GeckoLogger.debug(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), pair.second.getChannel());
        final Buffer buffer = pair.first;
        // Rewind so the hash covers the whole patch from its first byte.
        buffer.seek(0L);
        final UpdatePackage updatePackage = pair.second;
        try {
            MD5Utils.check(new BufferInputStream(buffer), updatePackage.getPatch().getMd5());
        }
        catch (Throwable t) {
            // A mismatch or read failure becomes a CheckSumException with the channel, patch id
            // and cause message.
            throw new CheckSumException(new StringBuilder(CommonUtils.decodeConstant("")).append(updatePackage.getChannel()).append(CommonUtils.decodeConstant("")).append(updatePackage.getPatch().getId()).append(CommonUtils.decodeConstant("")).append(t.getMessage()).toString(), t);
        }
        // The pair is passed on unchanged, so PatchDownloader's finally block still releases the
        // buffer once the chain returns.
        return chain.proceed(pair);
    }
}
