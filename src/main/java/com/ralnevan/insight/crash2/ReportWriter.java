/*
 * Writes crash, ANR and event reports into per-report directories under the app data directory and
 * uploads them, deleting a directory once its upload succeeds, so failed uploads stay on disk. All
 * methods run on one lazily created instance bound to AppInfo's context, and take upload URLs and
 * write options from LibraryState. saveAnr also attaches other processes' directories and the
 * process history file. reportAsync runs its upload on the shared handler instead of the caller's
 * thread.
 */
package com.ralnevan.insight.crash2;

import app.db.util.CommonUtils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ralnevan.insight.AppInfo;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.nativeload.NativeLibCache;
import com.ralnevan.insight.runtime.ExecutorHolder;
import com.ralnevan.insight.runtime.ProcessHistory;
import com.ralnevan.insight.runtime.RuntimeStatus;
import com.ralnevan.insight.util.AppFileUtils;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.Logger;
import com.ralnevan.insight.util.ProcessMemory;
import com.ralnevan.insight.util.ReportFilter;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportWriter {

    private volatile Context context;
    @SuppressLint("StaticFieldLeak")
    private static volatile ReportWriter instance;


    private ReportWriter(@NonNull Context context) {
        this.context = context;
    }


    public static ReportWriter getInstance() {
        if (instance == null) {
            instance = new ReportWriter(AppInfo.getContext());
        }
        return instance;
    }


    /**
     * Null or empty logs are ignored; any failure is logged rather than thrown, so the crashing
     * path continues.
     */
    public void persistLog(final JSONObject log) {
        if (log == null || log.length() <= 0) {
            return;
        }
        try {
            String crashId = LibraryState.getLogUrl();
            final File dir = new File(AppFileUtils.getDataDir(context),
                    AppFileUtils.createDirName());
            CrashFileUtils.writeReportFile(dir, dir.getName(),
                    crashId, log, LibraryState.getDefaultOption());
            // The directory is removed only on a successful upload; otherwise the written report
            // stays for a later attempt.
            if (LibraryState.upload(crashId, log.toString()).isSuccess()) {
                CrashFileUtils.deleteRecursively(dir);
            }
        } catch (Throwable e) {
            Logger.logInfoError(e);
        }
    }

    /**
     * Writes the ANR under a directory named from crashTime and the ANR type, and uploads only
     * when report is true and uploads are not stopped; every Throwable is swallowed.
     */
    public void saveAnr(JSONObject log, long crashTime, boolean report) {
        if (log == null || log.length() <= 0) {
            return;
        }
        try {
            String anrId = LibraryState.getUploadUrl();
            final File dir = new File(AppFileUtils.getDataDir(context),
                    AppInfo.createCrashName(crashTime, CrashType.ANR, false, false));
            CrashFileUtils.writeReportFile(dir, dir.getName(),
                    anrId, log, LibraryState.getDefaultOption());
            if (report && !Npth.isStopUpload()) {
                // These keys are added after the report is written, so the stored copy lacks them
                // and the directory name.
                log.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                log.put(CommonUtils.decodeConstant(""), dir.getName());
                ReportFilter.filter(log);
                File[] alsoUploadPaths;
                if (RuntimeStatus.isMultiProcessEnabled()) {
                    Map<String, ProcessHistory.Record> map =
                            ProcessHistory.getProcesses(crashTime, CommonUtils.decodeConstant(""));
                    // Sized for every recorded process plus two fixed trailing slots. The current
                    // process is skipped, so a slot before those two can stay null: with 3 records
                    // including this process, length is 5, slots 0 and 1 are filled, slot 2 stays
                    // null.
                    alsoUploadPaths = new File[map.size() + 2];
                    int index = 0;
                    for (Map.Entry<String, ProcessHistory.Record> entry : map.entrySet()) {
                        // The current process' files are added below.
                        if (entry.getKey().equals(ProcessMemory.getProcessName(context))) {
                            continue;
                        }
                        alsoUploadPaths[index++] = AppFileUtils.getDataSubDir(context, entry.getValue().dirName);
                    }
                } else {
                    alsoUploadPaths = new File[2];

                }

                // The last slot is this process's own data subdirectory and the one before it is
                // the history file for crashTime; in the single-process case these are the only
                // entries.
                alsoUploadPaths[alsoUploadPaths.length - 1] =
                        AppFileUtils.getDataSubDir(context, AppInfo.getProcessName());

                alsoUploadPaths[alsoUploadPaths.length - 2] =
                        ProcessHistory.getFile(crashTime);

                if (LibraryState.upload(anrId, log.toString(),
                        alsoUploadPaths).isSuccess()) {
                    CrashFileUtils.deleteRecursively(dir);
                    // After success the database directory is also cleared, unless Npth.hasCrash()
                    // reports a crash.
                    if (!Npth.hasCrash()) {
                        CrashFileUtils.deleteRecursively(AppFileUtils.getDbDir(AppInfo.getContext()));
                    }
                }
            }

        } catch (Throwable e) {
            //empty
        }
    }

    /**
     * Returns true only when the upload succeeds and the directory is deleted; a null or empty
     * log, a failed upload or any exception gives false.
     */
    public boolean saveEvent(long now, JSONObject log) {

        if (log == null || log.length() <= 0) {
            return false;
        }
        try {
            String crashId = LibraryState.getUploadUrl();
            final File dir = new File(AppFileUtils.getDataDir(context),
                    AppFileUtils.encodeName(AppInfo.getStartTime()));
            CrashFileUtils.writeReportFile(dir, dir.getName(),
                    crashId, log, LibraryState.getEventOption());

            // Added after the write, so the file on disk lacks this key.
            log.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
            ReportFilter.filter(log);
            if (LibraryState.uploadEvent(crashId, log.toString()).isSuccess()) {
                CrashFileUtils.deleteRecursively(dir);
                return true;
            }

        } catch (Throwable e) {
            Logger.logInfoError(e);
            return false;
        }
        return false;
    }

    /**
     * Uploads the filtered log with the given files, the process history file for the current time
     * and the native library cache directory; any exception is logged and gives false.
     */
    public boolean uploadWithFiles(JSONObject log, File targetFile, File zipFiles) {

        boolean success = false;
        try {
            String crashId = LibraryState.getFileUploadUrl();
            ReportFilter.filter(log);
            success = LibraryState.upload(crashId, log.toString(),
                    targetFile, zipFiles
                    , ProcessHistory.getFile(System.currentTimeMillis()), new File(NativeLibCache.getDirPath())).isSuccess();
        } catch (Throwable e) {
            Logger.logInfoError(e);
        }

        return success;
    }

    public void reportAsync(final JSONObject log) {
        if (log == null || log.length() == 0) {
            return;
        }

        // Nothing is written to disk and the upload result is ignored; if put fails, the error is
        // printed and the log is still uploaded without that key.
        ExecutorHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                String crashId = LibraryState.getUploadUrl();
                try {
                    log.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LibraryState.uploadEvent(crashId, log.toString());
            }
        });
    }

}
