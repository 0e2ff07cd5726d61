/*
 * Records a crash during launch as a LAUNCH report. It creates a directory named by the crash
 * UUID, registers it as a marker, and runs CrashCollector with a callback that fills the recorder
 * stage by stage and writes each stage's JSON to its own file unless the stage's category is
 * filtered. After collection it adds the elapsed time since the crash. handleCrash only delegates,
 * and shouldHandle accepts every throwable.
 */
package com.ralnevan.insight.device;

import app.db.util.CommonUtils;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.ralnevan.insight.AppInfo;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.anr.EventTracker;
import com.ralnevan.insight.anr.MessageQueueReader;
import com.ralnevan.insight.check.CheckUtils;
import com.ralnevan.insight.crash.CrashHandler;
import com.ralnevan.insight.crash.JavaCrashHandler;
import com.ralnevan.insight.entity.EntityRecorder;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.runtime.ConfigStore;
import com.ralnevan.insight.runtime.RuntimeStatus;
import com.ralnevan.insight.runtime.collect.CrashAssembler;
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

public class LaunchCrashReporter implements CrashHandler {
    private Context context;
    public LaunchCrashReporter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so concurrent crashes are recorded one at a time.
     */
    private synchronized void recordLaunchCrash(final long timeMills, final Thread curThread,
                                                final Throwable crash, String crashUUID, final File crashFile,
                                                String lastActivity, final boolean foreground) {
        final long crashStartTs = timeMills;
        final File dir = new File(AppFileUtils.getDataDir(context), crashUUID);
        JavaCrashHandler.getInstance().addMarker(dir.getName());
        dir.mkdirs();

        CrashFileUtils.createNativeMarker(dir);

        // Decides where memory info is collected: stage 2 for out-of-memory crashes, stage 4
        // otherwise, so it is gathered once.
        final boolean isOom = StackTraces.hasOutOfMemory(crash);

        EntityRecorder eh = CrashCollector.getInstance().collect(CrashType.LAUNCH, null, new CrashAssembler.CollectorCallback() {
            public long startTime = 0;

            @Override
            public EntityRecorder onStage(int stage, EntityRecorder entityRecorder) {
                startTime = SystemClock.uptimeMillis();
                switch (stage) {
                    case 0:
                        entityRecorder.put(CommonUtils.decodeConstant(""), (Object) StackTraces.getStackTraceString(crash));
                        entityRecorder.put(CommonUtils.decodeConstant(""), (Object) CommonUtils.decodeConstant(""));
                        entityRecorder.put(CommonUtils.decodeConstant(""), Boolean.valueOf(isOom));
                        entityRecorder.put(CommonUtils.decodeConstant(""), Long.valueOf(crashStartTs));
                        entityRecorder.put(CommonUtils.decodeConstant(""), Integer.valueOf(MemoryInfo.getCount()));
                        entityRecorder.put(CommonUtils.decodeConstant(""), Long.valueOf(MemoryInfo.getTotal()));
                        // Without a last activity, the activity fields and the foreground flag are
                        // left out.
                        if (lastActivity == null) {
                            break;
                        }
                        entityRecorder.put(CommonUtils.decodeConstant(""), (Object) lastActivity);
                        entityRecorder.put(CommonUtils.decodeConstant(""), lastActivity);
                        // The foreground flag is written only when true.
                        if (foreground) {
                            entityRecorder.put(CommonUtils.decodeConstant(""), String.valueOf(foreground));
                        }
                        break;
                    case 1:
                        entityRecorder.put(CommonUtils.decodeConstant(""), Long.valueOf(crashStartTs));
                        entityRecorder.put(CommonUtils.decodeConstant(""), Boolean.valueOf(ProcessMemory.isMainProcess(context)));
                        // This stage stores JAVA as the type, though collection runs as LAUNCH.
                        entityRecorder.put(CommonUtils.decodeConstant(""), CrashType.JAVA);
                        entityRecorder.put(CommonUtils.decodeConstant(""), (curThread != null ? (Object) curThread.getName() : ""));
                        entityRecorder.put(CommonUtils.decodeConstant(""), Integer.valueOf(android.os.Process.myTid()));
                        entityRecorder.put(CommonUtils.decodeConstant(""),
                                Npth.hasCrashWhenJavaCrash() ? CommonUtils.decodeConstant("") : CommonUtils.decodeConstant(""));
                        entityRecorder.put(CommonUtils.decodeConstant(""),
                                NativeImpl.isLoaded() ? CommonUtils.decodeConstant("") : CommonUtils.decodeConstant(""));
                        // Registered crash callbacks see the recorder holding what has been filled
                        // so far.
                        JavaCrashHandler.getInstance().notifyCrashCallbacks(curThread, crash, true, entityRecorder);
                        break;

                    case 3:
                        JSONObject allThreadsData = StackTraces.getThreadsJson(Thread.currentThread().getName());
                        if (allThreadsData != null) {
                            entityRecorder.put(CommonUtils.decodeConstant(""), allThreadsData);
                        }
                        JSONArray crashQueueInfo = ConfigStore.getEntries(AppInfo.getProcessName());
                        entityRecorder.put(CommonUtils.decodeConstant(""), (Object) crashQueueInfo);
                        break;
                    case 2:
                        if (isOom) {
                            ProcessMemory.collectMemoryInfo(context, entityRecorder.getJson());
                        }
                        entityRecorder.put(CommonUtils.decodeConstant(""), (Object) DeviceId.getDeviceId(context));
                        JSONArray activitySnapshot = EventTracker.getInstance().getSnapshot();
                        long time = SystemClock.uptimeMillis();
                        JSONObject events = EventTracker.getInstance().getHistory(time).toJson();
                        // At most 100 queued messages, dumped against the same uptime value as the
                        // event history so both share a reference point.
                        JSONArray messages = MessageQueueReader.dumpMessages(100,
                                time);

                        entityRecorder.put(CommonUtils.decodeConstant(""),
                                (Object) activitySnapshot);
                        entityRecorder.put(CommonUtils.decodeConstant(""), events);
                        entityRecorder.put(CommonUtils.decodeConstant(""), (Object) messages);
                        entityRecorder.put(CommonUtils.decodeConstant(""), String.valueOf(RuntimeStatus.getState()));
                        entityRecorder.put(CommonUtils.decodeConstant(""), String.valueOf(CheckUtils.check()));
                        break;
                    case 4:
                        // Memory info of non-OOM crashes is collected here, OOM crashes collect it in stage 2.
                        if (!isOom) {
                            ProcessMemory.collectMemoryInfo(context, entityRecorder.getJson());
                        }
                        break;
                    case 5:
                        entityRecorder.put(CommonUtils.decodeConstant(""), (Object) crashUUID);
                        break;
                }
                return entityRecorder;
            }

            @Override
            public EntityRecorder afterStage(int stage, EntityRecorder entityRecorder, boolean async) {

                // Each stage maps to a filter category; a filtered category is not written. The
                // file name is the directory name, a suffix and the stage number, so each stage
                // has its own file, and a write error is printed without stopping collection.
                int category = ReportFilter.getCategory(stage);
                if (!ReportFilter.isFiltered(category)) {
                    try {
                        File file = new File(dir, dir.getName() + CommonUtils.decodeConstant("") + stage);
                        CrashFileUtils.writeJsonObject(file, entityRecorder.getJson(), false);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return entityRecorder;
            }

            @Override
            public void onError(Throwable e) {

            }
        }, true);

        long nowTs = System.currentTimeMillis();
        // Wall time from the crash timestamp to the end of collection: for 2500 ms the extra gets
        // "2500" and the other key "2", because the division truncates to whole seconds.
        long launchTime = nowTs - crashStartTs;
        try {
            eh.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
            eh.putExtra(CommonUtils.decodeConstant(""), String.valueOf(launchTime));
            eh.put(CommonUtils.decodeConstant(""), String.valueOf(launchTime / 1000));
        } catch (Throwable e) {
            // Failures are reported through ExceptionReporter instead of being thrown from the
            // crash path.
            ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), e);
        }

        if (ReportFilter.isFiltered(4)) {
            return;
        }

        if (!Npth.isStopUpload() && !ReportFilter.isFiltered(2048)) {
            return;
        }

    }

    @Override
    public void handleCrash(final long timeMills, final Thread curThread,
                            final Throwable crash, String crashUUID, final File crashFile,
                            String lastActivity, final boolean foreground) {
        recordLaunchCrash(timeMills, curThread, crash, crashUUID, crashFile, lastActivity, foreground);
    }

    @Override
    public boolean shouldHandle(Throwable e) {
        return true;
    }

}
