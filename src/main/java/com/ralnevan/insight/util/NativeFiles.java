/*
 * Creates diagnostic files on disk and has NativeImpl fill each one, reusing a file that is
 * already present so each dump is written at most once. dumpLogcatAndNative is the entry point: it
 * writes the main native file with the configured count and level. Then, only when AppInfo allows
 * it, it writes the header, thread, maps and log files in the AppFileUtils.getDbDir directory.
 * copyLogcatFile separately copies a text file into that same directory, capped by character
 * count.
 */
package com.ralnevan.insight.util;

import B0.KdKdW_2;

import androidx.annotation.NonNull;

import com.ralnevan.insight.AppInfo;
import com.ralnevan.insight.runtime.RuntimeStatus;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class NativeFiles {
    @NonNull
    public static File getNativeFile(String filePrefix, int count, int level) {

        File nativeFile = new File(AppFileUtils.getDataSubDir(AppInfo.getContext(), filePrefix), KdKdW_2.da(""));
        // Only a non-empty existing file is reused here, so an empty leftover is written again.
        // The other getters below reuse any existing file, even an empty one.
        if (nativeFile.exists() && nativeFile.length() > 0) {
            return nativeFile;
        }
        nativeFile.getParentFile().mkdirs();
        try {
            // A failed create is ignored, so the native writer is still attempted even when the
            // file could not be created here.
            nativeFile.createNewFile();
        } catch (IOException ignored) {
        }
        com.ralnevan.insight.nativecrash.NativeImpl.writeNativeDump(
                nativeFile.getAbsolutePath(), String.valueOf(count), String.valueOf(level));
        return nativeFile;
    }

    public static void dumpLogcatAndNative() {
        try {
            // Any exception from configuration or file creation silently ends the whole dump, so
            // files later in the sequence are skipped.
            int dump = com.ralnevan.insight.AppInfo.getConfig().getLogcatDumpCount();
            int logcatLevel = AppInfo.getConfig().getLogcatLevel();
            getNativeFile(AppInfo.getFilePrefix(), dump, logcatLevel);
            // The header, thread, maps and log files are written in this order, each only if it
            // doesn't already exist.
            if (com.ralnevan.insight.AppInfo.shouldDumpNativeFiles()) {
                getNativeHeaderFile();
                getNativeThreadFile();
                getNativeMapsFile();
                getNativeLogFile();
            }
        } catch (Throwable ignored) {
        }

    }

    @NonNull
    public static File getNativeHeaderFile() {
        File headerFile = new File(AppFileUtils.getDbDir(com.ralnevan.insight.AppInfo.getContext()), KdKdW_2.da(""));
        if (headerFile.exists()) {
            return headerFile;
        }
        headerFile.getParentFile().mkdirs();
        try {
            headerFile.createNewFile();
        } catch (IOException ignored) {
        }
        com.ralnevan.insight.nativecrash.NativeImpl.writeHeader(
                headerFile.getAbsolutePath());
        return headerFile;
    }

    @NonNull
    public static File getNativeMapsFile() {
        File mapsFile = new File(AppFileUtils.getDbDir(com.ralnevan.insight.AppInfo.getContext()), KdKdW_2.da(""));
        if (mapsFile.exists()) {
            return mapsFile;
        }
        mapsFile.getParentFile().mkdirs();
        try {
            mapsFile.createNewFile();
        } catch (IOException ignored) {
        }
        com.ralnevan.insight.nativecrash.NativeImpl.writeMaps(
                mapsFile.getAbsolutePath());
        return mapsFile;
    }

    public static File getNativeThreadFile() {
        File nativeFile = new File(AppFileUtils.getDbDir(AppInfo.getContext()), KdKdW_2.da(""));
        if (nativeFile.exists()) {
            return nativeFile;
        }
        nativeFile.getParentFile().mkdirs();
        try {
            nativeFile.createNewFile();
        } catch (IOException ignored) {
        }
        com.ralnevan.insight.nativecrash.NativeImpl.writeThreads(nativeFile.getAbsolutePath());
        return nativeFile;
    }

    public static File getNativeLogFile() {
        File logFile = new File(AppFileUtils.getDbDir(com.ralnevan.insight.AppInfo.getContext()), KdKdW_2.da(""));
        if (logFile.exists()) {
            return logFile;
        }
        logFile.getParentFile().mkdirs();
        try {
            logFile.createNewFile();
        } catch (IOException ignored) {
        }
        com.ralnevan.insight.nativecrash.NativeImpl.writeLog(
                logFile.getAbsolutePath());
        return logFile;
    }

    /**
     * Every path returns the same File object, so callers must check exists(). When the runtime
     * isn't ready or the source is missing, the file is returned without being created.
     */
    public static File copyLogcatFile() {
        File uploadLogcat = new File(AppFileUtils.getDbDir(AppInfo.getContext()), KdKdW_2.da(""));
        if (uploadLogcat.exists()) {
            return uploadLogcat;
        }
        if (!RuntimeStatus.isReady()) {
            return uploadLogcat;
        }
        File sampleLogcatFile = new File(KdKdW_2.da(""));
        if (!sampleLogcatFile.exists()) {
            return uploadLogcat;
        }
        BufferedReader reader = null;
        BufferedWriter fileWriter = null;
        try {
            uploadLogcat.getParentFile().mkdirs();
            reader = new BufferedReader(new FileReader(sampleLogcatFile));
            fileWriter = new BufferedWriter(new FileWriter(uploadLogcat));
            String line;
            int count = 0;
            // The cap counts characters without newlines and is checked after each write, so the
            // line that crosses it is kept whole. With 1000-character lines, 1049 lines are
            // written, because 1048 lines total 1,048,000, still under 1,048,576.
            final int maxLogSize = 1048576;
            while ((line = reader.readLine()) != null) {
                fileWriter.write(line);
                fileWriter.write('\n');
                count += line.length();
                if (count >= maxLogSize) {
                    break;
                }
            }
        } catch (IOException ignored) {
        } finally {
            // An IOException mid-copy leaves a partial file, which the exists() check above then
            // returns unchanged on later calls.
            IoUtils.closeQuietly(reader);
            IoUtils.closeQuietly(fileWriter);
        }
        return uploadLogcat;
    }
}
