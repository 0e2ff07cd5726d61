/*
 * Fetches remote settings with a bounded retry loop. start grants 40 retries and posts uploadTask,
 * which attempts doUpload when the network is available and reposts itself while retries remain:
 * every 15 s in the main process, every 60 s elsewhere. In the main process doUpload requests the
 * config and applies it; other processes only reload ConfigCache. Success sets the retry count to
 * zero, which ends the loop.
 */
package com.ralnevan.insight.crash2;

import app.db.util.CommonUtils;

import androidx.annotation.Nullable;

import com.ralnevan.insight.AppInfo;
import com.ralnevan.insight.entity.CommonParams;
import com.ralnevan.insight.runtime.ExecutorHolder;
import com.ralnevan.insight.runtime.RuntimeStatus;
import com.ralnevan.insight.util.Logger;
import com.ralnevan.insight.util.NetworkUtils;
import com.ralnevan.insight.util.ProcessMemory;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadScheduler {


    private static Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            if (NetworkUtils.isNetworkAvailable(AppInfo.getContext())) {
                UploadScheduler.uploadNow();
            }
            // While offline no attempt is made and the count is not decremented, so the task keeps
            // reposting at the same pace.
            if (getPendingRetries() > 0) {
                if (ProcessMemory.isMainProcess(AppInfo.getContext())) {
                    ExecutorHolder.getHandler().postDelayed(getUploadTask(), 15000);
                } else {
                    //Trigger sync on the main process, and the sub-process will only do local retries
                    ExecutorHolder.getHandler().postDelayed(getUploadTask(), 60000);
                }
            }
        }
    };

    /**
     * Shared by start, uploadTask and doUpload.
     */
    private static int pendingRetries = 0;


    // Sync immediately
    public static void start() {
        pendingRetries = 40;
        ExecutorHolder.getHandler().post(uploadTask);
    }

    //Try synchronization
    public static void syncIfNeeded() {
        if (!ConfigCache.isLoaded()) {
            ConfigCache.load();
        }
        // Returns when offline or when ConfigCache reports no update due; otherwise uploads
        // immediately outside the retry loop.
        if (!NetworkUtils.isNetworkAvailable(AppInfo.getContext()) || !ConfigCache.needsUpdate(false)) {
            return;
        }
        doUpload();
    }

    public static boolean canUpload() {
        return false;
    }

    public static void reset() {
    }

    public static void uploadNow() {
        doUpload();
    }

    public static int getPendingRetries() {
        return pendingRetries;
    }

    public static Runnable getUploadTask() {
        return uploadTask;
    }

    @Nullable
    private static byte[] requestConfig() {
        try {
            return LibraryState.request(AppInfo.getConfig().getConfigUrl(), null,
                    CommonParams.build().toString().getBytes());
        } catch (Throwable e) {
            Logger.logError(e);
        }
        return null;
    }

    private static synchronized void doUpload() {
        // Each attempt uses one retry, never going below zero at this step.
        pendingRetries = pendingRetries > 0 ? pendingRetries - 1 : pendingRetries;
        Logger.d(CommonUtils.decodeConstant(""));
        JSONArray settings = null;
        if (ProcessMemory.isMainProcess(AppInfo.getContext())) {
            try {
                byte[] ret = requestConfig();
                if (ret != null) {
                    settings = new JSONObject(new String(ret)).optJSONArray(CommonUtils.decodeConstant(""));
                }
            } catch (Throwable e) {
                Logger.e(CommonUtils.decodeConstant(""), e);
            }
            Logger.d(CommonUtils.decodeConstant("") + settings);

            if (settings == null) {
                // A failed fetch costs 10 more: from 40, a first failure leaves 29. From 5 it goes
                // to 4 and then to -6, which also stops the loop because it checks for a count
                // above zero.
                pendingRetries -= 10;
                return;
            }

            RuntimeStatus.applySettings(settings, true);
        } else {
            ConfigCache.load();
            // An invalid cache returns without clearing the count, so the sub-process keeps
            // retrying.
            if (!ConfigCache.isValid()) {
                return;
            }
        }
        // Zero stops uploadTask from reposting itself.
        pendingRetries = 0;
    }
}
