/*
 * Collects crash reports left on disk by earlier runs, sorts them into groups, adds extra JSON
 * fields to each report, uploads them and deletes their files once sent or found unusable. start
 * runs a single collection pass: runCollection scans the native crash directories, the Java, ANR
 * and launch crash directories and the native record directories into a map of CrashGroup keyed by
 * group name. It sends the records that could not be named right away, then either finishes or
 * hands over to trySend. trySend calls uploadAll once the network and startup conditions hold, and
 * otherwise reposts itself every 5000 ms. uploadAll sends native and then Java crashes for every
 * group, deletes each group's data subdirectory and calls finish, which clears the map and sets
 * the volatile finished flag that stops any later pass.
 */
package com.ralnevan.insight.crash2;

import app.db.util.CommonUtils;

import text.FileNameCodec;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralnevan.insight.AppInfo;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.crash.JavaCrashHandler;
import com.ralnevan.insight.db.UploadRecordDb;
import com.ralnevan.insight.db.model.UploadRecord;
import com.ralnevan.insight.device.DeviceId;
import com.ralnevan.insight.entity.CommonParams;
import com.ralnevan.insight.entity.CrashBody;
import com.ralnevan.insight.entity.EntityRecorder;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.entity.ReportExtras;
import com.ralnevan.insight.nativecrash.NativeCrashCollector;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.nativecrash.NativeLogMerger;
import com.ralnevan.insight.runtime.ConfigStore;
import com.ralnevan.insight.runtime.ExecutorHolder;
import com.ralnevan.insight.runtime.IdStore;
import com.ralnevan.insight.runtime.RuntimeStatus;
import com.ralnevan.insight.runtime.SessionInfo;
import com.ralnevan.insight.runtime.TimeRecorder;
import com.ralnevan.insight.runtime.UploadFilter;
import com.ralnevan.insight.tasks.StartupTask;
import com.ralnevan.insight.upload.PathUploader;
import com.ralnevan.insight.util.AppFileUtils;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.FilterBuilder;
import com.ralnevan.insight.util.JsonUtils;
import com.ralnevan.insight.util.NetworkUtils;
import com.ralnevan.insight.util.ProcessMemory;
import com.ralnevan.insight.util.ReportFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lazily created singleton bound to the application context. Its upload state lives in instance
 * fields shared by the synchronous start path and by runnables posted to the default executor.
 */
