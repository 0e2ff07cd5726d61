/*
 * Holds process-wide cache settings and wires the primary LRU file cache, the cache database and
 * the two singletons that use them. init must run before preloading. It stores the application
 * context and rejects a primary cache that shares its directory with an already-set secondary
 * cache. It also installs an eviction listener so evicted files lose their database entries too.
 * Once a primary cache is set, later init calls only replace the context.
 */
package com.bykv.vk.openvk.component.video.cache.preload;

import app.db.util.CommonUtils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bykv.vk.openvk.component.video.cache.preload.disk.FileCache;
import com.bykv.vk.openvk.component.video.cache.preload.disk.LruFileCache;
import com.bykv.vk.openvk.component.video.cache.preload.db.CacheDatabase;
import com.bytedance.sdk.component.utils.Logger;

import java.io.File;
import java.util.Objects;
import java.util.Set;

/**
 * 缓存配置管理类
 */
public class CacheConfig {
    /**
     * Read once when the class loads, so later changes to Logger's debug setting are not picked up
     * here.
     */
    public static final boolean debugEnabled;

    static {
        debugEnabled = Logger.isDebugEnabled();
    }

    /**
     * init stores the application context here rather than the caller's context, so a static field
     * does not hold an activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile Context appContext;
    private static volatile CacheDatabase cacheStorage;
    public static volatile boolean enabled = true;
    public static volatile boolean isOffline;
    public static volatile boolean isLogging;
    public static volatile LruFileCache primaryCache;

    public static volatile Integer maxConcurrent;
    public static volatile FileCache secondaryCache;

    public static volatile int downloadStrategy = 0;
    /**
     * VideoPreloader reads values 1, 2 and 3 to decide how preloads behave while a key is playing;
     * the default 3 defers them.
     */
    public static volatile int cacheMode = 3;

    public static Context getAppContext() {
        return appContext;
    }
    public static void setOffline(boolean value) {
        isOffline = value;
    }

    /**
     * 设置缓存开关
     */
    public static void setEnabled(boolean value) {
        enabled = value;
    }

    /**
     * 获取一级缓存
     */
    public static LruFileCache getPrimaryCache() {
        return primaryCache;
    }

    /**
     * 设置下载策略
     */
    public static void setDownloadStrategy(int strategy) {
        downloadStrategy = strategy;
    }

    /**
     * 初始化缓存配置
     */
    public static void init(LruFileCache primary, Context context) {
        if ((primary == null) || (context == null)) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
        }

        appContext = context.getApplicationContext();
        // The wiring below runs only once; a second primary cache is ignored, although appContext
        // above has already been replaced.
        if (primaryCache != null) return;
        final FileCache secondaryCache;
        if ((secondaryCache = CacheConfig.secondaryCache) != null) {
            final File secondaryCacheDir;
            final File primaryCacheDir;
            // Comparing absolute paths ensures the two caches are never given the same directory.
            if ((secondaryCacheDir = secondaryCache.cacheDir).getAbsolutePath().equals((primaryCacheDir = primary.dir).getAbsolutePath()))
                throw new IllegalArgumentException(CommonUtils.decodeConstant(""));

        }
        primaryCache = primary;
        cacheStorage = CacheDatabase.getInstance(context);
        // 注册主缓存回调，文件被淘汰时同步删除存储中的记录
        primaryCache.addListener(new LruFileCache.Listener() {
            @Override
            public void onFileAccessed(String key) {

                if (CacheConfig.debugEnabled) {
                    CommonUtils.decodeConstant("");
                    CommonUtils.decodeConstant("");
                }
            }

            @Override
            public void onFilesEvicted(Set<String> evictedKeys) {
                // Evicted keys are removed from the storage with type argument 0, so database
                // records do not outlive their files.
                getCacheStorage().deleteEntries(evictedKeys, 0);
                if (CacheConfig.debugEnabled) {
                    CommonUtils.decodeConstant("");
                    CommonUtils.decodeConstant("");
                    Objects.toString(evictedKeys);
                }
            }
        });

        // CacheChecker and VideoPreloader get the same cache and storage instances, so cache
        // checks and downloads see the same data.
        final CacheChecker cacheChecker;
        (cacheChecker = CacheChecker.getInstance()).setPrimaryCache(primary);
        cacheChecker.setCacheStorage(cacheStorage);


        final VideoPreloader preLoader;
        (preLoader = VideoPreloader.getInstance()).setPrimaryCache(primary);
        preLoader.setCacheStorage(cacheStorage);


    }

    public static FileCache getSecondaryCache() {
        return secondaryCache;
    }

    public static CacheDatabase getCacheStorage() {
        return cacheStorage;
    }
}
