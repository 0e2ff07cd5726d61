/*
 * Extracts native libraries from the app package into the files directory on a background
 * executor. It keeps a lazily built map of which libraries have a completed-marker file. loadCache
 * fills the map once from a directory listing, and isLibraryReady checks both the map and the
 * library file. loadLibraryAsync extracts a missing library, records it in the map and writes its
 * marker file. isCacheValid reads the map directly, so ensureCacheLoaded must run before
 * isLibraryReady.
 */
package com.ralnevan.insight.nativeload;

import app.db.util.CommonUtils;

import com.ralnevan.insight.AppInfo;
import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.runtime.ExecutorHolder;
import com.ralnevan.insight.runtime.LoadTracer;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.Logger;

import java.io.File;
import java.util.HashMap;

/**
 * 功能：提供 native 库读取的操作。
 */
public class NativeLibCache {
    /**
     * Null until loadCache first runs; after that it maps names to marker file contents and is
     * never replaced.
     */
    private static HashMap<String, String> sCacheMap;

    public static String getBaseDir() {
        final String relativePath = CommonUtils.decodeConstant("");
        return AppInfo.getContext().getFilesDir() + relativePath;
    }

    public static String getPathFor(String libName) {
        final String prefix = CommonUtils.decodeConstant("");
        final String suffix = CommonUtils.decodeConstant("");
        return AppInfo.getContext().getFilesDir() + prefix + prefix + libName + suffix;
    }

    public static void ensureCacheLoaded() {
        loadCache();
    }

    public static void loadLibraryAsync(final String libName) {
        ExecutorHolder.getExecutor().execute(new Runnable() {
            // Kept on the Runnable instance, which reschedules itself, so the flag carries into
            // the delayed second run and allows only one retry.
            public boolean retried = false;

            @Override
            public void run() {
                ensureCacheLoaded();
                if (isLibraryReady(libName)) return;

                LoadTracer.trace(CommonUtils.decodeConstant(""), libName);

                File destFile = new File(getPathFor(libName));
                // Parent directories are created and any old file is removed, so extraction starts
                // from an empty destination.
                destFile.getParentFile().mkdirs();
                if (destFile.exists()) {
                    destFile.delete();
                }

                Logger.logDebugTag(CommonUtils.decodeConstant("") + libName);
                String errorMessage = null;
                try {
                    errorMessage = NativeLibExtractor.extractFromApk(AppInfo.getContext(),
                            libName, destFile);
                } catch (Throwable th) {
                    LoadTracer.trace(CommonUtils.decodeConstant(""), libName);
                    ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), th);
                }
                // A null message means success: the entry is added to the map and the marker file
                // is written, with marker write failures ignored. A first error reschedules this
                // same Runnable after 3000 ms and returns; a second error falls through to the
                // final trace.
                if (errorMessage == null) {
                    getCacheMap().put(destFile.getName(), CommonUtils.decodeConstant(""));
                    try {
                        CrashFileUtils.writeText(new File(getLibFilePath(libName)), CommonUtils.decodeConstant(""), false);
                    } catch (Throwable ignored) {
                    }
                } else if (!retried) {
                    retried = true;
                    LoadTracer.trace(CommonUtils.decodeConstant(""), libName);
                    ExecutorHolder.getExecutor().executeDelayed(this, 3000);
                    return;
                }

                LoadTracer.trace(CommonUtils.decodeConstant(""), libName);
            }
        });
    }

    public static HashMap getCacheMap() {
        return sCacheMap;
    }

    public static boolean isLibraryReady(String libName) {
        return isCacheValid(libName);
    }

    public static String getLibFilePath(String libName) {
        return buildPath(libName);
    }

    private static void loadCache() {
        // Runs only once: even a missing or empty directory leaves a non-null empty map, so later
        // calls do not rescan.
        if (sCacheMap != null) return;
        sCacheMap = new HashMap<String, String>();

        File baseDir = new File(AppInfo.getContext().getFilesDir(), CommonUtils.decodeConstant(""));
        String[] entries = baseDir.list();
        if (entries == null) return;

        // Files with the marker suffix become entries keyed by the name without that suffix; files
        // with the second suffix are kept; anything else is deleted recursively. A marker that
        // cannot be read is reported and left out, so that library counts as not ready.
        for (String fileName : entries) {
            if (fileName.endsWith(CommonUtils.decodeConstant(""))) {
                String libName = fileName.substring(0, fileName.length() -
                        CommonUtils.decodeConstant("").length());
                try {
                    String md5 = CrashFileUtils.readText(baseDir.getAbsolutePath() +
                            CommonUtils.decodeConstant("") + fileName);
                    sCacheMap.put(libName, md5);
                } catch (Throwable th) {
                    ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), th);
                }
            } else if (!fileName.endsWith(CommonUtils.decodeConstant(""))) {
                CrashFileUtils.deleteRecursively(new File(baseDir, fileName));
            }
        }
    }

    private static String buildPath(String libName) {
        final String baseDir = AppInfo.getContext().getFilesDir() + CommonUtils.decodeConstant("");
        return baseDir + libName + CommonUtils.decodeConstant("");
    }

    private static boolean isCacheValid(String libName) {
        // A missing entry gives null, which fails the equals check, so unknown libraries are never
        // ready; a matching marker also needs the library file at getPathFor to exist.
        String cachedMD5 = sCacheMap.get(libName);
        if (!CommonUtils.decodeConstant("").equals(cachedMD5)) {
            return false;
        }

        File verifyFile = new File(getPathFor(libName));
        if (!verifyFile.exists()) {
            return false;
        }

        return true;
    }
}
