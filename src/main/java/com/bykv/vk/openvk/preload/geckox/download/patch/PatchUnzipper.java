/*
 * Verifies a package rebuilt from a patch by hashing its buffer and comparing the result with the
 * full package md5, since the rebuilt file must equal the full package. It then passes the File
 * on. It holds no state and expects a Pair of Buffer and UpdatePackage.
 */
package com.bykv.vk.openvk.preload.geckox.download.patch;

import app.db.util.CommonUtils;

import android.util.Pair;

import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferInputStream;
import com.bykv.vk.openvk.preload.geckox.logger.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.MD5Utils;
import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.pipeline.Interceptor;

import java.io.File;

public class PatchUnzipper extends Interceptor {
    @Override
    public final Object intercept(final Chain chain, final Object o) throws Throwable {
        return checkMergedPackage(chain, (Pair) o);
    }

    // Checks the package rebuilt from the patch against the full package md5.
    private static Object checkMergedPackage(final Chain<Pair<File, UpdatePackage>> chain, final Pair<Buffer, UpdatePackage> pair) throws Throwable {
        GeckoLogger.debug(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), pair.second.getChannel());
        final Buffer buffer = pair.first;
        // Rewind so the hash covers the rebuilt file from its first byte.
        buffer.seek(0L);
        final UpdatePackage updatePackage = pair.second;
        try {
            MD5Utils.check(new BufferInputStream(buffer), updatePackage.getFullPackage().getMd5());
        }
        catch (Throwable t) {
            // A failure is rethrown as a plain RuntimeException with the channel, patch id and
            // cause message.
            throw new RuntimeException(new StringBuilder(CommonUtils.decodeConstant("")).append(updatePackage.getChannel()).append(CommonUtils.decodeConstant("")).append(updatePackage.getPatch().getId()).append(CommonUtils.decodeConstant("")).append(t.getMessage()).toString(), t);
        }
        return chain.proceed(new Pair(buffer.getFile(), updatePackage));
    }
}
