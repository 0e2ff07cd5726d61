/*
 * Keeps one download task per video key in a shared concurrent map, creating the task on the first
 * preload and adding each caller's callback to it. Cancel removes the task from the map and flags
 * it as cancelled. Both entry points are synchronized on the class, so a lookup and its insert or
 * removal happen as one step. Tasks call cancel themselves when they finish or fail, which is how
 * entries leave the map.
 */
package com.bykv.vk.openvk.component.video.cache2;

import app.db.util.CommonUtils;

import android.content.Context;
import android.os.Build;

import com.bykv.vk.openvk.component.video.api.model.VideoConfig;
import com.bykv.vk.openvk.component.video.api.preload.VideoPreloader.PreloadCallback;
import com.bykv.vk.openvk.component.video.api.utils.VideoLogger;

import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager {
    /**
     * Keyed by config.getKey(). An entry lives only while its task is pending or running, because
     * tasks remove themselves through cancel.
     */
    public static final ConcurrentHashMap<String, DownloadTask> downloadTasks = new ConcurrentHashMap<>();

    public static synchronized void preload (Context context, VideoConfig config, PreloadCallback listener) {
        if (config == null) {
            VideoLogger.debug(CommonUtils.decode(""));
            return;
        }
        // Preloading only runs on Android 6.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A second preload for the same key reuses the running task, so only its listener is
            // added and no new request starts.
            DownloadTask task = downloadTasks.get(config.getKey());
            if (task == null) {
                task = new DownloadTask(context, config);
                downloadTasks.put(config.getKey(), task);
                VideoLogger.info(CommonUtils.decode(""), CommonUtils.decode(""), config.getSize(), config.getKey());
            }
            task.addListener(listener);
        }
        VideoLogger.info(CommonUtils.decode(""), CommonUtils.decode(""), config.getSize(), config.getKey());
    }

    public static synchronized void cancel(VideoConfig config) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Preloading only runs on Android 6.0 and above
            return;
        }
        // The task is removed before it is flagged, so a later preload for the same key builds a
        // fresh task even while the old one is still reading.
        DownloadTask task = downloadTasks.remove(config.getKey());
        if (task != null) {
            task.setCancelled(true);
        }
        VideoLogger.info(CommonUtils.decode(""), CommonUtils.decode(""), config.getSize(), config.getKey());
    }
}
