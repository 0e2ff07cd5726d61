/*
 * A flat file cache with no size limit: each key is used directly as a file name under cacheDir.
 * getFile and getCachedFile return that path whether or not the file exists. clearFiles cancels
 * every preload, removes type-1 records from CacheDatabase, then deletes the directory's top-level
 * entries. clearAsync only wraps clearFiles in a task passed to HttpUtils.runOnMainThread.
 */
package com.bykv.vk.openvk.component.video.cache.preload.disk;

import app.db.util.CommonUtils;

import android.content.Context;

import com.bykv.vk.openvk.component.video.cache.preload.db.CacheDatabase;
import com.bykv.vk.openvk.component.video.cache.preload.CacheConfig;
import com.bykv.vk.openvk.component.video.cache.preload.VideoPreloader;
import com.bykv.vk.openvk.component.video.http2.HttpUtils;
import com.bytedance.sdk.component.g.g;

import java.io.File;

/**
 * 简单的文件缓存：key 直接作为缓存目录下的文件名。
 */
public class FileCache extends CacheSource {
    /**
     * Public and never assigned here; it must be set before clearFiles runs, since that method
     * dereferences it.
     */
    public File cacheDir;

    public void clearAsync() {
        HttpUtils.runOnMainThread(new g(CommonUtils.decodeConstant("")) {
            @Override
            public void run() {
                clearFiles();
            }
        });
    }

    public void clearFiles() {
        //取消所有预加载Task
        VideoPreloader.getInstance().cancelAll();
        Context context = CacheConfig.getAppContext();
        if (context != null) {
            CacheDatabase db = CacheDatabase.getInstance(context);
            // This cache clears type-1 records, while LruFileCache clears type 0.
            db.deleteByType(1);
        }

        // listFiles returns null when cacheDir is missing or unreadable, and then nothing is
        // deleted.
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        for (final File f : files) {
            try {
                // File.delete fails on a non-empty subdirectory, so only files and empty
                // directories are removed.
                f.delete();
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public File getFile(String key) {
        return fileFor(key);
    }

    @Override
    public File getCachedFile(String key) {
        return fileFor(key);
    }

    /**
     * 返回缓存目录下以 key 为文件名的文件。
     */
    public File fileFor(String url) {
        // The key becomes the child name verbatim, so a key containing a separator points below
        // cacheDir.
        return new File(cacheDir, url);
    }
}
