/*
 * Extracts a downloaded full-package zip from a StreamBuffer into the directory holding the
 * buffer's file. It then renames the extracted channel directory to a fixed-name directory beside
 * it and passes the buffer's file, not the buffer, on with the package. The buffer is not closed
 * here; closing it is left to whoever created it.
 */
package com.bykv.vk.openvk.preload.geckox.update.full;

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
 * 解压全量包
 */
public class FullPackageUnzipper extends ChainNode {

    @Override
    public final Object proceed(Chain chain, Object data) throws Throwable {
        return proceed(chain, (Pair) data);
    }

    private static Object proceed(Chain<Pair<File, UpdatePackage>> chain, Pair<StreamBuffer, UpdatePackage> data) throws Throwable {
        GeckoLogger.log(CommonUtils.decode(""), CommonUtils.decode(""), data.second.getChannel());
        StreamBuffer buffer = data.first;
        // Rewinds so extraction reads the archive from its first byte, whatever position earlier
        // nodes left behind.
        buffer.seek(0L);
        UpdatePackage packages = data.second;
        // The target is the directory holding the buffer file, so the extracted files sit next to
        // the downloaded archive.
        File fullPackageDir = buffer.getFile().getParentFile();
        try {
            // Extraction is expected to leave a directory named after the channel inside
            // fullPackageDir, and the rename below depends on that.
            ZipExtractor.extract(new StreamBufferInputStream(buffer), fullPackageDir.getAbsolutePath(), packages.getChannel());
            // finish is called only after extraction succeeds, so a failed extraction never
            // reaches it.
            buffer.finish();
        } catch (Exception e) {
            throw new RuntimeException(
                    CommonUtils.decode("") + packages.getChannel() +
                            CommonUtils.decode("") + packages.getFullPackage().getId() +
                            CommonUtils.decode("") + fullPackageDir.getAbsolutePath() +
                            CommonUtils.decode("") + e.getMessage(),
                    e
            );
        }
        File tDir = new File(fullPackageDir, CommonUtils.decode(""));
        // Any existing target is removed first, because renameTo usually fails when the
        // destination already exists.
        FileUtils.delete(tDir);
        // renameTo reports failure by returning false rather than by throwing, so the result must
        // be checked.
        boolean renameRet = new File(fullPackageDir, packages.getChannel()).renameTo(tDir);
        if (!renameRet) {
            // The message records whether the target still exists, which tells a failed delete
            // apart from other rename failures.
            throw new RuntimeException(CommonUtils.decode("") + fullPackageDir.getAbsolutePath() + CommonUtils.decode("") + tDir.getAbsolutePath() + CommonUtils.decode("") + tDir.exists());
        }
        return chain.proceed(new Pair<>(buffer.getFile(), packages));
    }
}
