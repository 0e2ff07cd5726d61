/*
 * Watches the main looper for slow dispatches and long gaps, keeps a bounded history of them, and
 * samples the main thread's stack when it appears stuck. start registers a MessageLogger whose
 * dispatch-start and dispatch-end hooks call onEventTime. onEventTime bumps a shared sequence and,
 * once time since the last recorded point exceeds msgWallEventMs, writes LagRecords into the ring
 * buffer RecordQueue. Separately, when enabled, a background thread runs samplingTask every
 * SAMPLING_DELAY. It compares sequence against its last view to tell whether the looper moved, and
 * stores SampleRecords in the ring buffer RecordPool.
 */
package com.ralnevan.insight.anr;

import app.db.util.CommonUtils;

import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ralnevan.insight.runtime.BackgroundHandler;
import com.ralnevan.insight.runtime.ThreadStats;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StallMonitor {

    // 耗时连续事件判断的阈值
    private static int threshold = 2;

    /**
     * currentMessage holds the text of the dispatch in progress. currentScene holds the last
     * finished one, copied at dispatch end.
     */
    private String currentMessage;
    private String currentScene;
    /**
     * 利用 Message 连续执行的特殊性，判断是否有阻塞
     */
    private volatile int sequence = 0;
    /**
     * Set from Process.myTid on the first event; threadCpuTime treats -1 as unknown.
     */
    private int mainTid = -1;
    private MessageLogger messageLogger;
    private volatile boolean started = false;
    // 耗时的最小阈值
    private int msgWallEventMs = 200;
    /**
     * Start of the segment being accumulated. recordEventDetail measures wall cost from it and
     * then moves it to the record's end. It is -1 until the first event.
     */
    private long lastMsgTimestamp = -1;
    private long lastMessageEnd = -1;
    /**
     * Thread CPU time at the last CPU-sampled record, so the next one's cpuCostMs is the
     * difference.
     */
    private long mainCpuStartMs = -1;

    /**
     * 系统级消息+耗时消息，监测
     */
    private RecordQueue recordQueue;
    /**
     * One tick of samplingTask: how late it ran, how long it took, the sequence it saw, and a
     * stack only when a stall was detected. Instances are reused through RecordPool, and the
     * private constructor keeps creation inside this class.
     */
    public static class SampleRecord {
        private SampleRecord() {
        }
        public long delay;
        public long cost;
        public long startTime;
        public int sequence;
        public StackTraceElement[] stackTrace;
        public boolean foreground;

        /**
         * foreground is not reset because samplingTask sets it on every use.
         */
        public void reset() {
            delay = -1;
            cost = -1;
            startTime = -1;
            stackTrace = null;
            sequence = -1;
        }
    }

    /**
     * fillStages divides each time by 1,000,000 before combining it with cpuStartMs and endTimeMs,
     * so these are kept in a unit a million times finer.
     */
    public static class StageTimes {
        public long startTime;
        public long dispatchTime;
        public long syncTime;
        public long drawTime;
        public long finishTime;
    }

    /**
     * One segment of main-thread time. As chosen in onEventTime, type 1 is a gap ending at a
     * dispatch start, type 8 one long dispatch, and type 9 a run of accumulated dispatches.
     */
    public static class LagRecord {

        public int type;
        public int eventCount;
        public long cpuCostMs;
        public long wallCostMs;
        public String message;
        public String scene;
        public String extra;
        // 统计启动和停止时间
        public long startTimeMs;
        public long endTimeMs;
        /**
         * cpuStartMs holds lastEventTime at recording time, not a CPU clock reading; toJson
         * reports endTimeMs minus it.
         */
        public long cpuStartMs;
        public StageTimes stages;

        /**
         * Each stage value is one converted stage time minus the previous one. For example,
         * dispatchTime 5,000,000,000 with cpuStartMs 4,990 gives 10. Stage values are written only
         * when stages is set, next to a flag telling whether it is.
         */
        private void fillStages(JSONObject obj) throws JSONException {
            obj.put(CommonUtils.decodeConstant(""), extra);
            obj.put(CommonUtils.decodeConstant(""), extra);
            obj.put(CommonUtils.decodeConstant(""), stages != null);
            if (stages != null) {
                obj.put(CommonUtils.decodeConstant(""), (cpuStartMs - (stages.startTime / 1000000L)));
                obj.put(CommonUtils.decodeConstant(""), (stages.dispatchTime / 1000000L) - cpuStartMs);
                obj.put(CommonUtils.decodeConstant(""), (stages.syncTime / 1000000L) - (stages.dispatchTime / 1000000L));
                obj.put(CommonUtils.decodeConstant(""), (stages.drawTime / 1000000L) - (stages.syncTime / 1000000L));
                obj.put(CommonUtils.decodeConstant(""), (stages.finishTime / 1000000L) - (stages.drawTime / 1000000L));
                obj.put(CommonUtils.decodeConstant(""), endTimeMs - (stages.finishTime / 1000000L));
            }
        }

        /**
         * Any JSONException stops filling, and the partial object is returned.
         */
        public JSONObject toJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put(CommonUtils.decodeConstant(""), normalizeMessage(message));
                obj.put(CommonUtils.decodeConstant(""), cpuCostMs);
                obj.put(CommonUtils.decodeConstant(""), wallCostMs);
                obj.put(CommonUtils.decodeConstant(""), type);
                obj.put(CommonUtils.decodeConstant(""), eventCount);
                obj.put(CommonUtils.decodeConstant(""), eventCount);
                obj.put(CommonUtils.decodeConstant(""), endTimeMs - cpuStartMs);
                obj.put(CommonUtils.decodeConstant(""), startTimeMs);
                obj.put(CommonUtils.decodeConstant(""), endTimeMs);
                fillStages(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj;
        }

        /**
         * Called when a record is evicted for reuse. Times and cpuCostMs are left alone because
         * recordEventDetail overwrites them.
         */
        public void clear() {
            type = -1;
            eventCount = -1;
            wallCostMs = -1;
            message = null;
            extra = null;
            stages = null;
            scene = null;
        }
    }

    /**
     * Fixed-capacity ring of LagRecords. It grows until full, after which each addRecord
     * overwrites the oldest slot and keeps the evicted record as the single spare.
     */
    public static class RecordQueue {
        public List<LagRecord> records = new ArrayList<>();
        public int capacity;
        public int head;
        public LagRecord recycled;

        public RecordQueue(int recordSizes) {
            this.capacity = recordSizes;
        }

        /**
         * Reuses the spare from the last eviction if there is one. One spare is enough because
         * each add evicts at most one record.
         */
        public LagRecord obtainRecord(int type) {
            LagRecord record = recycled;
            if (record != null) {
                record.type = type;
                recycled = null;
            } else {
                record = new LagRecord();
                record.type = type;
            }
            return record;
        }

        /**
         * When full, head is the oldest slot, so reading head to the end and then 0 to head-1
         * gives oldest-first order. For example, capacity 3 with head 1 yields slots 1, 2, 0.
         * Before the ring fills, list order is already oldest first.
         */
        public List<LagRecord> snapshot() {
            List<LagRecord> tempRecords = new ArrayList<>();
            if (records.size() == capacity) {
                for (int i = head; i < records.size(); i++) {
                    tempRecords.add(records.get(i));
                }
                for (int i = 0; i < head; i++) {
                    tempRecords.add(records.get(i));
                }
            } else {
                for (int i = 0; i < records.size(); i++) {
                    tempRecords.add(records.get(i));
                }
            }
            return tempRecords;
        }

        /**
         * Trace with capacity 3: three adds leave head at 3. The fourth takes 3 % 3 = 0, replaces
         * slot 0 and leaves head at 1, the next oldest slot.
         */
        public void addRecord(LagRecord record) {
            int index = 0;
            if (records.size() < capacity) {
                records.add(record);
                index = records.size();
            } else {
                index = head;
                head = index % capacity;
                LagRecord oldRecord = records.set(head, record);
                oldRecord.clear();
                recycled = oldRecord;
                index = head + 1;
            }
            head = index;
        }

    }

    /**
     * Dispatches finished since the last record; recordEventDetail resets it.
     */
    private int eventCount = 0;
    /**
     * Capacity for recordQueue; applyDefaults sets it again before start builds the queue.
     */
    private int sampleCapacity = 100;
    /**
     * Time of the previous dispatch start or end event, -1 before the first.
     */
    private long lastEventTime = -1;

    public interface Observer {

    }

    public StallMonitor(int recordSize) {
        this(recordSize, false);
    }

    /**
     * Field initializers, including samplingTask, run before this body, so the task exists when
     * posted. Sampling starts only with force or the static enabled flag; otherwise handlerThread
     * and recordPool stay null.
     */
    public StallMonitor(int sampleSize, boolean force) {
        if (force || enabled) {
            handlerThread = new BackgroundHandler(CommonUtils.decodeConstant(""));
            handlerThread.startThread();
            recordPool = new RecordPool(SAMPLING_DELAY);
            handlerThread.postTask(samplingTask, SAMPLING_DELAY);
        } else {
            handlerThread = null;
        }
    }

    /**
     * Interval between sampling ticks, also passed as the RecordPool capacity, so up to 300
     * samples are kept.
     */
    private static final int SAMPLING_DELAY = 300;
    private Runnable samplingTask = new Runnable() {
        // lastSequence is the value seen on the previous tick and stampMs is when it last changed.
        // sameCount counts consecutive unchanged ticks, and reportedCount is the sameCount at the
        // last stack capture.
        private int lastSequence = -1;
        private long stampMs;
        private long lastUptimeMs = 0L;
        private int sameCount = 0;
        private int reportedCount = 0;
        @Override
        public void run() {
            long nowUptimeMs = SystemClock.uptimeMillis();
            SampleRecord record = recordPool.obtain();
            if (lastSequence == sequence) {
                // sequence 没有变更，说明期间没有执行任何 Message
                sameCount++;
            } else {
                // Progress resets the stall counters and restarts the stall clock.
                sameCount = 0;
                reportedCount = 0;
                stampMs = nowUptimeMs;
            }
            lastSequence = sequence;
            // 满足连续卡顿时采集主线程堆栈
            if (sameCount > 0 && sameCount - reportedCount >= threshold && lastUptimeMs != 0
                    && nowUptimeMs - stampMs > (40 * 17.5) && stackSampling) {
                // Reached when a dispatch is in progress, at least threshold (2) unchanged ticks
                // have passed since the last capture, and more than 700 (40 × 17.5) has elapsed
                // since the last change. Ignoring task run time, with a change at t0: t0+600 does
                // not qualify, t0+900 captures with sameCount 3, and the next capture comes at
                // sameCount 5.
                record.stackTrace = Looper.getMainLooper().getThread().getStackTrace();
                reportedCount = sameCount;
            }
            record.foreground = stackSampling;
            // How late this tick ran beyond the planned interval. On the first tick lastUptimeMs
            // is 0, so the value is the whole uptime minus 300.
            record.delay = (nowUptimeMs - lastUptimeMs) - SAMPLING_DELAY;
            record.startTime = nowUptimeMs;
            lastUptimeMs = SystemClock.uptimeMillis();
            // Time spent in this tick, including any stack capture.
            record.cost = lastUptimeMs - nowUptimeMs;
            record.sequence = sequence;
            // Reposts itself, so ticks continue for as long as the handler thread runs.
            handlerThread.postTask(samplingTask, SAMPLING_DELAY);
            recordPool.add(record);
        }
    };
    public Observer callback = new Observer() {

    };
    public static boolean enabled = false;
    private boolean recording = false;
    private volatile boolean stackSampling = false;
    private RecordPool recordPool;
    private final BackgroundHandler handlerThread;

    /**
     * Ring of SampleRecords with the same overwrite-and-recycle scheme as RecordQueue, keeping the
     * evicted entry as spare for the next obtain.
     */
    public static class RecordPool {
        public final List<SampleRecord> entries;
        public final int capacity;
        public SampleRecord spare;
        private int writeIndex = 0;
        public RecordPool(int capacity) {
            this.capacity = capacity;
            this.entries = new ArrayList<>(capacity);
        }

        public SampleRecord obtain() {
            SampleRecord entry = spare;
            if (entry != null) {
                spare = null;
            } else {
                entry = new SampleRecord();
            }
            return entry;
        }

        public void add(SampleRecord entry) {
            int nextSize = 0;
            if (entries.size() < capacity) {
                entries.add(entry);
                nextSize = entries.size();
            } else {
                // Once full, writeIndex points at the oldest entry, and the modulo wraps it from
                // capacity back to 0.
                writeIndex %= capacity;
                SampleRecord oldRecord = entries.set(writeIndex, entry);
                oldRecord.reset();
                spare = oldRecord;
                nextSize = writeIndex + 1;
            }
            writeIndex = nextSize;
        }
    }
    /**
     * Runs only once. applyDefaults sets msgWallEventMs to 300 before any event is seen.
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        applyDefaults();
        recordQueue = new RecordQueue(sampleCapacity);
        messageLogger = new MessageLogger() {
            @Override
            public void onDispatchStart(String x) {
                // stackSampling is raised before onEventTime, so samplingTask captures stacks only
                // while a dispatch is in progress.
                stackSampling = true;
                currentMessage = x;
                super.onDispatchStart(x);
                onEventTime(true, MessageLogger.eventTime);
            }
            @Override
            public void onDispatchEnd(String x) {
                // super is called before eventTime is read. eventCount is incremented before
                // onEventTime, so the finishing dispatch counts toward the segment.
                super.onDispatchEnd(x);
                eventCount++;
                onEventTime(false, MessageLogger.eventTime);
                // The finished message becomes the scene that later records carry.
                currentScene = currentMessage;
                currentMessage = CommonUtils.decodeConstant("");
                stackSampling = false;
            }
            @Override
            public boolean isValid() {
                return true;
            }
        };
        LooperDispatcher.init();
        LooperDispatcher.register(messageLogger);
        // The result is discarded; the call resolves and caches the reflected head field early.
        MessageQueueReader.getQueueHead(MessageQueueReader.getMainQueue());
    }

    public void init() {
        start();
    }

    private void recordEvent(int type, long now, String message) {
        recordEventDetail(type, now, message, true);
    }

    /**
     * Closes the segment from lastMsgTimestamp to now. With sampleCpu, CPU cost is this thread's
     * CPU time since the last sampled record, and the baseline moves. Otherwise cpuCostMs is -1
     * and the baseline stays, so the next sampled record covers both. Ends by resetting eventCount
     * and starting the next segment at now.
     */
    private void recordEventDetail(int type, long now, String message, boolean sampleCpu) {
        recording = true;
        LagRecord info = recordQueue.obtainRecord(type);
        info.wallCostMs = now - lastMsgTimestamp;
        if (sampleCpu) {
            long cpuNow = SystemClock.currentThreadTimeMillis();
            info.cpuCostMs = cpuNow - mainCpuStartMs;
            mainCpuStartMs = cpuNow;
        } else {
            info.cpuCostMs = -1;
        }
        info.eventCount = eventCount;
        info.message = message;
        info.scene = currentScene;
        info.startTimeMs = lastMsgTimestamp;
        info.endTimeMs = now;
        info.cpuStartMs = lastEventTime;
        recordQueue.addRecord(info);
        eventCount = 0;
        lastMsgTimestamp = now;
    }

    private void onEventTime(boolean start, long now) {
        // Runs on every start and end event, so samplingTask sees a new value whenever the looper
        // moves.
        sequence = (++sequence) & 0xFFFF;
        recording = false;
        // The first event sets both timestamps and the CPU baseline, so the first comparisons
        // start from zero.
        if (lastMsgTimestamp < 0) {
            lastMsgTimestamp = now;
        }
        if (lastEventTime < 0) {
            lastEventTime = now;
        }
        if (mainTid < 0) {
            mainTid = Process.myTid();
            mainCpuStartMs = SystemClock.currentThreadTimeMillis();
        }
        // If the last interval alone also exceeds the limit, it is recorded on its own, after
        // accumulated dispatches up to lastEventTime are flushed as type 9; otherwise the whole
        // segment becomes one type 9. With limit 300: segment from 0, last event 340, end at 350
        // gives one type 9 of 350. Nothing accumulated since 1000 and a start at 1600 gives one
        // type 1 of 600.
        if (now - lastMsgTimestamp > msgWallEventMs) {
            if (now - lastEventTime > msgWallEventMs) {
                if (start) {
                    CommonUtils.decodeConstant("");
                    if (eventCount == 0) {
                        // 没有累计事件，直接记录
                        recordEvent(1, now, CommonUtils.decodeConstant(""));
                    } else {
                        // 先补齐上一段累计的消息，再记录本次
                        recordEvent(9, lastEventTime, currentScene);
                        recordEventDetail(1, now, CommonUtils.decodeConstant(""), false);
                    }
                } else {
                    if (eventCount == 0) {
                        // 直接记录当前事件
                        recordEventDetail(8,
                                now, currentMessage, true);
                    } else {
                        // 先补齐上一段累计的消息，再记录当前消息
                        recordEventDetail(9, lastEventTime, currentScene,
                                false);
                        recordEventDetail(8,
                                now, currentMessage, true);
                    }
                }
            } else {
                recordEvent(9, now, currentMessage);
            }
        }
        // Updated after the checks, which compare against the previous event.
        lastEventTime = now;
    }

    /**
     * Entries are numbered from 1 in oldest-first order. A failure ends the loop and returns what
     * was built so far.
     */
    public JSONArray getRecordsJson() {
        JSONArray array = new JSONArray();
        try {
            List<LagRecord> records = recordQueue.snapshot();
            if (records == null) {
                return array;
            }
            int count = 0;
            for (LagRecord next : records) {
                if (next == null) {
                    continue;
                }
                array.put(next.toJson().put(CommonUtils.decodeConstant(""), ++count));
            }
        } catch (Throwable t) {
            // ignored
        }
        return array;
    }

    /**
     * Splits the text on fixed separators. The second part of an exactly two-way split is kept as
     * a suffix, and the prefix is narrowed step by step. Empty input gives a fixed constant; an
     * error returns fallback, which is the input or the part kept before the error.
     */
    public static String normalizeMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return CommonUtils.decodeConstant("");
        }
        String last;
        String first = message;
        // 出错时返回的值
        String fallback = message;
        try {
            String[] splitTid = message.split(CommonUtils.decodeConstant(""));
            last = splitTid.length == 2 ? splitTid[1] : "";
            if (message.contains(CommonUtils.decodeConstant("")) && message.contains(CommonUtils.decodeConstant(""))) {
                fallback = message.split(CommonUtils.decodeConstant(""))[0];
                first = fallback + message.split(CommonUtils.decodeConstant(""))[1];
            }
        } catch (Throwable e) {
            return fallback;
        }
        try {
            if (first.contains(CommonUtils.decodeConstant(""))) {
                String[] split = first.split(CommonUtils.decodeConstant(""));
                if (split.length > 1) {
                    first = split[0];
                }
            }
            if (first.contains(CommonUtils.decodeConstant("")) && first.contains(CommonUtils.decodeConstant("")) && !first.endsWith(CommonUtils.decodeConstant(""))) {
                String[] split = first.split(CommonUtils.decodeConstant(""));
                if (split.length > 1) {
                    first = split[1];
                }
                first = first.replace(CommonUtils.decodeConstant(""), "");
            }
            // A leading space triggers removal of every space in first, not only the leading one.
            if (first.startsWith(" ")) {
                first = first.replace(" ", "");
            }
            return first + last;
        } catch (Throwable e) {
            // ignored
        }
        return fallback;
    }

    /**
     * Overrides the field initializers, raising msgWallEventMs from 200 to 300.
     */
    private void applyDefaults() {
        sampleCapacity = 100;
        msgWallEventMs = 300;
    }

    /**
     * Describes the segment still in progress without adding it to recordQueue. Wall cost runs
     * from the last event to now, and CPU cost is ThreadStats time for mainTid minus
     * mainCpuStartMs.
     */
    public LagRecord buildRecord(long now) {
        LagRecord info = new LagRecord();
        info.message = currentMessage;
        info.scene = currentScene;
        info.wallCostMs = now - lastEventTime;
        info.cpuCostMs = threadCpuTime(mainTid) - mainCpuStartMs;
        info.eventCount = eventCount;
        return info;
    }

    /**
     * Returns 0 when mainTid is still unknown (-1) or when ThreadStats throws.
     */
    private static long threadCpuTime(int tid) {
        if (tid < 0) {
            return 0L;
        }
        try {
            return ThreadStats.getThreadCpuTime(tid);
        } catch (Throwable t) {
            return 0L;
        }
    }

}
