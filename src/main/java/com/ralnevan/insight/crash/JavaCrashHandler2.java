/*
 * Records a Java crash into a per-crash directory named by the crash id, using a CrashCollector
 * callback that fills an EntityRecorder in numbered phases. The phase callback adds stack trace,
 * thread, memory, tracing, message-queue and app-info data. The second callback writes the
 * recorder as JSON to one file per process flag inside that directory. Whether the throwable
 * contains an out-of-memory error is decided once up front and picks which phase gathers process
 * memory. After collection, the time elapsed since the crash is added to the recorder.
 */
package com.ralnevan.insight.crash;

import app.db.util.CommonUtils;

import android.content.Context;
import android.os.SystemClock;

import com.ralnevan.insight.AppInfo;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.anr.EventTracker;
import com.ralnevan.insight.anr.MessageQueueReader;
import com.ralnevan.insight.check.CheckUtils;
import com.ralnevan.insight.entity.EntityRecorder;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.runtime.ConfigStore;
import com.ralnevan.insight.runtime.RuntimeStatus;
import com.ralnevan.insight.runtime.collect.CollectorCallbacks;
import com.ralnevan.insight.runtime.collect.CrashCollector;
import com.ralnevan.insight.runtime.collect.MemoryInfo;
import com.ralnevan.insight.util.AppFileUtils;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.ProcessMemory;
import com.ralnevan.insight.util.ReportFilter;
import com.ralnevan.insight.util.StackTraces;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Crash handler whose only state is the Context, used to locate the data directory and to collect
 * process memory.
 */
public class JavaCrashHandler2 implements CrashHandler {
    private Context context;

    public JavaCrashHandler2(Context context) {
        this.context = context;
    }

    public static int getPriority() {
        return 6;
    }

    /**
     * Accepts every throwable, so collectCrash runs for every Java crash routed to this handler.
     */
    @Override
    public boolean shouldCollect(Throwable th2) {
        return true;
    }

