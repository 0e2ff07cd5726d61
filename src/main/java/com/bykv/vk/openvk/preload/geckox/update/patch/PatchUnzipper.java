/*
 * Extracts a zip from a StreamBuffer into the directory holding the buffer's file. It then renames
 * the extracted channel directory to a fixed-name directory beside it and passes the buffer's file
 * on with the package. The buffer is finished after extraction succeeds but is not closed here.
 */
package com.bykv.vk.openvk.preload.geckox.update.patch;

import app.db.util.CommonUtils;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.buffer.StreamBuffer;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.StreamBufferInputStream;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.FileUtils;
import com.bykv.vk.openvk.preload.geckox.utils.ZipExtractor;
import com.bykv.vk.openvk.preload.geckox.log.GeckoLogger;

import java.io.File;

/**
 * patch解压
 */
public class PatchUnzipper extends ChainNode {

    @Override
    public final Object proceed(Chain chain, Object data) throws Throwable {
        return proceed(chain, (Pair) data);
    }

    private static Object proceed(Chain<Pair<File, UpdatePackage>> chain, Pair<StreamBuffer, UpdatePackage> data) throws Throwable {
        GeckoLogger.log(CommonUtils.decode(""), CommonUtils.decode(""), data.second.getChannel());
        StreamBuffer buffer = data.first;
        UpdatePackage packages = data.second;
        // Rewinds so extraction starts at the first byte of the archive.
        buffer.seek(0L);
        // The target is the directory holding the buffer file, so the output lands next to the
        // archive.
        File patchPackageDir = buffer.getFile().getParentFile();
        try {
            // Extraction is expected to leave a directory named after the channel, which the
            // rename below moves.
            ZipExtractor.extract(new StreamBufferInputStream(buffer), patchPackageDir.getAbsolutePath(), packages.getChannel());
            // finish runs only when extraction succeeded.
            buffer.finish();
        } catch (Exception e) {
            throw new RuntimeException(
                    CommonUtils.decode("") + packages.getChannel() +
                            CommonUtils.decode("") + packages.getPatch().getId() +
                            e.getMessage(),
                    e
            );
        }
        File tDir = new File(patchPackageDir, CommonUtils.decode(""));
        // Any existing target is deleted first, because renameTo usually fails when the
        // destination exists.
        FileUtils.delete(tDir);
        // renameTo returns false instead of throwing, so its result is checked below.
        boolean renameRet = new File(patchPackageDir, packages.getChannel()).renameTo(tDir);
        if (!renameRet) {
            // Only the source directory goes into this message.
            throw new RuntimeException(CommonUtils.decode("") + patchPackageDir.getAbsolutePath());
        }
        // The file is passed on rather than the buffer.
        return chain.proceed(new Pair<>(buffer.getFile(), packages));
    }
}
