/*
 * Captures and reports application-not-responding events for the current process. markAnrStart
 * records a pending mark, and checkAnr, run through checkTask or triggerCheck, consumes that mark
 * and reads ANR text from AnrInfoReader. When it needs fresh data it calls collectAnrData, which
 * gathers events, a message dump, memory data and a native thread dump, and hands the dump to
 * parseStackTrace to split it into per-thread entries. checkAnr then builds a report through
 * EntityRecorder and CollectorImpl. With ANR text present the report is saved through ReportWriter
 * and passed to registered crash callbacks; with only a pending mark it is written to a pending
 * file that a later full report deletes. Captured data stays in instance fields between calls and
 * is cleared after a full report or once it is more than 20 seconds old.
 */
package com.ralnevan.insight.anr;

import strings.AdManager;

import names.ColumnNames;

import codec.FileNameCodec;

import text.StringAppender;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.AppInfo;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.ICrashCallback;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.StackCrashCallback;
import com.ralnevan.insight.check.CheckUtils;
import com.ralnevan.insight.entity.CommonParams;
import com.ralnevan.insight.entity.EntityNormalizer;
import com.ralnevan.insight.entity.EntityRecorder;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.event.CrashEventLog;
import com.ralnevan.insight.nativecrash.NativeCrashFiles;
import com.ralnevan.insight.nativecrash.NativeCrashState;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.crash2.LibraryState;
import com.ralnevan.insight.crash2.ReportWriter;
import com.ralnevan.insight.runtime.CallbackRegistry;
import com.ralnevan.insight.runtime.ConfigStore;
import com.ralnevan.insight.runtime.RuntimeClock;
import com.ralnevan.insight.runtime.RuntimeRecords;
import com.ralnevan.insight.runtime.RuntimeStatus;
import com.ralnevan.insight.runtime.collector.CollectorImpl;
import com.ralnevan.insight.runtime.collector.MemoryInfo;
import com.ralnevan.insight.util.AppFileUtils;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.DateFormatHolder;
import com.ralnevan.insight.util.DeviceInfo;
import com.ralnevan.insight.util.JsonUtils;
import com.ralnevan.insight.util.NativeFiles;
import com.ralnevan.insight.util.ProcessMemory;
import com.ralnevan.insight.util.ReportFilter;
import com.ralnevan.insight.util.StackTraces;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state of one ANR capture between collectAnrData, parseStackTrace and checkAnr. Most
 * fields are plain instance fields that are filled during collection and read, then reset, by
 * checkAnr. Only enabled, triggered, started and anrPending are volatile.
 */
public class AnrReporter {

