/*
 * Collects process-level diagnostics. It polls ActivityManager for this process's error state and
 * writes Dalvik, system and heap memory figures into a caller's JSONObject. It also resolves and
 * caches the current process name, and reads two static fields from a class named after the
 * package by reflection. collectMemoryInfo drives the memory part, calling the three put helpers
 * in turn. The process name, the reflected fields and the loaded class are kept in static fields
 * so each lookup runs once, and setProcessName can preset the name before getProcessName first
 * runs.
 */
package com.ralnevan.insight.util;

import B0.KdKdW_2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.List;

import com.ralnevan.insight.anr.StatusChecker;
import com.ralnevan.insight.entity.EntityRecorder;
import com.ralnevan.insight.runtime.activity.ActivityTracker;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProcessMemory {

    /**
     * An empty value is not treated as cached, so getProcessName repeats its lookup whenever this
     * holds "" or null.
     */
    private static String processName;
    private static Class<?> configClass;
    private static Field stringField;
    private static Field intField;
    /**
     * Set after the first load attempt so that a missing class isn't looked up again.
     */
    private static boolean classLoadAttempted;

    /**
     * Polls up to attempts times with 200 ms sleeps between checks. With attempts 3 there are
     * three checks and at most 400 ms of sleep, and attempts of 0 or less returns null without
     * checking.
     */
    public static ActivityManager.ProcessErrorStateInfo waitForErrorState(Context context, int attempts) {
        ActivityManager am = (ActivityManager) context.getSystemService(KdKdW_2.da(""));
        if (am == null) {
            return null;
        }
        int pid = Process.myPid();
        for (int i = 0; i < attempts; i++) {
            List<ActivityManager.ProcessErrorStateInfo> errors = am.getProcessesInErrorState();
            if (errors != null) {
                for (ActivityManager.ProcessErrorStateInfo info : errors) {
                    if (info.pid == pid && info.condition == 2) {
                        // condition 2 is ProcessErrorStateInfo.NOT_RESPONDING
                        return info;
                    }
                }
            }
            // The last attempt or a stop request from StatusChecker ends the wait with null
            // instead of sleeping again.
            if (i != (attempts - 1) && !StatusChecker.shouldStop()) {
                SystemClock.sleep(200L);
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Multiplying by 1024L keeps the product in long, so large KB values don't overflow int. For
     * example, 512 becomes 524288, and negative readings become 0.
     */
    private static long kbToBytes(int value) {
        return value < 0 ? 0 : 1024L * value;
    }

    /**
     * Reads characters until the first NUL or end of stream, since read returns 0 for NUL and -1
     * at the end. Returns null if opening or reading fails.
     */
    private static String readCmdline() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream(KdKdW_2.da("") + Process.myPid() + KdKdW_2.da("")),
                    KdKdW_2.da("")));
            StringBuilder sb = new StringBuilder();
            int c;
            while ((c = reader.read()) > 0) {
                sb.append((char) c);
            }
            String result = sb.toString();
            IoUtils.closeQuietly(reader);
            return result;
        } catch (Throwable ignored) {
        }
        IoUtils.closeQuietly(reader);
        return null;
    }

    /**
     * A failure in any section stops the rest but keeps the sections already written into
     * extraJson. The system section is skipped when no ActivityManager is available, while heap
     * info still runs with a null one.
     */
    public static void collectMemoryInfo(Context context, JSONObject extraJson) {
        try {
            putDalvikMemory(extraJson);

            ActivityManager am = (ActivityManager) context.getSystemService(KdKdW_2.da(""));
            if (am != null) {
                putSystemMemory(extraJson, am);
            }
            putHeapInfo(extraJson, am);
        } catch (Throwable ignored) {
        }
    }


    public static void setProcessName(String name) {
        ProcessMemory.processName = name;
    }

    private static void putDalvikMemory(JSONObject extraJson) throws JSONException {
        Debug.MemoryInfo debugMemInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(debugMemInfo);
        JSONObject root = new JSONObject();
        root.put(KdKdW_2.da(""), kbToBytes(debugMemInfo.dalvikPrivateDirty));
        root.put(KdKdW_2.da(""), kbToBytes(debugMemInfo.dalvikPss));
        root.put(KdKdW_2.da(""), kbToBytes(debugMemInfo.dalvikSharedDirty));
        root.put(KdKdW_2.da(""), kbToBytes(debugMemInfo.nativePrivateDirty));
        root.put(KdKdW_2.da(""), kbToBytes(debugMemInfo.nativePss));
        root.put(KdKdW_2.da(""), kbToBytes(debugMemInfo.nativeSharedDirty));
        root.put(KdKdW_2.da(""), kbToBytes(debugMemInfo.otherPrivateDirty));
        root.put(KdKdW_2.da(""), kbToBytes(debugMemInfo.otherPss));
        root.put(KdKdW_2.da(""), debugMemInfo.otherSharedDirty);
        // The graphics stat is only queried on API 23 and later. A missing or non-numeric value is
        // skipped without affecting the other entries.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                String graphics = debugMemInfo.getMemoryStat(KdKdW_2.da(""));
                if (!TextUtils.isEmpty(graphics)) {
                    root.put(KdKdW_2.da(""), kbToBytes(Integer.parseInt(graphics)));
                }
            } catch (Throwable ignored) {
            }
        }
        root.put(KdKdW_2.da(""), MemoryStats.getGraphicsKb(debugMemInfo));
        root.put(KdKdW_2.da(""), debugMemInfo.getTotalPrivateDirty());
        root.put(KdKdW_2.da(""), kbToBytes(debugMemInfo.getTotalPss()));
        root.put(KdKdW_2.da(""), MemoryStats.getCodeKb(debugMemInfo));
        root.put(KdKdW_2.da(""), kbToBytes(debugMemInfo.getTotalSharedDirty()));
        root.put(KdKdW_2.da(""), kbToBytes(MemoryStats.getStackKb(debugMemInfo)));
        // All Dalvik, native and other figures are nested under one key rather than placed at the
        // top level of extraJson.
        extraJson.put(KdKdW_2.da(""), root);
    }

    private static void putHeapInfo(JSONObject extraJson, ActivityManager am) throws JSONException {
        JSONObject heapRoot = new JSONObject();
        // This value is read once for the flag; the allocated size stored below is read again and
        // may differ slightly.
        long nativeHeap = Debug.getNativeHeapAllocatedSize();
        // flag native heap allocations above 200 MB
        boolean nativeHeapOverflow = nativeHeap > 209715200L;
        // The flag is stored as the string "true" or "false" through EntityRecorder.putNested,
        // separately from the heap object.
        EntityRecorder.putNested(extraJson, KdKdW_2.da(""), KdKdW_2.da(""), String.valueOf(nativeHeapOverflow));
        heapRoot.put(KdKdW_2.da(""), Debug.getNativeHeapSize());
        heapRoot.put(KdKdW_2.da(""), Debug.getNativeHeapAllocatedSize());
        heapRoot.put(KdKdW_2.da(""), Debug.getNativeHeapFreeSize());
        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();
        long freeMemory = runtime.freeMemory();
        // Used memory is total minus free. With a 256 MB maximum, the flag turns true once more
        // than about 243.2 MB is in use.
        long totalMemory = runtime.totalMemory();
        heapRoot.put(KdKdW_2.da(""), maxMemory);
        heapRoot.put(KdKdW_2.da(""), freeMemory);
        heapRoot.put(KdKdW_2.da(""), totalMemory);
        // flag Java heap usage above 95% of the maximum
        boolean memOverflow = (totalMemory - freeMemory) > maxMemory * 0.95f;
        EntityRecorder.putNested(extraJson, KdKdW_2.da(""), KdKdW_2.da(""), String.valueOf(memOverflow));
        // The memory class values are only added when an ActivityManager was obtained.
        if (am != null) {
            heapRoot.put(KdKdW_2.da(""), am.getMemoryClass());
            heapRoot.put(KdKdW_2.da(""), am.getLargeMemoryClass());
        }
        extraJson.put(KdKdW_2.da(""), heapRoot);
    }

    /**
     * With no context, only the activity tracker is asked. Otherwise the ActivityManager check
     * runs only when the tracker reports background, because || short-circuits.
     */
    public static boolean isDebuggingOrForeground(Context context) {
        if (context == null) {
            return ActivityTracker.getInstance().isForeground();
        } else {
            return ActivityTracker.getInstance().isForeground() || isForegroundProcess(context);
        }
    }

    private static void putSystemMemory(JSONObject extraJson, ActivityManager am) throws JSONException {
        JSONObject systemRoot = new JSONObject();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        systemRoot.put(KdKdW_2.da(""), memoryInfo.availMem);
        systemRoot.put(KdKdW_2.da(""), memoryInfo.lowMemory);
        systemRoot.put(KdKdW_2.da(""), memoryInfo.threshold);
        systemRoot.put(KdKdW_2.da(""), ActivityMemory.getMemoryState(memoryInfo));
        extraJson.put(KdKdW_2.da(""), systemRoot);
    }

    /**
     * A name containing the KdKdW_2.da value is rejected first, so such a process never counts as
     * main even if it also equals the package name. Otherwise the name must match either the
     * package name or the application's declared process name.
     */
    public static boolean isMainProcess(Context context) {
        String currentProcess = getProcessName(context);
        if (currentProcess != null && currentProcess.contains(KdKdW_2.da(""))) {
            return false;
        }
        if (currentProcess != null && currentProcess.equals(context.getPackageName())) {
            return true;
        }
        return currentProcess != null && currentProcess.equals(context.getApplicationInfo().processName);
    }

    /**
     * Lookup order is the cache, then the running-process list matched by pid, then readCmdline. A
     * total failure stores "", which the isEmpty check treats as uncached.
     */
    public static String getProcessName(Context context) {
        int pid;
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            pid = Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(KdKdW_2.da(""));
            if (am != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
                    if (processInfo.pid == pid) {
                        processName = processInfo.processName;
                        return processName;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        processName = readCmdline();
        if (processName == null) {
            processName = "";
        }
        return processName;
    }

    /**
     * The field is looked up once and cached. A null field value gives the text "null" through
     * String.valueOf, and any failure gives "".
     */
    public static String getReflectedString(Context context) {
        Class<?> appConfig = loadAppConfigClass(context);
        if (stringField == null && appConfig != null) {
            try {
                stringField = appConfig.getDeclaredField(KdKdW_2.da(""));
            } catch (NoSuchFieldException ignored) {
            }
        }
        if (stringField != null) {
            try {
                return String.valueOf(stringField.get(null));
            } catch (Throwable ignored) {
            }
        }
        return "";
    }

    public static int getReflectedInt(Context context) {
        Class<?> appConfig = loadAppConfigClass(context);
        if (intField == null && appConfig != null) {
            try {
                intField = appConfig.getDeclaredField(KdKdW_2.da(""));
            } catch (NoSuchFieldException ignored) {
            }
        }
        if (intField != null) {
            try {
                // The value must be a boxed Integer for this cast; any other type or access
                // failure is caught and gives -1.
                return (int) intField.get(null);
            } catch (Throwable ignored) {
            }
        }
        return -1;
    }

    /**
     * Only the first process with foreground importance is checked, by comparing the first package
     * in its list with this app's package name.
     */
    @SuppressWarnings("deprecation")
    private static boolean isForegroundProcess(Context context) {
        String packageName = context.getPackageName();
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(KdKdW_2.da(""));
            if (am == null) {
                return false;
            }
            List<ActivityManager.RunningAppProcessInfo> procList = am.getRunningAppProcesses();
            if (procList != null) {
                for (ActivityManager.RunningAppProcessInfo proc : procList) {

                    if (proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return packageName.equals(proc.pkgList[0]);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * The class name is this app's package name followed by a suffix. classLoadAttempted limits
     * the lookup to one try, so later calls return the cached class or null.
     */
    private static Class<?> loadAppConfigClass(Context context) {
        if (configClass == null && !classLoadAttempted) {
            try {
                configClass = Class.forName(context.getPackageName() + KdKdW_2.da(""));
            } catch (ClassNotFoundException ignored) {
            }
            classLoadAttempted = true;
        }
        return configClass;
    }

}