    /**
     * crashTime must be in System.currentTimeMillis terms, because the cost computed at the end
     * subtracts it from the current wall-clock time; lastScene and launchCrash reach the recorder
     * only when lastScene is not null.
     */
    @Override
    public void collectCrash(long crashTime, final Thread thread, final Throwable throwable, String crashUuid, File eventFile, String lastScene, boolean launchCrash) {
        File crashDir = new File(AppFileUtils.getDataDir(context), crashUuid);
        // Registers the directory name with the shared JavaCrashHandler before creating the
        // directory; the mkdirs result is not checked, and an existing directory is reused.
        JavaCrashHandler.getInstance().addMarker(crashDir.getName());
        crashDir.mkdirs();

        // A native marker file is placed in the crash directory before any phase data is written.
        CrashFileUtils.createNativeMarker(crashDir);

        // Computed once and captured by the callback: with an OOM, process memory is gathered in
        // phase 2, otherwise in phase 4, so at most one of those two phases collects it.
        final boolean isOOM = StackTraces.hasOutOfMemory(throwable);
        EntityRecorder recorder = CrashCollector.getInstance()
                .collect(CrashType.JAVA, null,
                        new CollectorCallbacks.CollectorCallback() {
                            public long startTimestamp = 0;

                            @Override
                            public void onError(Throwable th) {
                            }

                            @Override
                            public EntityRecorder collect(int phase, final EntityRecorder recorder) {
                                startTimestamp = SystemClock.uptimeMillis();
                                // Each call handles one phase number and returns the same
                                // recorder; the order in which phases arrive is set by
                                // CrashCollector, and any number other than 0 to 5 leaves the
                                // recorder untouched.
                                switch (phase) {
                                    case 0:
                                    {
                                        // 写入error阶段
                                        recorder.put(CommonUtils.decodeConstant(""), 
                                                (Object) StackTraces.getStackTraceString(throwable));
                                        // The OOM flag and the constant 1 are stored next to the
                                        // stack trace.
                                        recorder.put(CommonUtils.decodeConstant(""), isOOM);
                                        recorder.put(CommonUtils.decodeConstant(""), 1);
                                        // 注意 crashTime 使用的是 事件给定的时间，而非完成格是的写入时间
                                        recorder.put(CommonUtils.decodeConstant(""), crashTime);
                                        recorder.put(CommonUtils.decodeConstant(""), MemoryInfo.getJavaHeap());
                                        recorder.put(CommonUtils.decodeConstant(""), MemoryInfo.getNativeHeap());
                                        // Scene data is written twice under two keys; the launch
                                        // flag is written as the string true only when launchCrash
                                        // is set and lastScene is not null, and a false
                                        // launchCrash adds no key.
                                        if (lastScene != null) {
                                            recorder.put(CommonUtils.decodeConstant(""), (Object) lastScene);
                                            recorder.put(CommonUtils.decodeConstant(""), lastScene);
                                            if (launchCrash) {
                                                recorder.put(CommonUtils.decodeConstant(""),
                                                        String.valueOf(launchCrash));
                                            }
                                        }

                                    }
                                    break;
                                    case 1: {
                                        
                                        // A null thread gives an empty name; myTid reports the
                                        // thread running this phase, which can differ from the
                                        // crashed thread.
                                        recorder.put(CommonUtils.decodeConstant(""), thread != null ? (Object) thread
                                                .getName() : "");
                                        recorder.put(CommonUtils.decodeConstant(""), android.os.Process.myTid());
                                        // Both flags are stored as one of two constants rather
                                        // than as booleans.
                                        recorder.put(CommonUtils.decodeConstant(""), Npth.hasCrashWhenJavaCrash
                                                () ? CommonUtils.decodeConstant("") : CommonUtils.decodeConstant(""));
                                        recorder.put(CommonUtils.decodeConstant(""), NativeImpl.isEnabled() ? CommonUtils.decodeConstant("") : CommonUtils.decodeConstant(""));

                                        // Registered crash callbacks run here with false as the
                                        // third argument and receive the recorder filled so far.
                                        JavaCrashHandler.getInstance().notifyCrashCallbacks(thread,
                                                throwable, false, recorder);
                                    }
                                    break;
                                    case 4: {
                                        if (!isOOM) {
                                            // Non-OOM crashes collect process memory in this
                                            // phase, passing the JSON view of the recorder.
                                            ProcessMemory.collectMemoryInfo(context, 
                                                    recorder.toJson());
                                        }
                                    }
                                    break;
                                    case 3: {
                                        // Thread data is looked up with the name of the thread
                                        // running the collector; a null result adds no key, while
                                        // the app-info array is always written.
                                        JSONObject threads = StackTraces.getThreadsJson
                                                (Thread.currentThread().getName());
                                        if (threads != null) {
                                            // 写入当前线程信息
                                            recorder.put(CommonUtils.decodeConstant(""), threads);
                                        }
                                        JSONArray patches = ConfigStore.toJsonArray(AppInfo
                                                .getAppInfo());
                                        recorder.put(CommonUtils.decodeConstant(""), (Object) patches);
                                    }
                                    break;
                                    case 2: {
                                        if (isOOM) {
                                            ProcessMemory.collectMemoryInfo(context, 
                                                    recorder.toJson());
                                        }
                                        JSONArray tracerEvents = EventTracker.getInstance()
                                                .getRecentEvents();
                                        // One uptime value is shared by the event snapshot and the
                                        // message dump, so both refer to the same moment; the dump
                                        // is capped at 100 messages.
                                        long uptime = android.os.SystemClock.uptimeMillis();
                                        JSONObject exceptionTracer =
                                                EventTracker.getInstance().
                                                        snapshot(uptime).toJson();
                                        JSONArray messageTracer = MessageQueueReader
                                                .dumpMessages(100, uptime);

                                        recorder.put(CommonUtils.decodeConstant(""), 
                                                (Object) tracerEvents);
                                        recorder.put(CommonUtils.decodeConstant(""), 
                                                exceptionTracer);
                                        recorder.put(CommonUtils.decodeConstant(""), 
                                                (Object) messageTracer);

                                        recorder.put(CommonUtils.decodeConstant(""), 
                                                String.valueOf
                                                (RuntimeStatus.getStatus()));

                                        // The check result is stored as the string true or false.
                                        boolean memReady = CheckUtils.check();
                                        recorder.put(CommonUtils.decodeConstant(""), 
                                                String.valueOf
                                                (memReady));
                                    }
                                    break;
                                    case 5: {
                                        recorder.put(CommonUtils.decodeConstant(""), (Object) crashUuid);
                                    }
                                    break;
                                    default:
                                        break;
                                }

                                return recorder;
                            }

                            @Override
                            public EntityRecorder collect(int processFlag, EntityRecorder recorder, boolean lastStageCallback) {
                                // Filtered process flags are skipped without writing; otherwise
                                // the recorder JSON goes to a file named from the directory name,
                                // a constant and the flag, e.g. flag 2 in directory abc gives abc
                                // + constant + 2.
                                if (ReportFilter.isFiltered(ReportFilter.getFilterFlag(processFlag))) {
                                    return recorder;
                                }
                                try {
                                    CrashFileUtils.writeText(new File(crashDir,
                                                    crashDir.getName() + CommonUtils.decodeConstant("") + processFlag),
                                            recorder.toJson(), false);
                                } catch (IOException e) {
                                    // A write failure is only printed; the recorder is still
                                    // returned, so collection goes on.
                                    e.printStackTrace();
                                }
                                return recorder;
                            }
                        }, true);

        // Wall-clock time spent since the crash: with crashTime 1_000_000 and a current time of
        // 1_002_500, costTime is 2500 ms, and costTime / 1000 stores 2 because integer division
        // drops the fraction.
        long costTime = System.currentTimeMillis() - crashTime;
        // Any Throwable here is reported instead of thrown, so a failure while recording timing
        // does not escape the crash handler.
        try {
            recorder.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
            recorder.append(CommonUtils.decodeConstant(""), String.valueOf(costTime));
            recorder.put(CommonUtils.decodeConstant(""), String.valueOf(costTime / 1000));
        } catch (Throwable ex) {
            ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), ex);
        }

        // Stops here when flag 4 is filtered.
        if (ReportFilter.isFiltered(4)) {
            return;
        }

        ReportFilter.isFiltered(2048);
    }
}
