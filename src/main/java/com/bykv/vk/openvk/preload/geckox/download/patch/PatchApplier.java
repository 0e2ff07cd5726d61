/*
 * Rebuilds a full package from a locally stored older version and a downloaded patch using
 * BsPatch, then passes a buffer over the rebuilt file down the chain. The patch buffer is flushed
 * and released first, and after that only its File is used. The old version is the first file in a
 * directory under the local version, beside the new version's directory. The rebuilt file is named
 * from the full package's first url through FullPackageDownloader.getFileName.
 */
package com.bykv.vk.openvk.preload.geckox.download.patch;

import app.db.util.CommonUtils;

import android.util.Pair;

import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.impl.BufferFactory;
import com.bykv.vk.openvk.preload.geckox.download.full.FullPackageDownloader;
import com.bykv.vk.openvk.preload.geckox.logger.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.BsPatch;
import com.bykv.vk.openvk.preload.geckox.utils.FileUtils;
import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.pipeline.Interceptor;

import java.io.File;

public class PatchApplier extends Interceptor {
    private GeckoConfig config;

    @Override
    public final Object intercept(final Chain chain, final Object o) throws Throwable {
        return applyPatch(chain, (Pair) o);
    }

    @Override
    public final void setup(final Object... array) {
        super.setup(array);
        this.config = (GeckoConfig)array[0];
    }

    // Rebuilds the full package from the local version and the downloaded patch.
    private static Object applyPatch(final Chain<Pair<Buffer, UpdatePackage>> chain, final Pair<Buffer, UpdatePackage> pair) throws Throwable {
        GeckoLogger.debug(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), pair.second.getChannel());
        final Buffer patchBuffer = pair.first;
        final File f = patchBuffer.getFile();
        // The flush comes before the release so the patch file on disk is complete when BsPatch
        // reads it.
        patchBuffer.flush();
        patchBuffer.release();
        // PatchDownloader puts the patch file directly in the version directory, so two
        // getParentFile calls reach the channel directory that holds each version.
        final File parent = f.getParentFile().getParentFile();
        final UpdatePackage updatePackage = pair.second;
        final File file = new File(parent, updatePackage.getLocalVersion() + File.separator + CommonUtils.decodeConstant(""));
        // listFiles gives null for a missing or unreadable directory; that case and an empty
        // directory both reach the exception at the end.
        final File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length != 0) {
            // Only the first entry is used as the old package; listFiles gives no order, so this
            // relies on the directory holding one file.
            final File file2 = listFiles[0];
            final File file3 = new File(f.getParentFile(), new StringBuilder(CommonUtils.decodeConstant("")).append(File.separator).append(FullPackageDownloader.getFileName(updatePackage, (String)updatePackage.getFullPackage().getUrlList().get(0))).toString());
            // Any leftover output from an earlier attempt is removed before BsPatch writes the new
            // file.
            FileUtils.delete(file3);
            try {
                BsPatch.patch(file2, f, file3.getParentFile(), file3.getName());
            }
            catch (Exception ex) {
                throw new RuntimeException(new StringBuilder(CommonUtils.decodeConstant("")).append(updatePackage.getChannel()).append(CommonUtils.decodeConstant("")).append(updatePackage.getPatch().getId()).append(CommonUtils.decodeConstant("")).append(ex.getMessage()).toString(), ex);
            }
            finally {
                // The patch file is deleted whether patching succeeds or fails.
                FileUtils.delete(f);
            }
            // The length is read after patching, from the file now on disk.
            final Buffer mergedBuffer = BufferFactory.create(file3, file3.length());
            try {
                return chain.proceed(new Pair(mergedBuffer, updatePackage));
            }finally {
                // The buffer over the rebuilt file is released once the rest of the chain returns
                // or throws.
                mergedBuffer.release();
            }
        }
        throw new RuntimeException(new StringBuilder(CommonUtils.decodeConstant("")).append(file.getAbsolutePath()).toString());
    }
}
