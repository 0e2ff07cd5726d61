/*
 * Implements VideoPreloader by passing each request to DownloadManager, which starts or joins a
 * download for the config's key. It then logs and runs the PreloadHook from the cache package.
 */
package com.bykv.vk.openvk.component.video.cache2;

import app.db.util.CommonUtils;

import android.content.Context;

import com.bykv.vk.openvk.component.video.api.model.VideoConfig;
import com.bykv.vk.openvk.component.video.api.preload.VideoPreloader;
import com.bykv.vk.openvk.component.video.api.preload.VideoPreloader.PreloadCallback;
import com.bykv.vk.openvk.component.video.api.utils.VideoLogger;

public class PreloadListener implements VideoPreloader {

    @Override
    public void preload(Context context, VideoConfig config, PreloadCallback listener) {
        DownloadManager.preload(context, config, listener);
        VideoLogger.debug(CommonUtils.decode(""));

        // Runs after DownloadManager.preload returns, which is usually before the asynchronous
        // download has finished.
        com.bykv.vk.openvk.component.video.cache.PreloadHook.afterPreload();
    }
}
