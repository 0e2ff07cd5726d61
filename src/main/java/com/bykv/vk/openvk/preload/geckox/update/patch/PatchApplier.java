/*
 * Applies a downloaded binary patch to the locally stored full package of an earlier version,
 * producing a new full package file, and passes a StreamBuffer over that file down the chain. The
 * incoming patch buffer is finished and closed before patching. The patch file is deleted
 * afterwards, whether or not patching succeeded. The new buffer is closed once the rest of the
 * chain returns or throws.
 */
package com.bykv.vk.openvk.preload.geckox.update.patch;

import app.db.util.CommonUtils;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.DownloadConfig;
import com.bykv.vk.openvk.preload.geckox.buffer.StreamBuffer;
import com.bykv.vk.openvk.preload.geckox.buffer.impl.BufferFactory;
import com.bykv.vk.openvk.preload.geckox.log.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.BsPatch;
import com.bykv.vk.openvk.preload.geckox.utils.FileUtils;

import java.io.File;

/**
 * patch应用
 */
public class PatchApplier extends ChainNode {

    private DownloadConfig geckox;

    @Override
    public final void setup(Object... args) {
        super.setup(args);
        // The config is the first positional argument.
        geckox = (DownloadConfig) args[0];
    }

    @Override
    public final Object proceed(Chain chain, Object data) throws Throwable {
        return proceed(chain, (Pair) data);
    }

    private static Object proceed(Chain<Pair<StreamBuffer, UpdatePackage>> chain, Pair<StreamBuffer, UpdatePackage> data) throws Throwable {
        GeckoLogger.log(CommonUtils.decode(""), CommonUtils.decode(""), data.second.getChannel());
        StreamBuffer buffer = data.first;
        File patchPackage = buffer.getFile();
        // Finishing and then closing makes the patch data complete on disk before BsPatch reads it
        // by path.
        buffer.finish();
        buffer.close();
        // The grandparent of the patch file is used as the directory holding one subdirectory per
        // version.
        File patchDir = patchPackage.getParentFile().getParentFile();
        UpdatePackage updatePackage = data.second;
        // The base package is looked up under the subdirectory named after the local version, the
        // version currently installed.
        File baseFullPackage = new File(patchDir, updatePackage.getLocalVersion() + File.separator + CommonUtils.decode(""));
        File tPackage = new File(patchPackage.getParentFile(), CommonUtils.decode(""));
        // Any earlier output is removed so the patch result is written fresh.
        FileUtils.delete(tPackage);
        try {
            // The output location is given as the directory and file name of tPackage, taken
            // apart.
            BsPatch.apply(baseFullPackage, patchPackage, tPackage.getParentFile(), tPackage.getName());
        } catch (Exception e) {
            throw new RuntimeException(CommonUtils.decode("") + updatePackage.getChannel()
                    + CommonUtils.decode("") + updatePackage.getPatch().getId()
                    + CommonUtils.decode("") + e.getMessage(), e);
        } finally {
            // The patch file is removed on both success and failure, since the finally always
            // runs.
            FileUtils.delete(patchPackage);
        }
        // The buffer is sized from the actual length of the patched file, which is known only
        // after BsPatch has written it.
        StreamBuffer streamBuffer = BufferFactory.create(tPackage, tPackage.length());
        try {
            return chain.proceed(new Pair<>(streamBuffer, updatePackage));
        } finally {
            streamBuffer.close();
        }
    }
}
