/*
 * Installs itself as the process-wide default uncaught-exception handler and turns each uncaught
 * Java throwable into an on-disk crash record, listener and callback notifications, and an upload
 * request. uncaughtException drives handleCrash, which writes the log through writeCrashLog and
 * lets the registered CrashListener objects and the crash config mark the crash as ignored. It
 * then triggers logcat and native dumps, schedules an upload, and routes the crash to the
 * launch-time or fallback CrashHandler. A crash that is not ignored waits for pending dumps and
 * other crashing threads, then goes to the previously installed default handler; an ignored crash
 * instead runs handlePup, which can keep the main looper running. The static reportException and
 * reportCustomError helpers queue custom reports on a background executor instead of going through
 * this path.
 */
package com.ralnevan.insight.crash;

import app.db.util.CommonUtils;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import com.ralnevan.insight.AppInfo;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.ExtendedCrashCallback;
import com.ralnevan.insight.ICrashCallback;
import com.ralnevan.insight.ICrashFilter;
import com.ralnevan.insight.IOOMCallback;
import com.ralnevan.insight.crash2.CrashManager;
import com.ralnevan.insight.crash2.CrashStatus;
import com.ralnevan.insight.crash2.ReportWriter;
import com.ralnevan.insight.entity.CommonParams;
import com.ralnevan.insight.entity.EntityRecorder;
import com.ralnevan.insight.event.EventTracker;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.runtime.CallbackRegistry;
import com.ralnevan.insight.runtime.RuntimeStatus;
import com.ralnevan.insight.runtime.ExecutorHolder;
import com.ralnevan.insight.runtime.collect.CollectorImpl;
import com.ralnevan.insight.util.AppFileUtils;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.DigestWriter;
import com.ralnevan.insight.util.IoUtils;
import com.ralnevan.insight.util.Logger;
import com.ralnevan.insight.util.NativeFiles;
import com.ralnevan.insight.util.ProcessMemory;
import com.ralnevan.insight.util.ReportFilter;
import com.ralnevan.insight.util.StackTraces;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public class JavaCrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Listeners consulted on every crash; notifyListeners and handlePup walk this list by index,
     * so a list that shrinks mid-walk ends the walk instead of failing.
     */
    private static ArrayList<CrashListener> handlers = new ArrayList<>();
    /**
     * Set to true when the first crash enters handleCrash and only ever set to true here, so
     * isCrashing stays true for the rest of the process.
     */
    private static volatile boolean handlingCrash;
    /**
     * Marks, per thread, a crash that began while another crash was already being handled;
     * isCrashingThread reads it for the calling thread only.
     */
    private static volatile ThreadLocal<Boolean> crashingThread = new ThreadLocal<>();
    private static JavaCrashHandler instance;
    /**
     * Default handler that was installed before this one; crashes that are not ignored are passed
     * on to it.
     */
    private Thread.UncaughtExceptionHandler systemHandler;
    private CrashHandler callback;
    private CrashHandler fallbackCallback;
    /**
     * Used as a concurrent set: only key presence matters, and each value is a fresh placeholder
     * object.
     */
    private ConcurrentHashMap<String, Object> markers = new ConcurrentHashMap<>();
    /**
     * Number of crashes handled so far; handleCrash stops at 3 unless flag 65536 is set, and an
     * ignored crash gives its count back.
     */
    private volatile int crashCount = 0;
    /**
     * Number of crashes still in progress; waitForConcurrentCrashes waits for it to reach zero.
     */
    private volatile int crashLogCount = 0;
    /**
     * Crash log files written by writeCrashLog, keyed by file name; flag 1 clears it during
     * handleCrash.
     */
    private ConcurrentHashMap<String, Object> staleFiles = new ConcurrentHashMap<>();
    /**
     * Crash info from the latest handleCrash run, passed to extended OOM and crash callbacks; it
     * can be null.
     */
    private JSONArray mCrashInfo;

    private JavaCrashHandler() {
        // Creating the singleton immediately replaces the default uncaught-exception handler.
        installHandler();
    }

    /**
     * Combines the listeners' onCrash results with bitwise OR; handleCrash treats bit 1 of the
     * result as "ignore this crash". For example, results 0 and 1 give 1, so the crash is ignored.
     */
    private static int notifyListeners(Throwable th, Thread thread) {
        int i = 0;
        for (int i2 = 0; i2 < handlers.size(); i2++) {
            CrashListener crashListener;
            try {
                crashListener = handlers.get(i2);
            } catch (Throwable th2) {
                return i;
            }
            try {
                i |= crashListener.onCrash(th, thread);
            } catch (Throwable e) {
                // A failing listener is reported and skipped, so it adds no bits and the other
                // listeners still run.
                ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), e);
            }
        }
        return i;
    }

    /**
     * Lazily creates the singleton, which installs the handler as a side effect of construction.
     */
    public static JavaCrashHandler getInstance() {
        if (instance == null) {
            instance = new JavaCrashHandler();
        }
        return instance;
    }

    /**
     * Creates the log file and appends the process name, the message, the throwable and the thread
     * name, followed by the stack. When z2 is true it writes through a descriptor; otherwise it
     * uses a FileOutputStream. It returns the stack digest only on the stream path, so the
     * OOM-message path always returns null.
     */
    private String writeCrashLog(File file, boolean z, Throwable th, String str, Thread thread, boolean z2) {
        String absolutePath = file.getAbsolutePath();
        // The file is recorded before any I/O, so even a file that fails to be created is tracked.
        this.staleFiles.put(file.getName(), file);
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
            NativeImpl.c(absolutePath);
        } catch (Throwable th1) {
        }
        String str2 = null;
        if (z2) {
            int fd = NativeImpl.h(absolutePath);
            // Writing happens only when the descriptor value returned is positive.
            if (fd > 0) {
                try {
                    NativeImpl.a(fd, ProcessMemory.getProcessName(AppInfo.getContext()));
                    NativeImpl.a(fd, "\n");
                    NativeImpl.a(fd, th.getMessage());
                    NativeImpl.a(fd, "\n");
                    NativeImpl.a(fd, th.getClass().getName());
                    // The separator and a second copy of the message are written only for a
                    // non-null message, so the class name line stays bare otherwise.
                    if (th.getMessage() != null) {
                        NativeImpl.a(fd, CommonUtils.decodeConstant(""));
                        NativeImpl.a(fd, th.getMessage());
                    }
                    NativeImpl.a(fd, "\n");
                    NativeImpl.a(fd, thread.getName());
                    NativeImpl.a(fd, "\n");
                } catch (Throwable th2) {
                }
                try {
                    NativeImpl.a(fd, CommonUtils.decodeConstant(""));
                    NativeImpl.a(fd, "\n");
                } catch (Throwable th3) {
                }
                StackTraces.writeNativeStack(th, fd);
                NativeImpl.b(fd);
            }
        } else {
            FileOutputStream fileOutputStream;
            try {
                // Opened in append mode, so the preceding file setup does not truncate anything
                // written earlier to this file.
                fileOutputStream = new FileOutputStream(file, true);
            } catch (Throwable th4) {
                fileOutputStream = null;
            }
            if (fileOutputStream != null) {
                try {
                    // When flag 32768 is set, this throw skips the header lines and jumps straight
                    // to the marker write below.
                    if (ReportFilter.isFlagSet(32768)) {
                        throw new RuntimeException(CommonUtils.decodeConstant(""));
                    }
                    fileOutputStream.write((ProcessMemory.getProcessName(AppInfo.getContext()) + "\n").getBytes());
                    fileOutputStream.write((th.getMessage() + "\n").getBytes());
                    fileOutputStream.write((th + "\n").getBytes());
                    fileOutputStream.write((thread.getName() + "\n").getBytes());
                } catch (Throwable th5) {
                }
                try {
                    fileOutputStream.write(CommonUtils.decodeConstant("").getBytes());
                } catch (Throwable th6) {
                }
                try {
                    // Flag 8192 forces the fallback branch that prints a plain stack trace instead
                    // of the digest dump.
                    if (ReportFilter.isFlagSet(8192)) {
                        throw new RuntimeException(CommonUtils.decodeConstant(""));
                    }
                    // On the main thread, the listener's accept returns true for every line before
                    // the first line containing the marker constant, and false from that line on;
                    // other threads get a default listener.
                    str2 = StackTraces.dumpCrashWithDigest(th, thread, new PrintStream(fileOutputStream), Looper.getMainLooper() == Looper.myLooper() ? new DigestWriter.Listener() {

                        public boolean reached = false;

                        @Override
                        public boolean accept(String line) {
                            if (!this.reached && line.contains(CommonUtils.decodeConstant(""))) {
                                this.reached = true;
                            }
                            return !this.reached;
                        }
                    } : new DigestWriter.Listener());
                    IoUtils.closeQuietly(fileOutputStream);
                } catch (Throwable th7) {
                    try {
                        // Flag 16384 skips the plain stack trace as well, so only the marker and
                        // both failure messages are written.
                        if (ReportFilter.isFlagSet(16384)) {
                            throw new RuntimeException(CommonUtils.decodeConstant(""));
                        }
                        th.printStackTrace(new PrintStream(fileOutputStream));
                    } catch (Throwable th8) {
                        try {
                            fileOutputStream.write(CommonUtils.decodeConstant("").getBytes());
                            fileOutputStream.write((th7 + "\n").getBytes());
                            fileOutputStream.write((th8 + "\n").getBytes());
                        } catch (Throwable th9) {
                        }
                    }
                }
                IoUtils.closeQuietly(fileOutputStream);
            }
        }
        return str2;
    }

    /**
     * Handles one crash and returns a throwable only when handlePup, reached for an ignored crash,
     * gets one from a listener or the main looper; uncaughtException then handles that throwable
     * as a new crash. A crash that is not ignored always ends with null.
     */
    private Throwable handleCrash(Thread thread, Throwable th) {
        if (this.crashCount >= 3 && !ReportFilter.isFlagSet(65536)) {
            return null;
        }
        this.crashCount++;
        this.crashLogCount++;
        // A second crash arriving while one is being handled marks its own thread through the
        // ThreadLocal.
        if (handlingCrash) {
            crashingThread.set(Boolean.TRUE);
        }
        handlingCrash = true;
        long currentTimeMillis = System.currentTimeMillis();
        boolean isInLaunchWindow = isInLaunchWindow(currentTimeMillis);
        boolean hasOutOfMemory = false;
        boolean isOomMessage = false;
        try {
            hasOutOfMemory = StackTraces.hasOutOfMemory(th);
            // The OOM-message check runs only when an OutOfMemory was found, and it picks the
            // descriptor-based write path in writeCrashLog.
            isOomMessage = hasOutOfMemory && StackTraces.isOomMessage(th);
        } catch (Throwable th1) {
        }
        boolean dumpReady = false;
        boolean z = false;
        try {
            String str2 = AppInfo.createCrashName(currentTimeMillis, isInLaunchWindow ? CrashType.LAUNCH : CrashType.JAVA, hasOutOfMemory, false);
            File file = new File(AppFileUtils.getDataDir(AppInfo.getContext()), str2);
            File file2 = new File(file, CommonUtils.decodeConstant(""));
            String str = writeCrashLog(file2, hasOutOfMemory, th, str2, thread, isOomMessage);
            // Listeners and the ignore rules may mark this crash as ignored
            z = (notifyListeners(th, thread) & 1) != 0 || (str != null && AppInfo.getCrashConfig().isCrashIgnored(str));
            this.mCrashInfo = CommonParams.buildCrashInfo(th, thread, file);
            if (this.mCrashInfo == null || z) {
                // An ignored crash, or one without crash info, has its directory renamed to the
                // name built with the last argument true; file2 is then repointed so that later
                // callbacks see the renamed path.
                str2 = AppInfo.createCrashName(currentTimeMillis, isInLaunchWindow ? CrashType.LAUNCH : CrashType.JAVA, hasOutOfMemory, true);
                File file3 = new File(AppFileUtils.getDataDir(AppInfo.getContext()), str2);
                file.renameTo(file3);
                file2 = new File(file3, CommonUtils.decodeConstant(""));
            }
            NativeFiles.dumpLogcatAndNative();
            CrashManager.getInstance().scheduleUpload();
            // When dumps are ready, OOM callbacks fire now; otherwise they fire later, just before
            // waitDumpFinish.
            dumpReady = isDumpReady();
            if (isOomMessage && dumpReady) {
                notifyOomCallbacks(thread, th, isInLaunchWindow, currentTimeMillis);
            }
            if (ReportFilter.isFlagSet(1)) {
                this.staleFiles.clear();
            }
            CrashType crashType = isInLaunchWindow ? CrashType.LAUNCH : CrashType.JAVA;
            Logger.logDebug(CommonUtils.decodeConstant("") + isInLaunchWindow);
            EventTracker.getInstance().track(crashType, currentTimeMillis, str2);
            boolean a3 = shouldHandle(thread, th);
            // A crash inside the launch window goes to the main callback when it accepts the
            // throwable; any other crash that passes the filter goes to the fallback. If neither
            // matches, no CrashHandler runs.
            if (a3 && this.callback != null && isInLaunchWindow && this.callback.accepts(th)) {
                this.callback.onCrash(currentTimeMillis, thread, th, str2, file2, str, z);
                Logger.logDebug(CommonUtils.decodeConstant("") + th.toString());
            } else if (a3 && this.fallbackCallback != null && this.fallbackCallback.accepts(th)) {
                this.fallbackCallback.onCrash(currentTimeMillis, thread, th, str2, file2, str, z);
                Logger.logDebug(CommonUtils.decodeConstant("") + th.toString());
            }
        } catch (Throwable th2) {
            // Failures after the log is written are only logged, unless they are themselves
            // OutOfMemory; the rethrow branch below runs only when that logging itself throws.
            try {
                if (!StackTraces.hasOutOfMemory(th2)) {
                    Logger.logError(th2);
                }
            } catch (Throwable th3) {
                if (!z) {
                    try {
                        if (isOomMessage && !dumpReady) {
                            notifyOomCallbacks(thread, th, isInLaunchWindow, currentTimeMillis);
                        }
                        waitDumpFinish();
                        waitForConcurrentCrashes();
                        callSystemHandler(thread, th);
                    } catch (Throwable th4) {
                    }
                    throw th3;
                }
                synchronized (this) {
                    this.crashLogCount--;
                    this.crashCount--;
                }
                return handlePup(th, thread);
            }
        }
        // An ignored crash gives back both counters, so it does not count toward the limit of 3 or
        // hold up waitForConcurrentCrashes, and it skips the system handler.
        if (z) {
            synchronized (this) {
                this.crashLogCount--;
                this.crashCount--;
            }
            return handlePup(th, thread);
        }
        try {
            if (isOomMessage && !dumpReady) {
                notifyOomCallbacks(thread, th, isInLaunchWindow, currentTimeMillis);
            }
            waitDumpFinish();
        } catch (Throwable th5) {
            // If waiting for dumps fails, the previous handler is never called.
            return null;
        }
        try {
            waitForConcurrentCrashes();
            callSystemHandler(thread, th);
        } catch (Throwable th6) {
        }
        return null;
    }

    /**
     * Sends the crash to every registered OOM callback, tagged LAUNCH when z is true and JAVA
     * otherwise; one callback that throws is logged and does not stop the rest.
     */
    private void notifyOomCallbacks(Thread thread, Throwable th, boolean z, long j) {
        CrashType crashType;
        List<IOOMCallback> oomCallbacks = CallbackRegistry.getInstance().getOomCallbacks();
        if (z) {
            crashType = CrashType.LAUNCH;
        } else {
            crashType = CrashType.JAVA;
        }
        for (IOOMCallback iOOMCallback : oomCallbacks) {
            try {
                if (iOOMCallback instanceof ExtendedCrashCallback) {
                    ((ExtendedCrashCallback) iOOMCallback).onCrashWithInfo(crashType, th, thread, j, this.mCrashInfo);
                } else {
                    iOOMCallback.onCrash(crashType, th, thread, j);
                }
            } catch (Throwable th2) {
                Logger.logInfoError(th2);
            }
        }
    }

    /**
     * Queues a non-fatal report of th as a CUSTOM_JAVA entity; a null throwable is dropped, and
     * executor or collection failures are swallowed without notice.
     */
    public static void reportException(final Throwable th) {
        if (th != null) {
            try {
                ExecutorHolder.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Context context = AppInfo.getContext();
                            EntityRecorder a2 = EntityRecorder.create(System.currentTimeMillis(), context, null, th);
                            a2.put(CommonUtils.decodeConstant(""), Integer.valueOf(1));
                            EntityRecorder a3 = CollectorImpl.getInstance().collect(CrashType.CUSTOM_JAVA, a2);
                            // The collector may return null, in which case nothing is reported.
                            if (a3 != null) {
                                ReportWriter.getInstance().reportAsync(a3.toJson());
                            }
                        } catch (Throwable e) {
                        }
                    }
                });
            } catch (Throwable th2) {
            }
        }
    }

    public static boolean isInLaunchWindow(long j) {
        return LaunchMonitor.isWithinWindow(j);
    }

    /**
     * Runs each listener's afterCrash in order and returns the first throwable one of them raises,
     * which stops the walk. On the main thread it then re-enters Looper.loop so the app keeps
     * running, and it returns whatever escapes that loop for handling as a new crash.
     */
    private static Throwable handlePup(Throwable th, Thread thread) {
        int i = 0;
        while (i < handlers.size()) {
            CrashListener crashListener;
            try {
                crashListener = handlers.get(i);
            } catch (Throwable th3) {
                break;
            }
            try {
                crashListener.afterCrash(th, thread);
                i++;
            } catch (Throwable th2) {
                return th2;
            }
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            try {
                Looper.loop();
            } catch (Throwable th4) {
                return th4;
            }
        }
        return null;
    }

    public static boolean isCrashing() {
        return handlingCrash;
    }

    /**
     * Defaults to true when no filter is configured or the filter throws, so only an explicit
     * false suppresses the CrashHandler calls.
     */
    private boolean shouldHandle(Thread thread, Throwable th) {
        ICrashFilter filter = AppInfo.getFilterConfig().getFilter();
        boolean z = true;
        if (filter != null) {
            try {
                z = filter.onJavaCrashFilter(th, thread);
            } catch (Throwable th2) {
            }
        }
        return z;
    }

    /**
     * String-only counterpart of reportException; a null message is dropped.
     */
    public static void reportCustomError(final String str) {
        if (str != null) {
            try {
                ExecutorHolder.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            EntityRecorder recorder = new EntityRecorder();
                            recorder.put(CommonUtils.decodeConstant(""), (Object) str);
                            recorder.put(CommonUtils.decodeConstant(""), Integer.valueOf(1));
                            EntityRecorder collected = CollectorImpl.getInstance().collect(CrashType.CUSTOM_JAVA, recorder);
                            if (collected != null) {
                                ReportWriter.getInstance().reportAsync(collected.toJson());
                            }
                        } catch (Throwable e) {
                        }
                    }
                });
            } catch (Throwable th) {
            }
        }
    }

    private void callSystemHandler(Thread thread, Throwable th) {
        // Skips delegation when there is no previous handler, when that handler is this same
        // instance (which would loop), or when flag 512 is set.
        if (this.systemHandler != null && this.systemHandler != this && !ReportFilter.isFlagSet(512)) {
            this.systemHandler.uncaughtException(thread, th);
        }
    }

    public static boolean isCrashingThread() {
        Boolean bool = crashingThread.get();
        return bool != null && bool.booleanValue();
    }

    private void installHandler() {
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Reinstalling keeps the earlier saved handler instead of saving itself.
        if (defaultUncaughtExceptionHandler != this) {
            this.systemHandler = defaultUncaughtExceptionHandler;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    /**
     * Removes this crash from the in-progress count, then polls every 50 ms for up to 10000 ms
     * until no crash remains in progress. For example, with two threads crashing, the first drops
     * the count from 2 to 1 and waits for the second to finish or for the timeout.
     */
    private void waitForConcurrentCrashes() {
        synchronized (this) {
            this.crashLogCount--;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        while (this.crashLogCount != 0 && SystemClock.uptimeMillis() - uptimeMillis < 10000) {
            SystemClock.sleep(50);
        }
    }

    /**
     * Returns at once when both the data and cache directories are empty; otherwise it polls
     * CrashStatus every 500 ms for up to 10000 ms, which is roughly 20 checks.
     */
    private void waitDumpFinish() {
        File dataDir = AppFileUtils.getDataDir(AppInfo.getContext());
        File cacheDir = AppFileUtils.getCacheDir();
        if (CrashFileUtils.isDirectoryEmpty(dataDir) && CrashFileUtils.isDirectoryEmpty(cacheDir)) {
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        while (!CrashStatus.isReady() && SystemClock.uptimeMillis() - uptimeMillis < 10000) {
            try {
                SystemClock.sleep(500);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Calls the launch callbacks when z is true and the Java callbacks otherwise. For each
     * callback it records in entityRecorder the elapsed milliseconds, keyed by a prefix plus the
     * callback's class name, even when the callback throws.
     */
    public void notifyCrashCallbacks(Thread thread, Throwable th, boolean z, EntityRecorder entityRecorder) {
        CrashType crashType;
        List<ICrashCallback> javaCallbacks;
        if (z) {
            javaCallbacks = CallbackRegistry.getInstance().getLaunchCallbacks();
            crashType = CrashType.LAUNCH;
        } else {
            javaCallbacks = CallbackRegistry.getInstance().getJavaCallbacks();
            crashType = CrashType.JAVA;
        }
        for (ICrashCallback iCrashCallback : javaCallbacks) {
            long uptimeMillis = SystemClock.uptimeMillis();
            try {
                if (iCrashCallback instanceof ExtendedCrashCallback) {
                    ((ExtendedCrashCallback) iCrashCallback).onCrashWithInfo(crashType, StackTraces.getStackTraceString(th), thread, this.mCrashInfo);
                } else {
                    iCrashCallback.onCrash(crashType, StackTraces.getStackTraceString(th), thread);
                }
                entityRecorder.putString(CommonUtils.decodeConstant("") + iCrashCallback.getClass().getName(), String.valueOf(SystemClock.uptimeMillis() - uptimeMillis));
            } catch (Throwable th2) {
                Logger.logInfoError(th2);
                entityRecorder.putString(CommonUtils.decodeConstant("") + iCrashCallback.getClass().getName(), String.valueOf(SystemClock.uptimeMillis() - uptimeMillis));
            }
        }
    }

    public void setCallback(CrashHandler crashHandler) {
        this.callback = crashHandler;
    }

    public void setFallbackCallback(CrashHandler crashHandler) {
        this.fallbackCallback = crashHandler;
    }

    /**
     * Markers cannot be removed, and adding a marker twice has no further effect.
     */
    public void addMarker(String str) {
        this.markers.put(str, new Object());
    }

    public boolean hasMarker(String str) {
        return this.markers.containsKey(str);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        Throwable th2 = th;
        // Repeats handling while handleCrash returns a follow-up throwable; the crash limit in
        // handleCrash keeps this loop bounded unless flag 65536 is set.
        do {
            th2 = handleCrash(thread, th2);
        } while (th2 != null);
    }

    private boolean isDumpReady() {
        // Dumps count as ready only when the status check over the two keys returns exactly 1.
        return RuntimeStatus.checkStatus(new String[]{CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("")}) == 1;
    }
}