    /**
     * Passed to AnrInfoReader.readMainStack when checkAnr has to fetch the main stack itself
     * because no parsed entry exists.
     */
    public static volatile boolean enabled = true;
    /**
     * Read twice by triggerCheck, once outside the lock and once inside it; while true,
     * triggerCheck returns without running a check.
     */
    private static volatile boolean triggered;
    /**
     * Source of the package name, process name, storage directories and memory data used
     * throughout capture and reporting.
     */
    private final Context context;
    private AnrMonitor monitor;
    /**
     * Guards start and stop so that repeated calls to either do nothing until the other has run.
     */
    private volatile boolean started;
    /**
     * Wall-clock milliseconds of the last capture. start seeds it with the app start time, and
     * checkAnr compares its age against 2000 ms and 20000 ms to decide whether to reuse, expire or
     * prune cached data.
     */
    private long lastReportTime = -1;
    /**
     * Report file written for a pending ANR that has no ANR text yet. It is deleted when a full
     * report is produced or when stale data expires.
     */
    private File pendingFile = null;
    /**
     * Captured in collectAnrData as the negation of Npth.hasCrash() and handed to
     * ReportWriter.saveAnr through isNoNativeCrash.
     */
    private boolean noNativeCrash = true;
    /**
     * Together with the next two fields, holds the name of the thread with the largest value in
     * each slot that parseTimeStats returns: the first number, the second number and their sum.
     * parseStackTrace resets all three before each parse.
     */
    private String topMethodByCpu = AdManager.decodeConstant("");
    private String topMethodByMemory = AdManager.decodeConstant("");
    private String topMethodByTime = AdManager.decodeConstant("");
    /**
     * Set by isIgnoredFrame from the first element of the pattern array and copied into the
     * report's business data. collectAnrData declares a local variable with the same name that
     * shadows this field.
     */
    private String versionTag = AdManager.decodeConstant("");
    /**
     * Counts thread stacks that keepHeadAndTail shortened during the current parse. It is written
     * to the report only when it is greater than zero.
     */
    private int trimmedCount = 0;
    private JSONObject threadState;
    private JSONObject deviceInfo;
    private JSONArray threadList;
    private JSONArray logcatLines;
    /**
     * Main-thread entry built by buildMainThreadEntry, or the fallback from AnrInfoReader.
     * checkAnr reports only when this entry is non-null and non-empty.
     */
    private JSONObject anrInfo;
    /**
     * Holds either the full dump lines set in collectAnrData or, after a parse that found other
     * threads, only the header lines before the first thread block.
     */
    private JSONArray fileLines;
    private boolean inBackground;
    private long lastTimestamp = -1;
    /**
     * Set by markAnrStart and cleared when handlePending or checkAnr consumes it. checkAnr
     * declares a local variable with the same name that holds a different condition.
     */
    private volatile boolean anrPending;
    private final Object lock = new Object();
    /**
     * Uptime in milliseconds of the last markAnrStart, or -1 after collectAnrData has handled it.
     * collectAnrData compares it with lastHandledStartTime to choose its branch.
     */
    private long anrStartTime = -1;
    private long lastHandledStartTime = 0;
    /**
     * Runs checkAnr and sends any exception to ExceptionReporter, so a failed check never escapes
     * into the caller of run.
     */
    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            try {
                checkAnr(200, 25);
            } catch (Throwable e) {
                ExceptionReporter.getInstance().report(AdManager.decodeConstant(""), e);
            }
        }
    };
    /**
     * Holds the count and the array of non-main thread entries. parseStackTrace builds it only
     * when at least one such entry was collected.
     */
    private JSONObject summary;
    /**
     * Counter loaded from the cache file by readNativeState. markAnrStart writes this value plus
     * one back to the same file.
     */
    private int nativeCounter = 0;
    /**
     * Loaded lazily by isIgnoredFrame on first use and kept for the lifetime of the instance.
     */
    private List<Pattern> ignorePatterns = null;
    /**
     * Compiled lazily by parseTimeStats on first need and then reused for every later split.
     */
    public Pattern frameSplitter = null;
    private File cacheDir = null;

    public AnrReporter(Context context) {
        this.context = context;
    }

    /**
     * Divides part by whole and maps the ratio through levelOf; for example, part 3 and whole 10
     * give 0.3, which falls in the third bucket. When whole is zero or negative, it chooses
     * between two fixed labels depending on whether part is positive.
     */
    private static String ratioLevel(float part, float whole) {
        if (whole > 0) {
            return levelOf(part / whole);
        }
        return AdManager.decodeConstant(part > 0 ? "" : "");
    }

    /**
     * Maps a ratio to one of six labels with the bounds <=0, <=0.1, <=0.3, <=0.6, <=0.9 and above.
     * For example, 0.45 falls in the fourth bucket and 1.2 in the last.
     */
    private static String levelOf(float ratio) {
        if (ratio <= 0) {
            return AdManager.decodeConstant("");
        }
        if (ratio <= 0.1f) {
            return AdManager.decodeConstant("");
        }
        if (ratio <= 0.3f) {
            return AdManager.decodeConstant("");
        }
        if (ratio <= 0.6f) {
            return AdManager.decodeConstant("");
        }
        if (ratio <= 0.9f) {
            return AdManager.decodeConstant("");
        }
        return AdManager.decodeConstant("");
    }

    /**
     * Treats value as a percentage and converts it to a ratio before bucketing. For example, 45
     * becomes 0.45, which falls in the <=0.6 bucket, and 150 becomes 1.5, which falls in the top
     * bucket.
     */
    private static String formatPercent(float value) {
        return levelOf(value / 100.0f);
    }

    /**
     * Consumes a pending mark by clearing the flag and then collecting data at the given uptime.
     * Because the flag is cleared first, a markAnrStart that arrives during collection sets it
     * again, and a later check sees it.
     */
    private boolean handlePending(long uptime) {
        boolean dataRetained = false;
        if (anrPending) {
            anrPending = false;
            collectAnrData(uptime);
        }

        return dataRetained;
    }

    /**
     * Pairs a thread name with its stack lines after passing 256 and 128 to
     * JsonUtils.keepHeadAndTail. A changed length counts as one trimmed stack. On a JSONException
     * it returns null, and the caller stores that result unchanged.
     */
    private JSONObject buildThreadEntry(String state, JSONArray stack) {
        JSONObject ret = new JSONObject();
        JSONArray truncated = JsonUtils.keepHeadAndTail(256, 128, stack);
        if (truncated.length() != stack.length()) {
            trimmedCount++;
        }
        try {
            ret.put(AdManager.decodeConstant(""), state);
            ret.put(AdManager.decodeConstant(""), truncated);
        } catch (JSONException e) {
            return null;
        }
        return ret;
    }

    /**
     * Scans the stack for the first non-empty line that contains a marker past index 0 and splits
     * the text from that marker with frameSplitter. Elements 1 and 2 are read with Integer.decode,
     * so a 0x prefix is accepted. For example, a split of [marker, "12", "30"] returns {12, 30,
     * 42}. The method returns null when no line has the marker.
     */
    @Nullable
    private int[] parseTimeStats(@NonNull JSONArray stackArr) {
        for (int i = 0; i < stackArr.length(); i++) {
            String line = stackArr.optString(i);
            int dataIdx = line == null || line.isEmpty() ? -1 : line.indexOf(AdManager.decodeConstant(""));
            // A marker found at index 0 is treated the same as a missing marker, and scanning
            // moves on to the next line.
            if (dataIdx<= 0) {
                continue;
            }

            if (frameSplitter == null) {
                frameSplitter = Pattern.compile(AdManager.decodeConstant(""));
            }
            String[] datas = frameSplitter.split(line.substring(dataIdx));
            if (datas != null && datas.length >= 2) {
                try {
                    int utime = Integer.decode(datas[1]);
                    int stime = Integer.decode(datas[2]);
                    return new int[]{utime, stime, utime + stime};
                } catch (Throwable e) {
                    throw new IllegalArgumentException(FileNameCodec.join("", new StringBuilder(), line));
                }
            }
            // Only the first line that carries the marker is examined; if it splits into too few
            // pieces, the method gives up rather than trying later lines.
            break;
        }
        return null;
    }

    /**
     * Works as a two-state parser over the dump lines. In state 0 every line is a header line.
     * State 1 begins with the header line that starts with one of three prefixes; after that, a
     * line containing a marker opens a new thread block, and a blank line or the next block header
     * flushes the current block. The first block named with a fixed name becomes anrInfo; every
     * other block becomes an entry in stackArr and feeds the search for the top threads.
     */
    private void parseStackTrace(JSONArray lines) {
        if (lines == null) {
            return;
        }
        // Clears the results of the previous parse so that collectAnrData can tell whether this
        // parse found a main entry and fall back if it did not.
        anrInfo = null;
        summary = null;
        trimmedCount = 0;
        final JSONArray stackArr = new JSONArray();
        JSONArray fileLines = new JSONArray();
        JSONArray threadLines = new JSONArray();
        String currentThread = null;
        topMethodByCpu = AdManager.decodeConstant("");
        topMethodByMemory = AdManager.decodeConstant("");
        topMethodByTime = AdManager.decodeConstant("");
        // The maxima start at 0, so only strictly positive values select a thread, and on a tie
        // the earlier thread is kept.
        int[] maxTimes = {0, 0, 0};
        int state = 0;
        for (int i = 0; i < lines.length(); i++) {
            String log = lines.optString(i);
            if (TextUtils.isEmpty(log)) {
                // This flush logic is repeated in the block-header branch below; any change here
                // has to be made in both places.
                if (threadLines.length() > 0 && !TextUtils.isEmpty(currentThread)) {
                    if (anrInfo == null && AdManager.decodeConstant("").equals(currentThread)) {
                        anrInfo = buildMainThreadEntry(threadLines);
                    } else {
                        stackArr.put(buildThreadEntry(currentThread, threadLines));
                    }
                    try {
                        if (!AdManager.decodeConstant("").equals(currentThread)) {
                            // Cuts the name before the first '(' so that it matches the ignore
                            // patterns; for example, "worker (abc)" becomes "worker". A name
                            // without '(' throws from substring, the exception is swallowed and
                            // the name is kept whole.
                            currentThread = currentThread.substring(0, currentThread.indexOf('(')).trim();
                        }
                    } catch (Throwable t) {
                    }
                    if (!isIgnoredFrame(currentThread)) {
                        int[] times = null;
                        try {
                            // Only IllegalArgumentException from a malformed time line is
                            // reported; any other failure simply leaves times null for this
                            // thread.
                            times = parseTimeStats(threadLines);
                        } catch (IllegalArgumentException e) {
                            ExceptionReporter.getInstance().report(AdManager.decodeConstant(""), e);
                        } catch (Throwable e) {
                        }
                        if (times != null) {
                            if (times[0] > maxTimes[0]) {
                                maxTimes[0] = times[0];
                                topMethodByCpu = currentThread;
                            }
                            if (times[1] > maxTimes[1]) {
                                maxTimes[1] = times[1];
                                topMethodByMemory = currentThread;
                            }
                            if (times[2] > maxTimes[2]) {
                                maxTimes[2] = times[2];
                                topMethodByTime = currentThread;
                            }
                        }
                    }
                }
                if (threadLines.length() > 0) {
                    threadLines = new JSONArray();
                }
                // After a blank line no thread is current, so the lines that follow, up to the
                // next block header, go to the header lines.
                currentThread = null;
                continue;
            }

            switch (state) {
                case 0:
                    // The line that switches the parser to state 1 is still stored with the header
                    // lines, because the put below runs in both cases.
                    if (log.startsWith(AdManager.decodeConstant(""))
                            || log.startsWith(AdManager.decodeConstant(""))
                            || log.startsWith(AdManager.decodeConstant(""))) {
                        state = 1;
                    }
                    fileLines.put(log);
                    continue;
                case 1: {
                    if (log.contains(AdManager.decodeConstant(""))) {
                        if (threadLines.length() > 0 && !TextUtils.isEmpty(currentThread)) {
                            if (anrInfo == null && AdManager.decodeConstant("").equals(currentThread)) {
                                anrInfo = buildMainThreadEntry(threadLines);
                            } else {
                                stackArr.put(buildThreadEntry(currentThread, threadLines));
                            }
                            try {
                                if (!AdManager.decodeConstant("").equals(currentThread)) {
                                    currentThread = currentThread.substring(0, currentThread.indexOf('(')).trim();
                                }
                            } catch (Throwable t) {
                            }
                            if (!isIgnoredFrame(currentThread)) {
                                int[] times = null;
                                try {
                                    times = parseTimeStats(threadLines);
                                } catch (IllegalArgumentException e) {
                                    ExceptionReporter.getInstance().report(AdManager.decodeConstant(""), e);
                                } catch (Throwable e) {
                                }
                                if (times != null) {
                                    if (times[0] > maxTimes[0]) {
                                        maxTimes[0] = times[0];
                                        topMethodByCpu = currentThread;
                                    }
                                    if (times[1] > maxTimes[1]) {
                                        maxTimes[1] = times[1];
                                        topMethodByMemory = currentThread;
                                    }
                                    if (times[2] > maxTimes[2]) {
                                        maxTimes[2] = times[2];
                                        topMethodByTime = currentThread;
                                    }
                                }
                            }
                        }
                        // Expects the header line to start with a double quote and takes the text
                        // up to the next quote; for example, "worker-1" prio=5 yields worker-1. A
                        // missing closing quote throws out of the parse, and collectAnrData
                        // reports it.
                        currentThread = log.substring(1, log.indexOf('"', 1));
                        if (!AdManager.decodeConstant("").equals(currentThread)) {
                            // For names other than the fixed main name, appends the rest of the
                            // header line after the closing quote, wrapped between two fixed
                            // strings, so the name carries the thread details until it is cut at
                            // '(' during the flush.
                            currentThread = FileNameCodec.startBuilder(currentThread).append(AdManager.decodeConstant("")).append(log.substring(log.indexOf('"', 2) + 1)).append(AdManager.decodeConstant("")).toString();
                        }
                        if (threadLines.length() > 0) {
                            threadLines = new JSONArray();
                        }
                        threadLines.put(log);
                    } else {
                        if (TextUtils.isEmpty(currentThread)) {
                            fileLines.put(log);
                        } else {
                            threadLines.put(log);
                        }
                    }
                }
                continue;
                default:
                    break;
            }
        }

        // When no non-main entry was found, fileLines keeps the full dump that collectAnrData
        // stored. Otherwise it is replaced by the header lines only, and the entries move into
        // summary.
        if (stackArr.length() > 0) {
            this.fileLines = fileLines;
            try {
                summary = new JSONObject();
                summary.put(AdManager.decodeConstant(""), stackArr.length());
                summary.put(AdManager.decodeConstant(""), stackArr);
            } catch (JSONException e) {
                // After a failed put, summary can be left partly filled instead of null.
                e.printStackTrace();
            }
        }
    }

    /**
     * Trims the main thread's lines in the same way as buildThreadEntry, stores 1 under a fixed
     * key and joins the kept lines into one string with a newline after each line. It returns null
     * on a JSONException.
     */
    private JSONObject buildMainThreadEntry(@NonNull JSONArray threadLines) {
        JSONObject ret = new JSONObject();
        JSONArray array = JsonUtils.keepHeadAndTail(256, 128, threadLines);
        if (array.length() != threadLines.length()) {
            trimmedCount++;
        }
        try {
            ret.put(AdManager.decodeConstant(""), 1);
            StringBuilder stack = new StringBuilder();
            for (int i = 0; i < array.length(); i++) {
                String line = array.getString(i);
                stack.append(line);
                stack.append('\n');
            }

            ret.put(AdManager.decodeConstant(""), stack.toString());
        } catch (JSONException e) {
            return null;
        }
        return ret;
    }

    /**
     * Runs the full capture when anrStartTime differs from the last handled start; otherwise it
     * only redumps and reparses the trace file. Both branches write a date line to a per-process
     * file under the version-tag directory, ask NativeImpl.dumpTraces to dump into that path, read
     * the lines back and parse them. Only the full branch also gathers events, messages, memory,
     * the background flag and the native-crash flag, and calls NativeFiles.dumpLogcatAndNative.
     */
    private void collectAnrData(long uptime) {
        if (anrStartTime != lastHandledStartTime) {
            try {
                // Failures anywhere in this block are swallowed, so any field not yet assigned
                // keeps its value from an earlier capture.
                lastTimestamp = System.currentTimeMillis();
                this.threadList = EventTracker.getInstance().getRecentEvents();
                // Dumps up to 100 messages relative to the given uptime; checkAnr's fallback path
                // uses the same count.
                logcatLines = MessageQueueReader.dumpMessages(100, uptime);
                this.threadState = EventTracker.getInstance().snapshot(uptime).toJson();
                deviceInfo = new JSONObject();
                ProcessMemory.collectMemoryInfo(context, deviceInfo);
                inBackground = isBackgroundAnr();
                this.noNativeCrash = !Npth.hasCrash();
            } catch (Throwable t) {
            }
            try {
                // In the second branch lastTimestamp is not refreshed, so the previous capture's
                // wall-clock time is reused as the report time.
                lastReportTime = lastTimestamp;
                String versionTag = AppFileUtils.getVersionTag();
                // The file name wraps the process name with ':' replaced by '_'; for example,
                // com.example.app:remote becomes com.example.app_remote. This keeps each process
                // on its own file.
                File log = new File(new File(AppFileUtils.getSubDirFromContext(context), versionTag), AdManager.decodeConstant("") + ProcessMemory.getProcessName(context).replace(':', '_') + AdManager.decodeConstant(""));
                // Creates the version-tag directory so that the write and the native dump below
                // have a parent directory to use.
                log.getParentFile().mkdirs();
                CrashFileUtils.writeText(log, DateFormatHolder.getDateFormat().format(new Date(System.currentTimeMillis())) + "\n", false);
                RuntimeRecords.record(AdManager.decodeConstant(""), versionTag);
                NativeImpl.dumpTraces(log.getAbsolutePath());
                try {
                    JSONArray content = CrashFileUtils.readLinesAsJsonArray(log.getAbsolutePath());
                    this.fileLines = content;
                    // An IOException while reading the dump leaves the parse results empty; any
                    // other failure is reported.
                    parseStackTrace(content);
                } catch (IOException e) {
                } catch (Throwable t) {
                    ExceptionReporter.getInstance().report(AdManager.decodeConstant(""), t);
                }
                // Falls back to the main stack from AnrInfoReader when the dump held no
                // main-thread block.
                if (anrInfo == null) {
                    anrInfo = AnrInfoReader.readMainStack(true);
                }
            } catch (Throwable t) {
                ExceptionReporter.getInstance().report(AdManager.decodeConstant(""), t);
            }

            NativeFiles.dumpLogcatAndNative();
        } else {
            try {
                lastReportTime = lastTimestamp;
                String versionTag = AppFileUtils.getVersionTag();
                File log = new File(new File(AppFileUtils.getSubDirFromContext(context), versionTag), AdManager.decodeConstant("") + ProcessMemory.getProcessName(context).replace(':', '_') + AdManager.decodeConstant(""));
                log.getParentFile().mkdirs();
                CrashFileUtils.writeText(log, DateFormatHolder.getDateFormat().format(new Date(System.currentTimeMillis())) + "\n", false);
                RuntimeRecords.record(AdManager.decodeConstant(""), versionTag);
                NativeImpl.dumpTraces(log.getAbsolutePath());
                try {
                    JSONArray content = CrashFileUtils.readLinesAsJsonArray(log.getAbsolutePath());
                    this.fileLines = content;
                    parseStackTrace(content);
                } catch (IOException e) {
                } catch (Throwable t) {
                    ExceptionReporter.getInstance().report(AdManager.decodeConstant(""), t);
                }
                if (anrInfo == null) {
                    anrInfo = AnrInfoReader.readMainStack(true);
                }
            } catch (Throwable t) {
                ExceptionReporter.getInstance().report(AdManager.decodeConstant(""), t);
            }
        }
        // Marks the current start as handled. For example, a start at 5000 stores 5000 and resets
        // anrStartTime to -1. A later call without a new mark sees -1, which differs from 5000,
        // and stores -2, because a handled value of -1 is mapped to -2. lastHandledStartTime
        // therefore never equals the reset value -1.
        long handledTime = this.anrStartTime;
        this.anrStartTime = -1;
        if (handledTime == -1) {
            this.lastHandledStartTime = -1 - 1;
        } else {
            this.lastHandledStartTime = handledTime;
        }
    }

    /**
     * Counts the ANR as a background one only when the process is neither debugging nor in the
     * foreground and MemoryInfo reports more than 2000 elapsed; a foreground process always
     * returns false.
     */
    private boolean isBackgroundAnr() {
        boolean background = !ProcessMemory.isDebuggingOrForeground(context);
        if (background) {
            return MemoryInfo.getInstance().getElapsed() > 2000;
        } else {
            return background;
        }
    }

    /**
     * Creates the monitor and seeds lastReportTime with the app start time, so the age checks in
     * checkAnr measure from start until the first capture.
     */
    public void start() {
        if (started) {
            return;
        }
        monitor = new AnrMonitor(this);
        lastReportTime = AppInfo.getStartTime();
        started = true;
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        // Copies the field to a local before the null check, so a concurrent reset of monitor
        // cannot cause a null dereference here.
        final AnrMonitor m = monitor;
        if (m != null) {
            m.stop();
        }
        monitor = null;
    }

    public void pause() {
        final AnrMonitor m = monitor;
        if (m != null) {
            m.pause();
        }
    }

    /**
     * Runs one detection pass. It consumes any pending mark, reads the ANR text, decides between a
     * full report, a pending report or cleanup, and builds and stores the report. The return value
     * is true only when the report is a full one: it returns true once the full report is
     * dispatched, and false on the pending path and on every cleanup path.
     */
    public boolean checkAnr(int time, int deviceStatusDuration) {
        String summaryInfo;
        JSONObject anrInfo;
        JSONArray threadStack;
        String topCpuMethod;
        String topMemoryMethod;
        String topTimeMethod;
        File logFile;
        JSONArray threadList;
        JSONArray logcats;
        JSONObject threads;
        JSONObject device;
        boolean inBackground;
        long timestamp;
        boolean cleanData;
        // Taken at the start and used only as a diagnostic field in the report.
        boolean isOom = StatusChecker.check();
        long t1 = SystemClock.uptimeMillis();
        // When a mark was pending, this call has already run collectAnrData, so the fields below
        // can hold fresh data before the branch is chosen.
        boolean isPending = handlePending(t1);
        String anr = AnrInfoReader.readAnrInfo(context, 1);
        long now = System.currentTimeMillis();
        // This local shadows the field. It is true only when there is no ANR text but a mark was
        // consumed in this call. ANR text means a full report; a mark without text means a pending
        // report; neither means cleanup.
        boolean anrPending = TextUtils.isEmpty(anr) && isPending;
        String mainThread = AdManager.decodeConstant("");
        topCpuMethod = AdManager.decodeConstant("");
        topMemoryMethod = AdManager.decodeConstant("");
        topTimeMethod = AdManager.decodeConstant("");
        if (isPending || !TextUtils.isEmpty(anr)) {
            synchronized (lock) {
                cleanData = !anrPending;
            }
            // Recollects when there is no main entry or the cached data is older than 20000 ms.
            // For example, data captured 8 seconds ago is reused, and data captured 25 seconds ago
            // is replaced.
            if (this.anrInfo == null || (System.currentTimeMillis() - lastReportTime) > 20000) {
                // A mark that arrived after handlePending is consumed here and changes the summary
                // label.
                if (this.anrPending) {
                    this.anrPending = false;
                    mainThread = AdManager.decodeConstant("");
                }
                collectAnrData(t1);
            } else {
                mainThread = AdManager.decodeConstant(anrPending ? "" : "");
            }
            // Copies the shared fields into locals before they are cleared below, so this report
            // keeps its data.
            anrInfo = this.anrInfo;
            topCpuMethod = this.topMethodByCpu;
            topMemoryMethod = this.topMethodByMemory;
            topTimeMethod = this.topMethodByTime;
            threadStack = this.fileLines;
            summaryInfo = mainThread;
            threadList = this.threadList;
            inBackground = this.inBackground;
            timestamp = lastTimestamp;
            logcats = this.logcatLines;
            threads = this.threadState;
            device = this.deviceInfo;
            // Only a full report clears the cached data. A pending report keeps it, so that a full
            // check within 20 seconds can reuse the same capture through the test above.
            if (!anrPending) {
                this.anrInfo = null;
                this.fileLines = null;
                this.logcatLines = null;
                this.threadState = null;
                this.threadList = null;
                this.topMethodByCpu = AdManager.decodeConstant("");
                this.topMethodByMemory = AdManager.decodeConstant("");
                this.topMethodByTime = AdManager.decodeConstant("");
                this.trimmedCount = 0;
            }
        } else {
            logFile = null;
            device = null;
            inBackground = false;
            timestamp = now;
            anrInfo = null;
            threadStack = null;
            summaryInfo = null;
            threadList = null;
            logcats = null;
            threads = null;
            cleanData = false;
        }

        if (anrPending || !TextUtils.isEmpty(anr)) {
            if (anrInfo == null) {
                try {
                    // Gathers events, messages and memory again only when none were captured, then
                    // tries AnrInfoReader for the main stack; failures are ignored and leave
                    // anrInfo null.
                    if (logcats == null) {
                        threadList = EventTracker.getInstance().getRecentEvents();
                        logcats = MessageQueueReader.dumpMessages(100, t1);
                        threads = EventTracker.getInstance().snapshot(t1).toJson();
                        device = new JSONObject();
                        ProcessMemory.collectMemoryInfo(context, device);
                    }
                    try {
                        anrInfo = AnrInfoReader.readMainStack(enabled);
                    } catch (Throwable t) {
                    }
                } catch (Throwable t) {
                }
            }
            // Without a non-empty main entry no report is built, and the method returns cleanData.
            if (anrInfo != null && anrInfo.length() > 0) {
                try {
                    anrInfo.put(AdManager.decodeConstant(""), android.os.Process.myPid());
                    anrInfo.put(AdManager.decodeConstant(""), context.getPackageName());
                    anrInfo.put(AdManager.decodeConstant(""), 0);
                    anrInfo.put(AdManager.decodeConstant(""), 10);
                    EntityRecorder recorder = new EntityRecorder(new JSONObject());
                    recorder.put(AdManager.decodeConstant(""), anrInfo.toString());
                    recorder.put(AdManager.decodeConstant(""), Integer.valueOf(1));
                    recorder.put(AdManager.decodeConstant(""), summaryInfo);
                    recorder.put(AdManager.decodeConstant(""), threadList);
                    recorder.put(AdManager.decodeConstant(""), threads);
                    recorder.put(AdManager.decodeConstant(""), logcats);
                    recorder.put(AdManager.decodeConstant(""), System.currentTimeMillis());
                    recorder.put(AdManager.decodeConstant(""), timestamp);
                    CheckUtils.check();
                    recorder.putMemoryInfo(device);
                    // A pending report stores a fixed placeholder; a full report stores the ANR
                    // text.
                    recorder.put(AdManager.decodeConstant(""), anrPending ? AdManager.decodeConstant("") : anr);
                    if (threadStack != null) {
                        recorder.put(AdManager.decodeConstant(""), threadStack);
                    }
                    // Uses the parsed summary when it is non-empty. Otherwise a pending report
                    // keeps the empty or null field, and a full report gets
                    // StackTraces.buildSummary(null). The field is not reset on the full path
                    // above, so it can carry over from an earlier parse.
                    recorder.put(AdManager.decodeConstant(""), this.summary == null || this.summary.length() == 0 ? anrPending ? this.summary : StackTraces.buildSummary((String) null) : this.summary);
                    // assemble returns the recorder to use from here on; every later put goes to
                    // the returned instance.
                    recorder = CollectorImpl.getInstance().assemble(CrashType.ANR, recorder);
                    recorder.put(AdManager.decodeConstant(""), inBackground);
                    recorder.put(AdManager.decodeConstant(""), ConfigStore.read(AppInfo.getContext()));
                    recorder.put(AdManager.decodeConstant(""), AdManager.decodeConstant(""));
                    recorder.put(AdManager.decodeConstant(""), AppInfo.getCrashFileName(timestamp, CrashType.ANR, false, false));
                    recorder.put(AdManager.decodeConstant(""), RuntimeClock.INSTANCE.elapsed());
                    // Reads the business-data object before normalizing. If it is absent, a new
                    // one is created and attached, and all the diagnostics below go into it.
                    JSONObject npth = recorder.getJson().optJSONObject(AdManager.decodeConstant(""));
                    EntityNormalizer.normalize(recorder.getJson());
                    JSONObject businessData = npth;
                    try {
                        if (businessData == null) {
                            businessData = new JSONObject();
                            recorder.put(AdManager.decodeConstant(""), businessData);
                        }
                        businessData.put(AdManager.decodeConstant(""), mainThread);
                        businessData.put(AdManager.decodeConstant(""), topCpuMethod);
                        businessData.put(AdManager.decodeConstant(""), topMemoryMethod);
                        businessData.put(AdManager.decodeConstant(""), topTimeMethod);
                        businessData.put(AdManager.decodeConstant(""), versionTag);
                        businessData.put(AdManager.decodeConstant(""), formatSinceStart(timestamp));
                        businessData.put(AdManager.decodeConstant(""), String.valueOf(RuntimeStatus.getStatus()));
                        businessData.put(AdManager.decodeConstant(""), String.valueOf(CheckUtils.check()));
                        businessData.put(AdManager.decodeConstant(""), AdManager.decodeConstant(""));
                        businessData.put(AdManager.decodeConstant(""), String.valueOf(recorder.getBuildState()));
                        businessData.put(AdManager.decodeConstant(""), String.valueOf(recorder.getFilterState()));
                        businessData.put(AdManager.decodeConstant(""), String.valueOf(recorder.getHeaderState()));
                        businessData.put(AdManager.decodeConstant(""), String.valueOf(recorder.getDataState()));
                        businessData.put(AdManager.decodeConstant(""), String.valueOf(Header.getInitState()));
                        businessData.put(AdManager.decodeConstant(""), String.valueOf(NativeImpl.getLoadState()));
                        businessData.put(AdManager.decodeConstant(""), String.valueOf(Header.getDeviceState()));
                        businessData.put(AdManager.decodeConstant(""), String.valueOf(recorder.getUploadState()));
                        businessData.put(AdManager.decodeConstant(""), AdManager.decodeConstant(NativeCrashState.isReady() ? "" : ""));
                        // Reads the field rather than the local, so it reflects whether a mark is
                        // still waiting at this point.
                        businessData.put(AdManager.decodeConstant(""), String.valueOf(!this.anrPending));
                        businessData.put(AdManager.decodeConstant(""), String.valueOf(isOom));
                        businessData.put(AdManager.decodeConstant(""), AdManager.decodeConstant(Npth.hasCrash() ? "" : ""));
                        businessData.put(AdManager.decodeConstant(""), String.valueOf(AnrInfoReader.getReadState()));
                        businessData.put(AdManager.decodeConstant(""), AdManager.decodeConstant(""));
                        businessData.put(AdManager.decodeConstant(""), String.valueOf(anrPending));
                        businessData.put(AdManager.decodeConstant(""), MemoryInfo.getInstance().getSummary());
                        if (trimmedCount > 0) {
                            businessData.put(AdManager.decodeConstant(""), String.valueOf(trimmedCount));
                        }
                        // For a pending report on an app that has not crashed, copies one header
                        // value into the business data and then overwrites that value with 2010.
                        if (anrPending) {
                            if (!isAppCrashed()) {
                                businessData.put(AdManager.decodeConstant(""), String.valueOf(recorder.getHeader().toJson().opt(AdManager.decodeConstant(""))));
                                recorder.getHeader().toJson().put(AdManager.decodeConstant(""), 2010);
                            }
                        } else {
                            try {
                                // Parse errors in the ANR text are reported, and the report is
                                // still stored without the CPU fields.
                                parseAnrInfo(anr, businessData);
                            } catch (Throwable t) {
                                ExceptionReporter.getInstance().report(AdManager.decodeConstant(""), t);
                            }
                        }
                    } catch (Throwable e) {
                    }
                    if (anrPending) {
                        try {
                            String processName = LibraryState.getLabel();
                            // Writes the pending report to the data directory under the crash file
                            // name for this timestamp and remembers it, so a later full report or
                            // the expiry below can delete it.
                            logFile = new File(AppFileUtils.getDataDir(context), AppInfo.getCrashFileName(timestamp, CrashType.ANR, false, false));
                            pendingFile = logFile;
                            CrashFileUtils.writeReportFile(logFile, logFile.getName(), processName, recorder.getJson(), LibraryState.getSnapshot());
                            return cleanData;
                        } catch (Throwable t) {
                            ExceptionReporter.getInstance().report(AdManager.decodeConstant(""), t);
                        }
                    } else {
                        try {
                            // The full report replaces any pending file, so only one report exists
                            // for this ANR.
                            if (pendingFile != null) {
                                CrashFileUtils.deleteRecursively(pendingFile);
                                pendingFile = null;
                            }
                            CrashEventLog.getInstance().record(CrashType.ANR, timestamp, AppInfo.getExtras());
                            try {
                                File copyLogcat = NativeFiles.copyLogcatFile();
                                // Tags the report only when the copied logcat is larger than 1024
                                // bytes.
                                if (copyLogcat.length() > 1024) {
                                    recorder.putTag(AdManager.decodeConstant(""), AdManager.decodeConstant(""));
                                }
                            } catch (Throwable t) {
                            }
                            try {
                                // Records how many native crash files were collected and writes
                                // their list only when there is at least one.
                                JSONArray nativized = NativeCrashFiles.collect(AppFileUtils.getNativeSubDir(AppInfo.getContext()), AppFileUtils.getSubDirFromContext(AppInfo.getContext()));
                                businessData.put(AdManager.decodeConstant(""), String.valueOf(nativized.length()));
                                if (nativized.length() > 0) {
                                    CrashFileUtils.writeJsonArray(AppFileUtils.getNativeListFile(AppInfo.getContext()), nativized, false);
                                }
                            } catch (Throwable t) {
                            }
                            // The string stored under a fixed key of the main entry is parsed by
                            // CommonParams. It is then used both to dispatch the report to
                            // ReportWriter.saveAnr, with the wall-clock time captured above, and
                            // as the text passed to the crash callbacks.
                            String params = anrInfo.optString(AdManager.decodeConstant(""));
                            JSONArray parsed = CommonParams.parse(params);
                            final long anrTime = timestamp;
                            CommonParams.dispatch(recorder.getJson(), parsed, new CommonParams.Callback() {
                                @Override
                                public void onParsed(JSONObject output) {
                                    ReportWriter.getInstance().saveAnr(output, anrTime, AnrReporter.isNoNativeCrash(AnrReporter.this));
                                }
                            });
                            notifyCallbacks(params, parsed);
                            return cleanData;
                        } catch (Throwable t) {
                            ExceptionReporter.getInstance().report(AdManager.decodeConstant(""), t);
                        }
                    }
                } catch (Throwable t) {
                    ExceptionReporter.getInstance().report(AdManager.decodeConstant(""), t);
                }
            }
            return cleanData;
        }
        // No ANR this call: cached data older than 20000 ms is dropped, together with any pending
        // file, so a later ANR cannot reuse stale data.
        if (this.anrInfo != null && (System.currentTimeMillis() - lastReportTime) > 20000) {
            this.anrInfo = null;
            this.fileLines = null;
            this.logcatLines = null;
            this.threadState = null;
            this.threadList = null;
            this.topMethodByCpu = AdManager.decodeConstant("");
            this.topMethodByMemory = AdManager.decodeConstant("");
            this.topMethodByTime = AdManager.decodeConstant("");
            this.trimmedCount = 0;
            if (pendingFile != null) {
                CrashFileUtils.deleteRecursively(pendingFile);
            }
            pendingFile = null;
            return false;
        }
        // With data between 2000 ms and 20000 ms old and native dumping enabled, deletes the
        // counter file that markAnrStart wrote, so readNativeState will not read the count from
        // this mark.
        if (this.anrInfo != null && (System.currentTimeMillis() - lastReportTime) > 2000) {
            if (NativeImpl.isEnabled()) {
                CrashFileUtils.deleteRecursively(getCacheDir());
            }
            return false;
        }
        return false;
    }

    /**
     * Walks the ANR text with a mode counter. Mode 0 finds the status line. Mode 1 classifies the
     * cause from one of two prefixed lines. Mode 2 reads three load values. Mode 3 reads CPU table
     * lines into the user, process, iowait, softirq and irq maps. Mode 4 or higher stops the loop.
     * The status, kill flag, cause and CPU levels are then written into output.
     */
    private void parseAnrInfo(String str, JSONObject output) throws JSONException {
        long handleStart = SystemClock.uptimeMillis();
        String[] lines = str.split("\n");
        String status = AdManager.decodeConstant("");
        String cause = AdManager.decodeConstant("");
        float[] loads = {-1, -1, -1};
        HashMap<String, Float> userCpus = new HashMap<>();
        HashMap<String, Float> allCpus = new HashMap<>();
        HashMap<String, Float> iowaitCpus = new HashMap<>();
        HashMap<String, Float> softIrqCpus = new HashMap<>();
        HashMap<String, Float> irqCpus = new HashMap<>();
        int mode = 0;
        boolean shouldKill = false;
        for (String line : lines) {
            if (TextUtils.isEmpty(line)) {
                continue;
            }
            switch (mode) {
                case 0:
                    line = line.trim();

                    if (line.startsWith(AdManager.decodeConstant(""))) {
                        status = line.replace(AdManager.decodeConstant(""), "").trim();
                        mode = 1;
                    }
                    break;
                case 1:
                    line = line.trim();
                    String lower = line.toLowerCase();
                    boolean isTrace = false;
                    String val;
                    // A line with neither prefix ends the search only if it contains a marker;
                    // that sets mode 10, which exits the loop below.
                    if (lower.startsWith(AdManager.decodeConstant(""))) {
                        val = line.substring(line.indexOf(':'));
                    } else if (lower.startsWith(AdManager.decodeConstant(""))) {
                        val = line.substring(line.indexOf(':'));
                        isTrace = true;
                    } else {
                        if (lower.contains(AdManager.decodeConstant(""))) {
                            cause = AdManager.decodeConstant("");
                            mode = 10;
                        }
                        break;
                    }
                    if (lower.contains(AdManager.decodeConstant(""))) {
                        cause = AdManager.decodeConstant("");
                    } else if (lower.contains(AdManager.decodeConstant(""))) {
                        cause = AdManager.decodeConstant("");
                    } else if (lower.contains(AdManager.decodeConstant(""))) {
                        cause = AdManager.decodeConstant("");
                        // When the status equals a fixed value, ignoring case, it is replaced by
                        // the text that follows a marker on this line.
                        if (AdManager.decodeConstant("").equalsIgnoreCase(status)) {
                            int index = line.indexOf(AdManager.decodeConstant(""));
                            status = line.substring(index + AdManager.decodeConstant("").length()).trim();
                        }
                    } else if (!lower.contains(AdManager.decodeConstant(""))) {
                        cause = AdManager.decodeConstant("");
                    } else {
                        cause = AdManager.decodeConstant("");
                    }
                    // Only the second prefix moves to mode 2 and ends the step. For the first
                    // prefix the switch falls through into case 2, which tests the same line for
                    // the load marker.
                    if (isTrace) {
                        mode = 2;
                        break;
                    }
                case 2:
                    line = line.trim();
                    if (line.startsWith(AdManager.decodeConstant(""))) {
                        line = line.replace(AdManager.decodeConstant(""), "").trim();
                        String[] values = line.split(AdManager.decodeConstant(""));
                        if (3 == values.length) {
                            int i = 0;
                            while (i < values.length) {
                                // The three loads are kept only when the split gives exactly three
                                // parts. A non-numeric part throws out of the method, and checkAnr
                                // reports it.
                                loads[i] = Float.valueOf(values[i]);
                                i++;
                            }
                        }
                        mode = 3;
                    }
                    break;
                case 3:
                    String[] v = line.split(AdManager.decodeConstant(""));
                    if (v.length >= 2) {
                        // A line whose first two tokens match two fixed words can set the kill
                        // flag. It ends parsing only after some map has data, so the first such
                        // header line is skipped.
                        if (AdManager.decodeConstant("").equalsIgnoreCase(v[0])
                                && AdManager.decodeConstant("").equalsIgnoreCase(v[1])) {
                            if (line.contains(AdManager.decodeConstant(""))) {
                                shouldKill = true;
                            }
                            if ((!userCpus.isEmpty()
                                    || !allCpus.isEmpty()
                                    || !iowaitCpus.isEmpty()
                                    || !irqCpus.isEmpty()
                                    || !softIrqCpus.isEmpty())) {
                                mode = 4;
                            }
                        } else if (!userCpus.isEmpty() && !allCpus.isEmpty() && !iowaitCpus.isEmpty() && !softIrqCpus.isEmpty() && !irqCpus.isEmpty()) {
                            mode = 4;
                        } else {
                            HashMap<String, Float> map = null;
                            String name = "";
                            // The user map is filled only once, from the first line whose second
                            // token matches a fixed word, and its keys are not prefixed.
                            if (userCpus.isEmpty() && v[1].equalsIgnoreCase(AdManager.decodeConstant(""))) {
                                name = "";
                                map = userCpus;
                            } else if (line.contains(context.getPackageName())) {
                                for (int i = 0; i < v.length; i++) {
                                    if (v[i].contains(context.getPackageName())) {
                                        name = v[i].substring(v[i].indexOf('/') + 1, v[i].length() - 1) + "";
                                    }
                                }
                                map = allCpus;
                            } else if (iowaitCpus.isEmpty() && line.contains(AdManager.decodeConstant(""))) {
                                map = iowaitCpus;
                                name = "";
                            } else if (softIrqCpus.isEmpty() && line.contains(AdManager.decodeConstant(""))) {
                                map = softIrqCpus;
                                name = "";
                            } else if (irqCpus.isEmpty() && line.contains(AdManager.decodeConstant(""))) {
                                map = irqCpus;
                                name = "";
                            }
                            if (map != null) {
                                int i = 0;
                                // Finds the first token that contains a marker. If there is none,
                                // i reaches the array length, the read below throws, and -1 is
                                // stored for this key.
                                while (!v[i].contains(AdManager.decodeConstant(""))) {
                                    i++;
                                    if (i >= v.length) {
                                        break;
                                    }
                                }
                                try {
                                    float value = Float.valueOf(v[i].replace(AdManager.decodeConstant(""), ""));
                                    // Values outside the user map are divided by the CPU count;
                                    // for example, 80 on 4 CPUs is stored as 20.
                                    map.put(new StringBuilder().append(name).append(AdManager.decodeConstant("")).toString(), map == userCpus ? value : value / DeviceInfo.getCpuCount());
                                } catch (Throwable t) {
                                    map.put(ColumnNames.build("", FileNameCodec.startBuilder(name)), -1f);
                                }
                                // Reads the remaining fields every third token, taking the label
                                // at i and its value at i - 1.
                                i += 3;
                                int m = 0;
                                for (; i < v.length; i += 3) {
                                    String n = null;
                                    // m records how far along the fixed sequence of six labels the
                                    // parse has reached. Cases without a match fall through, so a
                                    // label that comes later in the sequence can still match and
                                    // skip the ones before it. Labels earlier than m are no longer
                                    // accepted, and reaching 6 ends the line.
                                    switch (m) {
                                        case 0:
                                            if (AdManager.decodeConstant("").equalsIgnoreCase(v[i])) {
                                                m = 1;
                                                n = AdManager.decodeConstant("");
                                                break;
                                            }
                                        case 1:
                                            if (AdManager.decodeConstant("").equalsIgnoreCase(v[i])) {
                                                m = 2;
                                                n = AdManager.decodeConstant("");
                                                break;
                                            }
                                        case 2:
                                            if (AdManager.decodeConstant("").equalsIgnoreCase(v[i])) {
                                                m = 3;
                                                n = AdManager.decodeConstant("");
                                                break;
                                            }
                                        case 3:
                                            if (AdManager.decodeConstant("").equalsIgnoreCase(v[i])) {
                                                m = 4;
                                                n = AdManager.decodeConstant("");
                                                break;
                                            }
                                        case 4:
                                            if (AdManager.decodeConstant("").equalsIgnoreCase(v[i])) {
                                                m = 5;
                                                n = AdManager.decodeConstant("");
                                                break;
                                            }
                                        case 5:
                                            if (AdManager.decodeConstant("").equalsIgnoreCase(v[i])) {
                                                m = 6;
                                                n = AdManager.decodeConstant("");
                                            }
                                            break;
                                    }
                                    if (n != null) {
                                        try {
                                            float value = Float.valueOf(v[i - 1].replace(AdManager.decodeConstant(""), ""));
                                            String key = new StringBuilder().append(name).append(n).toString();
                                            map.put(key, map == userCpus ? value : value / DeviceInfo.getCpuCount());
                                        } catch (Throwable t) {
                                            // An unparsable value is stored as -1 under the same
                                            // name plus label, so that key is still present.
                                            map.put(StringAppender.concat(name, n), -1f);
                                        }
                                    }
                                    if (m >= 6) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
            if (mode >= 4) {
                break;
            }
        }

        output.put(AdManager.decodeConstant(""), status);
        output.put(AdManager.decodeConstant(""), String.valueOf(shouldKill));
        output.put(AdManager.decodeConstant(""), cause);

        putPercentages(allCpus, output, AdManager.decodeConstant(""));
        putPercentages(userCpus, output, AdManager.decodeConstant(""));
        // Each of the three single-value maps writes a fixed default under one key when it is
        // empty. Otherwise it writes the percentage level of ReportFilter.aggregate's result under
        // a different key.
        output.put(iowaitCpus.isEmpty() ? AdManager.decodeConstant("") : AdManager.decodeConstant(""), iowaitCpus.isEmpty() ? AdManager.decodeConstant("") : formatPercent(ReportFilter.aggregate(iowaitCpus).floatValue()));
        output.put(softIrqCpus.isEmpty() ? AdManager.decodeConstant("") : AdManager.decodeConstant(""), softIrqCpus.isEmpty() ? AdManager.decodeConstant("") : formatPercent(ReportFilter.aggregate(softIrqCpus).floatValue()));
        output.put(irqCpus.isEmpty() ? AdManager.decodeConstant("") : AdManager.decodeConstant(""), irqCpus.isEmpty() ? AdManager.decodeConstant("") : formatPercent(ReportFilter.aggregate(irqCpus).floatValue()));
    }

    /**
     * Sums the map's entries into five groups by key suffix, then writes the total as a percentage
     * level and the sys and iowait shares as ratio levels. For example, user 20, sys 10, iowait 5,
     * idle 0 and other 5 give a total of 40, which maps to the <=0.6 bucket; sys 0.25 and iowait
     * 0.125 both map to the <=0.3 bucket. An empty map writes a single key with a fixed value.
     */
    private static void putPercentages(HashMap<String, Float> map, JSONObject output, String level) throws JSONException {
        String key = FileNameCodec.join("", new StringBuilder(), level);
        if (map.isEmpty()) {
            output.put(ColumnNames.build("", FileNameCodec.startBuilder(key)), AdManager.decodeConstant(""));
            return;
        }
        float user = 0, sys = 0, iow = 0, idle = 0, other = 0;
        for (Map.Entry<String, Float> entry : map.entrySet()) {
            String k = entry.getKey();
            if (k.endsWith(AdManager.decodeConstant(""))) {
                user += entry.getValue();
            } else if (k.endsWith(AdManager.decodeConstant(""))) {
                sys += entry.getValue();
            } else if (k.endsWith(AdManager.decodeConstant(""))) {
                iow += entry.getValue();
            } else if (k.endsWith(AdManager.decodeConstant(""))) {
                idle += entry.getValue();
            } else if (k.endsWith(AdManager.decodeConstant(""))) {
                other += entry.getValue();
            }
        }
        float total = user + sys + iow + idle + other;
        output.put(ColumnNames.build("", FileNameCodec.startBuilder(key)), formatPercent(total));
        output.put(ColumnNames.build("", new StringBuilder().append(key)), ratioLevel(sys, total));
        output.put(ColumnNames.build("", new StringBuilder().append(key)), ratioLevel(iow, total));
    }

    /**
     * Resolves lazily to a path in the files directory, named from the process name after a regex
     * replacement. markAnrStart writes this path as a file, readNativeState reads it back, and
     * checkAnr and readNativeState delete it.
     */
    private File getCacheDir() {
        if (cacheDir == null) {
            cacheDir = new File(context.getFilesDir(), AdManager.decodeConstant("") + ProcessMemory.getProcessName(context).replaceAll(AdManager.decodeConstant(""), AdManager.decodeConstant("")));
        }
        return cacheDir;
    }

    /**
     * Buckets the time between the app start and the ANR into limits of 30 s, 1 min, 2 min, 5 min,
     * 10 min, 30 min and 60 min. Anything longer keeps the initial label. For example, 90000 ms
     * lands in the under-2-minutes bucket, and a negative duration lands in the first bucket.
     */
    private String formatSinceStart(long anrTime) {
        long dur = anrTime - AppInfo.getStartTime();
        String ret = AdManager.decodeConstant("");
        if (dur < 30000) {
            ret = AdManager.decodeConstant("");
        } else if (dur < 60000) {
            ret = AdManager.decodeConstant("");
        } else if (dur < 120000) {
            ret = AdManager.decodeConstant("");
        } else if (dur < 5 * 60 * 1000) {
            ret = AdManager.decodeConstant("");
        } else if (dur < 10 * 60 * 1000) {
            ret = AdManager.decodeConstant("");
        } else if (dur < 30 * 60 * 1000) {
            ret = AdManager.decodeConstant("");
        } else if (dur < 60 * 60 * 1000) {
            ret = AdManager.decodeConstant("");
        }
        return ret;
    }

    private boolean isAppCrashed() {
        return RuntimeStatus.hasCrashed();
    }

    /**
     * Checks the flag once without the lock and once with it, then runs the check on the calling
     * thread after releasing the lock, so the lock is not held during the long capture.
     */
    public void triggerCheck() {
        if (triggered) {
            return;
        }
        synchronized (lock) {
            if (triggered) {
                return;
            }
        }
        checkTask.run();
    }

    /**
     * When native dumping is enabled, first stores the loaded counter plus one in the cache file,
     * so a process that dies during the dump leaves a raised count for readNativeState.
     * anrStartTime is written before the volatile flag, so a thread that reads anrPending as true
     * also sees the new start time.
     */
    public void markAnrStart() {
        boolean existingCacheFile = NativeImpl.isEnabled();
        if (existingCacheFile) {
            try {
                CrashFileUtils.writeText(getCacheDir(), String.valueOf(nativeCounter + 1), false);
            } catch (Throwable t) {
                ExceptionReporter.getInstance().report(AdManager.decodeConstant(""), t);
            }
        }
        anrStartTime = SystemClock.uptimeMillis();
        anrPending = true;
    }

    /**
     * On first use, loads patterns from RuntimeStatus. The first element becomes versionTag, the
     * remaining elements are compiled, and invalid ones are skipped. Four fixed defaults are used
     * only when no array is returned, so an array whose patterns all fail leaves an empty list
     * that ignores nothing. A thread is ignored only when a pattern matches its whole name.
     */
    private boolean isIgnoredFrame(String thread) {
        if (ignorePatterns == null) {
            JSONArray array = RuntimeStatus.getThreadPatterns();
            if (array != null) {
                ignorePatterns = new LinkedList<>();
                versionTag = array.optString(0);
                for (int i = 1; i < array.length(); i++) {
                    try {
                        ignorePatterns.add(Pattern.compile(array.optString(i)));
                    } catch (Throwable t) {
                    }
                }
            }
            if (ignorePatterns == null) {
                ignorePatterns = new LinkedList<>();
                ignorePatterns.add(Pattern.compile(AdManager.decodeConstant("")));
                ignorePatterns.add(Pattern.compile(AdManager.decodeConstant("")));
                ignorePatterns.add(Pattern.compile(AdManager.decodeConstant("")));
                ignorePatterns.add(Pattern.compile(AdManager.decodeConstant("")));
            }
        }

        for (Pattern p : ignorePatterns) {
            if (p.matcher(thread).matches()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Callbacks that implement StackCrashCallback also receive the parsed stack. Each callback's
     * exception is reported separately, so one failing callback does not stop the others.
     */
    private static void notifyCallbacks(final String anr, final JSONArray stack) {
        for (final ICrashCallback cb : CallbackRegistry.getInstance().getCrashCallbacks()) {
            try {
                if (cb instanceof StackCrashCallback) {
                    ((StackCrashCallback) cb).onCrashWithStack(CrashType.ANR, anr, null, stack);
                } else {
                    cb.onCrash(CrashType.ANR, anr, null);
                }
            } catch (Throwable t) {
                ExceptionReporter.getInstance().report(AdManager.decodeConstant(""), t);
            }
        }
    }

    /**
     * Static accessor that lets the anonymous save callback in checkAnr read the flag captured
     * during collection.
     */
    public static boolean isNoNativeCrash(AnrReporter anrReporter) {
        return anrReporter.noNativeCrash;
    }

    /**
     * Reads the counter from the cache file and disables native dumping at 2 or more; otherwise it
     * enables native dumping. A missing or unreadable file, signalled by an IOException, also
     * enables it. Any other failure, such as unparsable content, deletes the file and leaves the
     * setting unchanged. Because each markAnrStart writes the loaded count plus one, a loaded
     * count of 1 followed by a mark leaves 2 in the file, and the next call disables native
     * dumping.
     */
    public void readNativeState() {
        final File cache = getCacheDir();
        try {
            nativeCounter = Integer.decode(CrashFileUtils.readText(cache.getAbsolutePath()));
            if (nativeCounter >= 2) {
                NativeImpl.setEnabled(false);
            } else {
                NativeImpl.setEnabled(true);
            }
        } catch (IOException e) {
            NativeImpl.setEnabled(true);
        } catch (Throwable t) {
            CrashFileUtils.deleteRecursively(cache);
        }
    }
}
