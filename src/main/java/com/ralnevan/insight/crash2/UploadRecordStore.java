/*
 * Keeps a timestamp per type in a properties file, and a JSON array in a second file, both in the
 * app's files directory. load passes the saved array to RuntimeStatus.applyConfig until one parse
 * succeeds. needsFlush compares the stored times with RuntimeConfig intervals to decide whether
 * UploadScheduler.start should run, either on the calling thread or posted to the background
 * handler. All state is static.
 */
package com.ralnevan.insight.crash2;

import app.db.util.CommonUtils;

import androidx.annotation.NonNull;

import com.ralnevan.insight.InsightGlobal;
import com.ralnevan.insight.entity.EventHeader;
import com.ralnevan.insight.util.AppFileUtils;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.Logger;
import com.ralnevan.insight.runtime.RuntimeConfig;
import com.ralnevan.insight.runtime.RuntimeStatus;
import com.ralnevan.insight.runtime.ExecutorHolder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;

public class UploadRecordStore {

    private static boolean loaded = false;
    private static boolean loading = false;
    /**
     * Maps a type name to the time it was recorded, in milliseconds, stored as a string. It stays
     * null until first written or read from the cache file.
     */
    private static Map<String, String> timestamps = null;
    private static File cacheFile;
    private static String tagPrefix = CommonUtils.decodeConstant("");
    private static String tagSuffix = CommonUtils.decodeConstant("");

    public static void recordTimestamp(String type) {
        if (timestamps == null) {
            timestamps = new HashMap<String, String>();
        }
        timestamps.put(type, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Writes the array first and then the timestamp map. A failure in either write is ignored, so
     * a failed first write does not stop the second.
     */
    public static void saveRecords(boolean rightNow, JSONArray records) {
        try {
            CrashFileUtils.writeJsonArray(
                    new File(AppFileUtils.getFilesDirPath(InsightGlobal.getContext()),
                            CommonUtils.decodeConstant("")), records, false);
        } catch (IOException e) {
            // Ignore
        }
        try {
            CrashFileUtils.writeProperties(getCacheFile(), timestamps);
        } catch (Throwable ignore) {
        }
    }

    public static boolean isLoaded() {
        return loaded;
    }

    // A flush is due when any recorded type is older than its interval
    public static boolean needsFlush(boolean force) {
        // Reads the cache file only while timestamps is null. A null read starts an empty map and
        // reports a flush due, as does having fewer entries than EventHeader.getTypeCount.
        // Example: a type stamped at 1000 with interval 30000 is due at any time after 31000.
        // Unparseable entries are logged and skipped; any other failure returns true.
        File propFile = getCacheFile();
        try {
            if (timestamps == null) {
                timestamps = CrashFileUtils.readProperties(propFile);
            }
            if (timestamps == null) {
                timestamps = new HashMap<String, String>();
                return true;
            }

            if (timestamps.size() < EventHeader.getTypeCount()) {
                return true;
            }
            boolean needsFlush = false;
            long curr = System.currentTimeMillis();
            Iterator<Map.Entry<String, String>> it = timestamps.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                try {
                    if (curr - Long.decode(entry.getValue()) > RuntimeConfig.getInterval(entry.getKey())) {
                        needsFlush = true;
                    }
                } catch (Throwable ignore) {
                    Logger.logError(ignore);
                }
            }
            Logger.logDebug(CommonUtils.decodeConstant(needsFlush ? "" :
                    ""));
            return needsFlush;
        } catch (Throwable e) {
            CommonUtils.decodeConstant("");
            CommonUtils.decodeConstant("");
        }
        return true;
    }

    public static boolean isLoading() {
        return loading;
    }

    /**
     * A missing file returns with loaded still false, so a later call tries again. A parse failure
     * applies a null config and also leaves loaded false.
     */
    public static void load() {
        if (loaded) return;
        loading = true;
        File recordStore = new File(
                AppFileUtils.getFilesDirPath(InsightGlobal.getContext()),
                CommonUtils.decodeConstant(""));
        if (!recordStore.exists()) return;
        try {
            JSONArray logTypeArray = new JSONArray(CrashFileUtils.readFileText(recordStore));
            RuntimeStatus.applyConfig(logTypeArray, false);
            loaded = true;
        } catch (Throwable ignore) {
            RuntimeStatus.applyConfig(null, false);
        }
    }

    public static void loadAndFlushIfNeeded() {
        load();
        if (needsFlush(false)) {
            UploadScheduler.start();
        }
    }

    public static void checkInBackground() {
        ExecutorHolder.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                if (needsFlush(false)) {
                    UploadScheduler.start();
                }
            }
        });
    }

    @NonNull
    private static File getCacheFile() {
        if (cacheFile == null) {
            cacheFile = new File(AppFileUtils.getFilesDirPath(InsightGlobal.getContext()),
                    CommonUtils.decodeConstant(""));
        }
        return cacheFile;
    }


}