public final class CrashManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile CrashManager sInstance;
    private Context appContext;
    /**
     * Non-null only while runCollection is running, which also stops that method from re-entering.
     * It collects records whose names could not be split into at least 5 fields or whose time or
     * pid failed to parse; those records are sent at once and never reach the map.
     */
    private CrashGroup pendingGroup;
    /**
     * Keyed by group name. It is filled by runCollection and set to null by finish, and uploadAll
     * does nothing while it is null.
     */
    private HashMap<String, CrashGroup> groups;
    public List<File> pendingFiles = new ArrayList<>();
    public List<File> staleFiles = new ArrayList<>();
    /**
     * Tri-state cache: -1 means not computed yet, 1 means enabled, 0 means disabled.
     * isNativeEnabled fills it on the first call and never updates it afterwards.
     */
    private int cachedNativeState = -1;
    /**
     * Volatile so that a finish on one thread is seen by scheduleUpload, trySend and uploadAll
     * running on another.
     */
    private volatile boolean finished = false;
    /**
     * Posted by trySend with a 5000 ms delay. It calls trySend again, so polling continues until
     * an upload happens or finish sets the flag.
     */
    private Runnable scheduledCheck = new Runnable() {
        @Override
        public void run() {
            runScheduledCheck(CrashManager.this);
        }
    };
    /**
     * Posted by scheduleUpload. It runs uploadAll directly and skips trySend's network and
     * startup-time checks.
     */
    private Runnable scheduledSend = new Runnable() {
        @Override
        public void run() {
            runScheduledSend(CrashManager.this);
        }
    };

    /**
     * One crash entry on disk. timestamp and pid stay -1 when they come from neither the file name
     * nor a caller, and a null type means the name's type field did not match any known crash
     * kind.
     */
    public static class CrashRecord {
        public File file;
        public long timestamp;
        @Nullable
        public CrashType type;
        public String fileName;
        public long pid = -1;

        public CrashRecord(File file, long timestamp, @Nullable CrashType crashType) {
            this.file = file;
            this.timestamp = timestamp;
            this.type = crashType;
            fileName = file.getName();
        }

        /**
         * Used for records whose name could not be parsed and for native records, so their
         * timestamp is -1. That value still takes part in the timestamp comparisons in
         * sendNativeCrashes.
         */
        public CrashRecord(File file, @Nullable CrashType crashType) {
            this.timestamp = -1L;
            this.file = file;
            this.type = crashType;
            fileName = file.getName();
        }
    }

    /**
     * All records that share a group name. crashes come from the data directory and nativeCrashes
     * from the cache directory. latest is filled by parseCrashFile, selected decides which record
     * is sent untagged, handled marks that a native record has taken the selection, and fileCount
     * is the length of the merged native log array.
     */
    public static class CrashGroup {
        public String name;
        public List<CrashRecord> crashes = new ArrayList<>();
        public List<CrashRecord> nativeCrashes = new ArrayList<>();
        public CrashRecord latest;
        public CrashRecord selected;
        public boolean handled = false;
        public int fileCount = 0;

        public CrashGroup(String str) {
            name = str;
        }
    }

    private CrashManager(Context context) {
        appContext = context;
    }

    private void attachFile(File file, CrashGroup crashGroup) {
    }

    /**
     * Returns false when list() gives null, which happens for a non-directory or an I/O error.
     * Otherwise it returns true as soon as one non-empty name passes the suffix test.
     */
    private boolean hasFiles(File directory) {
        String[] fileNames = directory.list();
        if (fileNames == null) {
            return false;
        }
        for (String fileName : fileNames) {
            if (!TextUtils.isEmpty(fileName) && fileName.endsWith("")) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    private CrashBody buildReport(File directory, CrashType crashType, String str, long timestamp, long pid) {
        CrashBody crashData = null;
        try {
            if (directory.isFile()) {
                CrashFileUtils.deleteRecursively(directory);
                return crashData;
            }
            // Computed once because launch reports behave differently in two places: the header is
            // removed from the body here, and the body is wrapped at the end.
            boolean isLaunchType = crashType == CrashType.LAUNCH;
            if (crashType != null) {
                crashData = CrashFileUtils.buildCrashInfo(directory, crashType);
                JSONObject data = crashData.getJson();
                // An unreadable body deletes the directory but still returns crashData with a null
                // JSON. sendJavaCrashes then finds no header and deletes again, which is harmless.
                if (crashData.getJson() == null) {
                    CrashFileUtils.deleteRecursively(directory);
                } else {
                    if (crashType == CrashType.ANR) {
                        return crashData;
                    }
                    data.put(CommonUtils.decodeConstant(""), timestamp);
                    data.put(CommonUtils.decodeConstant(""), pid);
                    JSONObject header = data.optJSONObject(CommonUtils.decodeConstant(""));
                    // A header missing from the file is rebuilt from the context and crash time. A
                    // stored launch header is removed from the body because the launch wrapper at
                    // the end puts it beside the body instead.
                    if (header == null) {
                        header = Header.create(appContext, timestamp).toJson();
                    } else if (isLaunchType) {
                        data.remove(CommonUtils.decodeConstant(""));
                    }
                    String string = header.optString(CommonUtils.decodeConstant(""), null);
                    if (string == null) {
                        string = CommonUtils.decodeConstant("");
                    }
                    EntityRecorder.putNested(data, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), string);
                    // The config value keyed by the group name is filled in only when the stored
                    // array is missing or empty, so values recorded at crash time are kept.
                    if (CrashFileUtils.isEmptyArray(data.optJSONArray(CommonUtils.decodeConstant("")))) {
                        data.put(CommonUtils.decodeConstant(""), ConfigStore.lookup(str));
                    }
                    EntityRecorder.putNested(data, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                    // Process and runtime state values are stored as strings, including booleans
                    // and numbers, under nested keys through EntityRecorder.putNested.
                    EntityRecorder.putNested(data, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), String.valueOf(!JsonUtils.isEmptyField(data, CommonUtils.decodeConstant(""))));
                    EntityRecorder.putNested(data, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), String.valueOf(EntityRecorder.getProcessState(str)));
                    EntityRecorder.putNested(data, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), String.valueOf(EntityRecorder.getProcessFlag(str)));
                    EntityRecorder.putNested(data, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), String.valueOf(EntityRecorder.getProcessCount(str)));
                    EntityRecorder.putNested(data, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), String.valueOf(Header.getSessionFlag()));
                    EntityRecorder.putNested(data, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), String.valueOf(NativeImpl.getNativeFlag()));
                    EntityRecorder.putNested(data, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), String.valueOf(Header.getRunFlag()));
                    EntityRecorder.putNested(data, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), String.valueOf(EntityRecorder.getProcessValue(str)));
                    EntityRecorder.putNested(data, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), String.valueOf(NativeCrashCollector.getRuntimeFlag()));
                    data.put(CommonUtils.decodeConstant(""), DeviceId.getDeviceId(appContext));
                    data.put(CommonUtils.decodeConstant(""), directory.getName());
                    data.put(CommonUtils.decodeConstant(""), SessionInfo.INSTANCE.getValue());
                    try {
                        // Compares the recorded time with the crash time. For example, a parsed
                        // 1000030000 against a timestamp of 1000000000 differs by 30000, which is
                        // under 60000, so the first tag is written. A null or non-numeric result
                        // throws, and the catch writes the fallback values instead.
                        long parsedTime = Long.parseLong(TimeRecorder.findTime(timestamp, str));
                        EntityRecorder.putNested(data, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(Math.abs(parsedTime - timestamp) < 60000L ? "" : ""));
                        data.put(CommonUtils.decodeConstant(""), String.valueOf(parsedTime));
                    } catch (Throwable parseError) {
                        data.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                        EntityRecorder.putNested(data, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                    }
                    data.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                    // Filters are built from the app context only when the report carries none, so
                    // filters saved with the crash are not overwritten.
                    if (data.opt(CommonUtils.decodeConstant("")) == null) {
                        EntityRecorder.mergeFilters(data, FilterBuilder.build(AppInfo.getContext()));
                    }
                    if (Header.isMarked(header)) {
                        EntityRecorder.putNested(data, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                    }
                    ReportExtras.append(data);
                    // crashData's JSON is still the same object as data here, because setJson runs
                    // only in the launch branch below.
                    crashData.getJson().put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                    if (isLaunchType) {
                        // Launch crashes are wrapped into a list together with the header
                        JSONObject jsonObject = new JSONObject();
                        data.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                        // Moves the value of one key to another key within the body before the
                        // body is placed in the single-element array.
                        data.put(CommonUtils.decodeConstant(""), data.remove(CommonUtils.decodeConstant("")));
                        jsonObject.put(CommonUtils.decodeConstant(""), (new JSONArray()).put(data));
                        jsonObject.put(CommonUtils.decodeConstant(""), header);
                        crashData.setJson(jsonObject);
                    } else {
                        data.put(CommonUtils.decodeConstant(""), 1);
                    }
                }
            } else {
                // Reports with an unknown type are read from the file inside the directory that
                // has the directory's own name. They skip all the enrichment above.
                crashData = CrashFileUtils.parseCrashInfo((new File(directory, directory.getName())).getAbsolutePath());
            }
        } catch (Throwable error) {
            CrashFileUtils.deleteRecursively(directory);
            ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), error);
        }
        return crashData;
    }

    /**
     * Takes the context from AppInfo on the first call. Later calls return the same instance even
     * if that context changes.
     */
    public static CrashManager getInstance() {
        if (sInstance == null) {
            synchronized(CrashManager.class) {
                if (sInstance == null) {
                    sInstance = new CrashManager(AppInfo.getContext());
                }
            }
        }
        return sInstance;
    }

    /**
     * Recursively deletes the whole log directory. runCollection calls it after the crash files
     * have been scanned.
     */
    private void clearTempDir(HashMap<String, CrashGroup> groupMap, CrashGroup crashGroup) {
        File logDir = AppFileUtils.getLogDir(appContext);
        CrashFileUtils.deleteRecursively(logDir);
    }

    /**
     * Handles at most the first 5 entries of the listing, in whatever order listFiles returns
     * them, and leaves the rest for a later run. Directories that pass the suffix test become
     * NATIVE records in the group named after the directory, and every other entry is deleted. An
     * entry whose handling throws is reported and deleted.
     */
    private void scanNativeRecords(HashMap<String, CrashGroup> groupMap, CrashGroup crashGroup) {
        File dir = AppFileUtils.getCacheDirOrDefault(appContext);
        File[] files = dir.listFiles();
        if (files != null && files.length != 0) {
            for (int i = 0; i < files.length && i < 5; ++i) {
                File file = files[i];
                try {
                    if (file.isDirectory() && file.getName().endsWith(CommonUtils.decodeConstant(""))) {
                        String key = file.getName();
                        CrashGroup group = (CrashGroup) groupMap.get(key);
                        if (group == null) {
                            group = new CrashGroup(key);
                            groupMap.put(key, group);
                        }
                        group.nativeCrashes.add(new CrashRecord(file, CrashType.NATIVE));
                    } else {
                        CrashFileUtils.deleteRecursively(file);
                    }
                } catch (Throwable error) {
                    ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), error);
                    CrashFileUtils.deleteRecursively(file);
                }
            }
        }
    }

    /**
     * Sorts paths in reverse lexical order, so names that start with the same number of time
     * digits are visited newest first. Directories go to parseCrashFile. A throw is reported but
     * the entry is kept.
     */
    private void scanCrashFiles(HashMap<String, CrashGroup> groupMap, CrashGroup crashGroup) {
        File rootDir = AppFileUtils.getDataDir(appContext);
        File[] files = rootDir.listFiles();
        if (files != null) {
            Arrays.sort(files, Collections.reverseOrder());
            for (int i = 0; i < files.length; ++i) {
                File file = files[i];
                try {
                    // Files already recorded as uploaded are removed
                    if (!UploadRecordDb.getInstance().contains(file.getAbsolutePath())) {
                        // Native crash entries and entries JavaCrashHandler still holds as pending
                        // are left alone. Any plain file, and any path already in the upload
                        // database, falls through to deletion.
                        if (CrashFileUtils.checkNativeCrash(file) || JavaCrashHandler.getInstance().isPending(file.getName())) {
                            continue;
                        }
                        if (!file.isFile()) {
                            this.parseCrashFile(groupMap, crashGroup, file, file.getName());
                            continue;
                        }
                    }
                    CrashFileUtils.deleteRecursively(file);
                } catch (Throwable error) {
                    ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), error);
                }
            }
        }
    }

    /**
     * str is the entry's name. Names that fail the suffix test are deleted. Names with too few
     * fields, or with a bad time or pid, go into the pending group with a null type. An
     * unrecognised type field still joins its named group, but with a null type it can never
     * become latest.
     */
    private void parseCrashFile(HashMap<String, CrashGroup> groupMap, CrashGroup crashGroup, File file, String str) {
        if (str.endsWith(CommonUtils.decodeConstant(""))) {
            // Name fields: [0] time, [1] type, [2] group name, [4] pid
            String[] fields = str.split(CommonUtils.decodeConstant(""));
            if (fields.length < 5) {
                crashGroup.crashes.add(new CrashRecord(file, (CrashType) null));
            } else {
                long timestamp;
                long pid;
                try {
                    timestamp = Long.parseLong(fields[0]);
                    pid = Long.parseLong(fields[4]);
                } catch (Throwable parseError) {
                    crashGroup.crashes.add(new CrashRecord(file, (CrashType) null));
                    ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), new RuntimeException(FileNameCodec.concat("", new StringBuilder(), str)));
                    return;
                }
                String groupName = fields[2];
                String typeName = fields[1];
                CrashType crashType;
                if (typeName.equals(CommonUtils.decodeConstant(""))) {
                    crashType = CrashType.JAVA;
                } else if (typeName.equals(CommonUtils.decodeConstant(""))) {
                    crashType = CrashType.ANR;
                } else if (typeName.equals(CommonUtils.decodeConstant(""))) {
                    crashType = CrashType.LAUNCH;
                } else {
                    crashType = null;
                }
                CrashGroup group = (CrashGroup) groupMap.get(groupName);
                if (group == null) {
                    group = new CrashGroup(groupName);
                    groupMap.put(groupName, group);
                }
                CrashRecord record = new CrashRecord(file, timestamp, crashType);
                record.pid = pid;
                // A smaller timestamp replaces the current one, so latest ends up as the earliest
                // eligible record whatever the scan order. For example, records at 200 and then
                // 100 leave latest at 100. ANR records, untyped records and names with the marker
                // are never chosen.
                if ((group.latest == null || group.latest.timestamp > record.timestamp) && crashType != null && crashType != CrashType.ANR && !str.contains(CommonUtils.decodeConstant(""))) {
                    group.latest = record;
                }
                group.crashes.add(record);
            }
        } else {
            CrashFileUtils.deleteRecursively(file);
        }
    }

    /**
     * Looks at up to 5 entries. A matching directory gets a group even when its merged log is
     * empty. fileCount is set from the merged primary and secondary arrays, and the merged file is
     * written only when that count is above zero. Write failures are ignored, and failures before
     * the write delete the directory.
     */
    private void scanNativeCrashDirs(HashMap<String, CrashGroup> groupMap) {
        File rootDir = AppFileUtils.getSubDirFromContext(appContext);
        File[] files = rootDir.listFiles();
        if (files != null && files.length != 0) {
            for (int i = 0; i < files.length && i < 5; ++i) {
                File file = files[i];
                JSONArray mergedArray;
                try {
                    if (!file.isDirectory() || !file.getName().endsWith(CommonUtils.decodeConstant(""))) {
                        CrashFileUtils.deleteRecursively(file);
                        continue;
                    }
                    String key = file.getName();
                    CrashGroup group = (CrashGroup) groupMap.get(key);
                    if (group == null) {
                        group = new CrashGroup(key);
                        groupMap.put(key, group);
                    }
                    mergedArray = NativeLogMerger.merge(AppFileUtils.getPrimaryFile(file), AppFileUtils.getSecondaryFile(file));
                    group.fileCount = mergedArray.length();
                    if (group.fileCount <= 0) {
                        continue;
                    }
                } catch (Throwable error) {
                    ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), error);
                    CrashFileUtils.deleteRecursively(file);
                    continue;
                }
                try {
                    CrashFileUtils.writeJsonArray(AppFileUtils.getMergedFile(file), mergedArray, false);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Order matters: native directories run first so their groups and fileCount exist before the
     * crash files join them, and the log directory is cleared only after the crash files have been
     * scanned. The pending group is sent right away with force and no filter, then dropped.
     */
    private void runCollection() {
        if (this.pendingGroup == null) {
            this.pendingGroup = new CrashGroup(CommonUtils.decodeConstant(""));
            this.groups = new HashMap<>();
            this.scanNativeCrashDirs(this.groups);
            this.scanCrashFiles(this.groups, this.pendingGroup);
            this.clearTempDir(this.groups, this.pendingGroup);
            this.scanNativeRecords(this.groups, this.pendingGroup);
            this.sendNativeCrashes(this.pendingGroup, true, (UploadFilter) null);
            this.sendJavaCrashes(this.pendingGroup, true, (UploadFilter) null);
            this.pendingGroup = null;
            if (this.groups.isEmpty()) {
                this.finish();
            } else {
                this.trySend();
            }
        }
    }

    /**
     * Without a network this finishes at once, and the files stay on disk for a later run. Native
     * sending runs before Java sending because it may change each group's selected and handled.
     * The group directories are deleted only after both passes, since the upload callbacks pass
     * them as attachment directories.
     */
    private void uploadAll() {
        if (!this.finished && this.groups != null) {
            if (!NetworkUtils.isNetworkAvailable(this.appContext)) {
                this.finish();
                return;
            }
            boolean isNativeEnabled = this.isNativeEnabled();
            UploadFilter filter = new UploadFilter(this.appContext);
            Collection<CrashGroup> groupValues = this.groups.values();
            Iterator<CrashGroup> groupIter = groupValues.iterator();
            while (groupIter.hasNext()) {
                sendNativeCrashes(groupIter.next(), isNativeEnabled, filter);
            }
            groupIter = this.groups.values().iterator();
            while (groupIter.hasNext()) {
                sendJavaCrashes(groupIter.next(), isNativeEnabled, filter);
            }
            groupIter = groupValues.iterator();
            while (groupIter.hasNext()) {
                CrashGroup crashGroup = groupIter.next();
                deleteGroupDir(crashGroup);
            }
            filter.save();
            TimeRecorder.flush();
            finish();
        }
    }

    /**
     * Native state counts as enabled only if RuntimeStatus is both initialized and enabled at the
     * first call. Later changes are ignored because of the cache.
     */
    private boolean isNativeEnabled() {
        if (this.cachedNativeState == -1) {
            if (RuntimeStatus.isInitialized() && RuntimeStatus.isEnabled()) {
                this.cachedNativeState = 1;
            } else {
                this.cachedNativeState = 0;
            }
        }
        return this.cachedNativeState == 1;
    }

    /**
     * selected falls back to latest when the native pass left it null. Every record is built and
     * needs a header. Untyped records are uploaded as they are and deleted only on success, and
     * typed records need a common-params file. When not forced, only the selected record is
     * filtered; others are tagged and their header field is set to 2010.
     */
    private void sendJavaCrashes(CrashGroup crashGroup, boolean force, @Nullable UploadFilter filter) {
        if (!crashGroup.crashes.isEmpty()) {
            if (crashGroup.selected == null) {
                crashGroup.selected = crashGroup.latest;
            }
            for (CrashRecord crashRecord : crashGroup.crashes) {
                File crashDir = crashRecord.file;
                CrashBody report;
                JSONObject reportJson;
                JSONObject headerObj;
                File commonFile;
                try {
                    report = this.buildReport(crashRecord.file, crashRecord.type, crashGroup.name, crashRecord.timestamp, crashRecord.pid);
                    reportJson = report == null ? null : report.getJson();
                    headerObj = reportJson == null ? null : reportJson.optJSONObject(CommonUtils.decodeConstant(""));
                    if (headerObj == null) {
                        CrashFileUtils.deleteRecursively(crashDir);
                        continue;
                    }
                    // An untyped record whose nested file exists, or whose name has fewer than 5
                    // fields, is sent without common params. On failure it stays for the next run.
                    // Other untyped records continue down the normal path.
                    if (crashRecord.type == null) {
                        String targetName = crashDir.getName();
                        File targetFile = new File(crashDir, targetName);
                        if (targetFile.exists() || crashDir.getName().split(CommonUtils.decodeConstant("")).length < 5) {
                            boolean ok = LibraryState.upload(report.getUrl(), reportJson.toString()).isSuccess();
                            if (ok) {
                                CrashFileUtils.deleteRecursively(crashDir);
                            }
                            continue;
                        }
                    }
                    commonFile = CommonParams.getParamsFile(crashRecord.file);
                    if (!commonFile.exists()) {
                        CrashFileUtils.deleteRecursively(crashRecord.file);
                        continue;
                    }
                } catch (Throwable buildErr) {
                    ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), buildErr);
                    CrashFileUtils.deleteRecursively(crashRecord.file);
                    continue;
                }

                JSONArray commonArray;
                try {
                    String commonText = CrashFileUtils.readFileText(commonFile);
                    commonArray = new JSONArray(commonText);
                } catch (Throwable readErr) {
                    // An unreadable or invalid params file skips the record without deleting it,
                    // so it is retried on a later run.
                    continue;
                }
                try {
                    JSONObject targetObj;
                    if (crashRecord.type == CrashType.LAUNCH) {
                        // Launch bodies were wrapped by buildReport, so the fields are read from
                        // and written to the first element of the wrapped array instead of the
                        // outer object.
                        JSONArray eventsArr = (JSONArray) reportJson.opt(CommonUtils.decodeConstant(""));
                        targetObj = eventsArr.optJSONObject(0);
                    } else {
                        targetObj = reportJson;
                    }
                    // Filtering applies to forced sends or the selected record, and only when the
                    // name lacks the marker. Any other record is sent anyway, tagged with the
                    // header value, whether the marker is present, and the 2010 header field.
                    if ((force || crashGroup.selected == crashRecord) && !crashRecord.fileName.contains(CommonUtils.decodeConstant(""))) {
                        if (filter != null && !filter.isAllowed(targetObj.optString(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("")))) {
                            CrashFileUtils.deleteRecursively(crashRecord.file);
                            continue;
                        }
                    } else {
                        try {
                            EntityRecorder.putNested(targetObj, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), String.valueOf(headerObj.opt(CommonUtils.decodeConstant(""))));
                            EntityRecorder.putNested(targetObj, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), String.valueOf(crashRecord.fileName.contains(CommonUtils.decodeConstant(""))));
                            headerObj.put(CommonUtils.decodeConstant(""), 2010);
                        } catch (Throwable tagErr) {
                            ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), tagErr);
                        }
                    }
                    EntityRecorder.putNested(targetObj, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), crashGroup.name);
                    EntityRecorder.putNested(targetObj, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), String.valueOf(crashGroup.fileCount));
                    EntityRecorder.putNested(targetObj, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), targetObj.optString(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("")));
                    ReportFilter.apply(reportJson);
                    CommonParams.merge(reportJson, commonArray, new CommonParams.Callback() {
                        @Override
                        public void onResult(JSONObject data) {
                            LibraryState.uploadWithFiles(report.getUrl(), data.toString(), new File(crashDir, CommonUtils.decodeConstant("")), AppFileUtils.getDataSubDir(CrashManager.this.appContext, crashGroup.name));
                        }
                    });
                    // If deletion fails, the path is recorded so that scanCrashFiles deletes it on
                    // the next run instead of sending it again.
                    if (!CrashFileUtils.deleteRecursively(crashDir)) {
                        UploadRecordDb.getInstance().insert(UploadRecord.fromPath(crashDir.getAbsolutePath()));
                    }
                    CrashListener.dispatch(crashRecord.type, reportJson);
                } catch (Throwable sendErr) {
                    ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), sendErr);
                    CrashFileUtils.deleteRecursively(crashRecord.file);
                }
            }
        }
    }

    /**
     * Runs when the group has native records and resets selected to latest first. A forced send
     * only applies the filter. Otherwise selection is decided per record against selected's
     * timestamp: the first claim, or an earlier record when none has claimed yet, becomes selected
     * and is filtered, and the rest are tagged with 2010.
     */
    private void sendNativeCrashes(CrashGroup crashGroup, boolean force, @Nullable UploadFilter filter) {
        if (crashGroup.nativeCrashes.size() > 1 || !crashGroup.nativeCrashes.isEmpty()) {
            boolean networkOk = NetworkUtils.isNetworkAvailable(this.appContext);
            crashGroup.selected = crashGroup.latest;
            NativeCrashCollector loader = new NativeCrashCollector(this.appContext);
            for (CrashRecord crashRecord : crashGroup.nativeCrashes) {
                File nativeDir = crashRecord.file;
                JSONObject reportJson;
                JSONObject headerObj;
                try {
                    loader.load(crashRecord.file);
                    reportJson = this.loadNativeReport(loader);
                    // An empty or null report means the native files were unusable.
                    // loadNativeReport may already have deleted them, and deleting again here
                    // keeps both paths consistent.
                    if (reportJson == null || reportJson.length() == 0) {
                        loader.deleteFiles();
                        continue;
                    }
                    if (reportJson.length() == 0) {
                        continue;
                    }
                    if (!force) {
                        long timestamp = reportJson.optLong(CommonUtils.decodeConstant(""));
                        if (crashGroup.selected == null) {
                            crashGroup.selected = crashRecord;
                            crashGroup.handled = true;
                            if (filter != null && !filter.isAllowed(CommonUtils.decodeConstant(""))) {
                                loader.deleteFiles();
                                continue;
                            }
                        } else if (crashGroup.handled || timestamp >= crashGroup.selected.timestamp) {
                            headerObj = reportJson.optJSONObject(CommonUtils.decodeConstant(""));
                            EntityRecorder.putNested(reportJson, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), String.valueOf(headerObj.opt(CommonUtils.decodeConstant(""))));
                            headerObj.put(CommonUtils.decodeConstant(""), 2010);
                        } else {
                            crashGroup.selected = crashRecord;
                            if (filter != null && !filter.isAllowed(CommonUtils.decodeConstant(""))) {
                                loader.deleteFiles();
                                continue;
                            }
                            // This runs only when the selected directory holds no entry that
                            // passes the suffix test.
                            if (!this.hasFiles(nativeDir)) {
                                this.attachFile(nativeDir, crashGroup);
                            }
                            crashGroup.handled = true;
                        }
                    } else if (filter != null && !filter.isAllowed(CommonUtils.decodeConstant(""))) {
                        loader.deleteFiles();
                        continue;
                    }
                    EntityRecorder.putNested(reportJson, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), crashGroup.name);
                    EntityRecorder.putNested(reportJson, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), reportJson.optString(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("")));
                    // Without a network the native files are kept, but the listener is still told
                    // about the crash below. The records looked up are those matching the crash
                    // time, or the current time when the crash time is -1.
                    if (networkOk) {
                        CrashListener.CrashData crashData = new CrashListener.CrashData(reportJson, CrashType.NATIVE);
                        long logTime = crashData.getCrashTime() == -1L ? System.currentTimeMillis() : crashData.getCrashTime();
                        JSONArray logcat = IdStore.getInstance().getRecords(logTime);
                        JSONArray commonArr = CommonParams.collect(crashData.getCrashType(), crashData.getJson(), logcat);
                        CommonParams.merge(reportJson, commonArr, new CommonParams.Callback() {
                            @Override
                            public void onResult(JSONObject data) {
                                ReportWriter.getInstance().write(data, nativeDir, AppFileUtils.getDataSubDir(CrashManager.this.appContext, crashGroup.name));
                            }
                        });
                        // When the files cannot be deleted they are marked as uploaded, so later
                        // runs can tell they were already sent.
                        if (!loader.deleteFiles()) {
                            loader.markUploaded();
                        }
                    }
                    CrashListener.dispatch(CrashType.NATIVE, reportJson);
                } catch (Throwable throwable) {
                    ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), throwable);
                    CrashFileUtils.deleteRecursively(nativeDir);
                }
            }
        } else {
            crashGroup.selected = crashGroup.latest;
        }
    }

    /**
     * Removes the data subdirectory named after the group, which is the same directory passed as
     * the attachment location during sending.
     */
    private void deleteGroupDir(CrashGroup crashGroup) {
        File groupDir = AppFileUtils.getDataSubDir(this.appContext, crashGroup.name);
        CrashFileUtils.deleteRecursively(groupDir);
    }

    /**
     * The flag is set before the map is cleared. Once set, trySend, uploadAll and scheduleUpload
     * do nothing, and nothing in this class resets it.
     */
    private void finish() {
        this.finished = true;
        this.groups = null;
        NativeImpl.onUploadFinished();
    }

    /**
     * Does nothing when uploads are stopped or enabled is false. Otherwise collection runs
     * synchronously on the calling thread before leftover reports are sent and StartupTask runs.
     */
    public void start(boolean enabled) {
        if (!Npth.isStopUpload()) {
            if (enabled) {
                this.runCollection();
                this.uploadLeftoverReports();
                StartupTask.run();
            }
        }
    }

    /**
     * Handles up to 5 entries. Names that pass the suffix test go to PathUploader. Other entries
     * are parsed and sent to the default URL: an entry that fails to parse is deleted, a failed
     * send keeps both files for a retry, and a throw is reported without deleting anything.
     */
    private void uploadLeftoverReports() {
        File reportDir = AppFileUtils.getPendingReportDir(this.appContext);
        File[] reportFiles = reportDir.listFiles();
        if (reportFiles == null) {
            return;
        }
        for (int i = 0; i < reportFiles.length && i < 5; ++i) {
            File reportFile = reportFiles[i];
            String fileName = reportFile.getName();
            if (fileName.endsWith(CommonUtils.decodeConstant(""))) {
                PathUploader.getInstance().upload(reportFile.getAbsolutePath());
            } else {
                try {
                    CrashBody reportData = CrashFileUtils.parseCrashInfoFull(reportFile.getAbsolutePath());
                    if (reportData != null) {
                        if (reportData.getJson() != null) {
                            // The marker field is added only when the parsed body has JSON, so a
                            // report without JSON is still sent.
                            reportData.getJson().put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                        }
                        boolean success = LibraryState.send(LibraryState.getDefaultUrl(), reportData.getBody(), reportData.getParams(), reportData.getAttachment(), reportData.getOptions());
                        if (success) {
                            CrashFileUtils.deleteRecursively(reportFile);
                            CrashFileUtils.deleteRecursively(reportData.getFile());
                        }
                    } else {
                        CrashFileUtils.deleteRecursively(reportFile);
                    }
                } catch (Throwable throwable) {
                    ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), throwable);
                }
            }
        }
    }

    /**
     * Posts the send only from the main process and only before finish. Any exception from the
     * process check or the posting is swallowed, so callers never see a failure.
     */
    public void scheduleUpload() {
        try {
            boolean valid = !this.finished;
            if (valid && ProcessMemory.isMainProcess(AppInfo.getContext())) {
                ExecutorHolder.getDefault().post(this.scheduledSend);
            }
        } catch (Throwable throwable) {
        }
    }

    /**
     * Returns the collector's cached report when it is non-empty. Otherwise the files must be
     * readable, complete and not ignored before they are parsed; if any check fails they are
     * deleted and null is returned. Debug details are printed only in debug builds.
     */
    private JSONObject loadNativeReport(NativeCrashCollector loader) {
        JSONObject cached = loader.getCachedReport();
        if (cached == null || cached.length() == 0) {
            if (AppInfo.isDebug()) {
                loader.printDebugInfo();
            }
            boolean ok = loader.isReadable();
            if (!ok) {
                loader.deleteFiles();
                return null;
            }
            ok = loader.isComplete();
            if (!ok) {
                loader.deleteFiles();
                return null;
            }
            ok = loader.isIgnored();
            if (ok) {
                loader.deleteFiles();
                return null;
            }
            loader.parse();
            cached = loader.getReport();
        }
        return cached;
    }

    private void trySend() {
        if (!this.finished) {
            // Uploading needs a network and at least one of three things: more than 5000 ms since
            // init, no APM config, or a recorded crash. Example: init at t and a check at t+3000
            // with APM present and no crash means a retry is posted; at t+8000 the elapsed-time
            // test passes. With no network it keeps polling every 5 seconds.
            if (NetworkUtils.isNetworkAvailable(this.appContext)
                    && (System.currentTimeMillis() - AppInfo.getInitTime() > 5000L
                    || !AppInfo.getApmConfig().isApmExists() || Npth.hasCrash())) {
                this.uploadAll();
            } else {
                ExecutorHolder.getDefault().postDelayed(this.scheduledCheck, 5000L);
            }
        }
    }

    /**
     * Static entry point for the scheduledCheck runnable, which lets the private trySend run from
     * the executor.
     */
    public static void runScheduledCheck(CrashManager crashManager) {
        crashManager.trySend();
    }

    /**
     * Static entry point for the scheduledSend runnable. It calls uploadAll directly, so
     * uploadAll's own finished and map checks are the only guards.
     */
    public static void runScheduledSend(CrashManager crashManager) {
        crashManager.uploadAll();
    }

    /**
     * Exposes the private context to code outside the instance.
     */
    public static Context getAppContext(CrashManager crashManager) {
        return crashManager.appContext;
    }

    /**
     * Turns true once finish has run, whether the upload succeeded, there were no groups, or no
     * network was found.
     */
    public boolean isFinished() {
        return this.finished;
    }
}
