/*
 * Collects crash events per owner and turns them into persisted batch reports on the shared
 * background handler thread. Events that arrive before InitStatus is ready wait in cachedQueues,
 * keyed by owner and then log type. flushCached later moves them into queuesByOwner once runtime
 * config exists and the type is enabled. flush drains those queues in batches of 30, assembles
 * each with CollectorImpl and passes the JSON to ReportWriter. flushTask repeats this every 30
 * seconds, and addToPending can trigger an early flush.
 */
package com.ralnevan.insight.crash2;

import app.db.util.CommonUtils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.Npth;
import com.ralnevan.insight.OwnerProvider;
import com.ralnevan.insight.entity.CrashBatch;
import com.ralnevan.insight.entity.CrashEvent;
import com.ralnevan.insight.entity.EventHeader;
import com.ralnevan.insight.util.Logger;
import com.ralnevan.insight.runtime.RuntimeStatus;
import com.ralnevan.insight.runtime.InitStatus;
import com.ralnevan.insight.runtime.ExecutorHolder;
import com.ralnevan.insight.runtime.BackgroundHandler;
import com.ralnevan.insight.runtime.collector.CollectorImpl;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;

public final class UploadQueue {

    private static volatile UploadQueue instance;



    /**
     * One queue per owner, created on first use and never removed in this class. An owner whose
     * queue has drained still counts in isEmpty and size.
     */
    private static final ConcurrentHashMap<Object, ConcurrentLinkedQueue<CrashEvent>>
            queuesByOwner = new ConcurrentHashMap<>();
    /**
     * Set under the scheduler lock so only one flush runs at a time; an overlapping call returns
     * at once.
     */
    private volatile boolean flushing = false;

    /**
     * A plain HashMap, so every read-modify-write of it goes through synchronized (cachedQueues).
     */
    private static final HashMap<Object,
            HashMap<String, ConcurrentLinkedQueue<CrashEvent>>>
            cachedQueues = new HashMap<>();

    /**
     * When uploads are stopped, the task returns without reposting itself. That ends the 30-second
     * cycle until reschedule posts it again.
     */
    private Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            if (Npth.isStopUpload()) {
                return;
            }
            if (!cachedQueues.isEmpty() &&
                    InitStatus.isReady()) {
                flushCached();
            }
            flush();
            /*
             * Re-schedule task
             */

            getScheduler(UploadQueue.this).postDelayed(getFlushTask(UploadQueue.this), 30000L);
        }
    };
    private final BackgroundHandler scheduler;

    private UploadQueue() {
        scheduler = ExecutorHolder.getBackgroundHandler();
    }

    public static UploadQueue getInstance() {
        if (instance == null) {
            synchronized (UploadQueue.class) {
                if (instance == null) {
                    instance = new UploadQueue();
                }
            }
        }
        return instance;
    }


    /**
     * Schedule the flush task, right away when events are pending
     */
    public void reschedule() {
        // Owner queues persist after draining, so once any event has been queued this always posts
        // immediately.
        if (queuesByOwner.isEmpty()) {
            scheduler.postDelayed(flushTask, 30000L);
        } else {
            scheduler.post(flushTask);
        }
    }

    /**
     * Enqueue crash and try to schedule upload task
     */
    public static void enqueue(@NonNull CrashEvent crash) {
        enqueueForOwner(OwnerProvider.getDefault(), crash);
    }

    /**
     * The body runs only on the background handler's looper thread; from any other thread, the
     * method reposts itself there. Before init, the event is cached under its log type. After
     * init, a missing owner config triggers UploadScheduler.syncIfNeeded, but the event still
     * proceeds. An unreadable or empty log type, or one not enabled for the owner, drops the event
     * after logging.
     */
    public static void enqueueForOwner(@Nullable Object owner, @NonNull final CrashEvent crash) {
        Handler handler = ExecutorHolder.getBackgroundHandler().getHandler();
        if (handler != null && handler.getLooper() == Looper.myLooper()) {
            if (owner == null) {
                owner = OwnerProvider.getDefault();
            }
            if (!InitStatus.isReady()) {
                Logger.log(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                storeByKey(owner, crash);
                return;
            } else if (!RuntimeStatus.hasConfig(owner)) {
                UploadScheduler.syncIfNeeded();
            }
            // When runtime config is present, events cached before init are moved to pending
            // first, ahead of this one.
            flushCached();


            String logType = null;
            try {
                logType = crash.getJson().getString(CommonUtils.decodeConstant(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(logType) || !RuntimeStatus.isEnabled(owner, logType)) {
                Logger.log(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("") + logType + CommonUtils.decodeConstant(""));
                return;
            }

            Logger.log(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("") + logType + CommonUtils.decodeConstant(""));
            addToPending(owner, crash);



          return;
        }

        // Re-run on the background handler's thread
        final Object targetOwner = owner;
        ExecutorHolder.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                enqueueForOwner(targetOwner, crash);
            }
        });
    }

    private static void addToPending(Object owner, CrashEvent crash) {
        ConcurrentHashMap<Object, ConcurrentLinkedQueue<CrashEvent>> map;
        ConcurrentLinkedQueue<CrashEvent> queue;
        // Locking on the owner makes get-or-create atomic for that owner, so it never ends up with
        // two queues.
        synchronized (owner) {
            map = queuesByOwner;
            queue = map.get(owner);
            if (queue == null) {
                queue = new ConcurrentLinkedQueue<>();
                map.put(owner, queue);
            }
        }
        queue.add(crash);
        // map.size() counts owners, not events. postFlush fires only once 30 or more owners have
        // queues, and since entries are never removed, it then fires on every add.
        int size = map.size();
        final boolean overflowed = size >= 30;
        Logger.logInfo(CommonUtils.decodeConstant("") + size);
        if (overflowed) {
            postFlush();
        }
    }

    /**
     * If the log type field cannot be read, the event is dropped. Because poll removes the queue
     * head, the 101st event for a type evicts the oldest.
     */
    private static void storeByKey(Object owner, CrashEvent crash) {
        try {
            String key = crash.getJson().getString(CommonUtils.decodeConstant(""));
            ConcurrentLinkedQueue<CrashEvent> queue;
            synchronized (cachedQueues) {
                HashMap<String, ConcurrentLinkedQueue<CrashEvent>>
                        queueHashMap = cachedQueues.get(owner);
                if (queueHashMap == null) {
                    queueHashMap = new HashMap<>();
                    cachedQueues.put(owner, queueHashMap);
                }
                queue = queueHashMap.get(key);
                if (queue == null) {
                    queue = new ConcurrentLinkedQueue<>();
                    queueHashMap.put(key, queue);
                }
            }
            queue.add(crash);
            // Keep at most 100 cached events per log type
            if (queue.size() > 100) {
                queue.poll();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static HashMap getCachedQueues() {
        return cachedQueues;
    }

    public static void flushNow() {

        flushCached();
    }

    /**
     * Until runtime config exists, this returns and leaves the cache intact. Otherwise it
     * snapshots and clears cachedQueues under the lock, so newly cached events land in a fresh
     * map. Disabled types are logged and discarded. A null poll or a throwable ends that queue's
     * loop, and its remaining events are not re-cached.
     */
    private static void flushCached() {
        HashMap<Object, HashMap<String, ConcurrentLinkedQueue<CrashEvent>>>
                copyMap;
        if (!RuntimeStatus.isConfigured()) {
            Logger.log(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
            return;
        }
        synchronized (cachedQueues) {
            copyMap = new HashMap<>(cachedQueues);
            cachedQueues.clear();
        }
        for (Map.Entry<Object, HashMap<String, ConcurrentLinkedQueue<CrashEvent>>> owner : copyMap.entrySet()) {
            for (Map.Entry<String, ConcurrentLinkedQueue<CrashEvent>> crashQueue : owner.getValue().entrySet()) {
                String logType = crashQueue.getKey();
                ConcurrentLinkedQueue<CrashEvent> queue = crashQueue.getValue();
                if (queue != null
                        && (!RuntimeStatus.isConfigured() || RuntimeStatus.isEnabled(owner.getKey(), logType))) {
                    while (!queue.isEmpty()) {
                        try {
                            CrashEvent crash = queue.poll();
                            if (crash != null) {
                                addToPending(owner.getKey(), crash);
                            } else {
                                break;
                            }
                        } catch (Throwable thr) {
                            break;
                        }
                    }
                } else {
                    Logger.log(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("") + logType + CommonUtils.decodeConstant(""));
                }
            }
        }

    }

    /**
     * Posts a flush only when init is ready and uploads are not stopped. Any throwable from
     * posting is ignored.
     */
    private static void postFlush() {
        if (InitStatus.isReady()
                &&
                !Npth.isStopUpload()
                ) {
            try {
                ExecutorHolder
                        .getBackgroundHandler()
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                getInstance().flush();
                            }
                        });
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Drains each owner's queue in batches of 30, using that owner's EventHeader; for example, 65
     * events become batches of 30, 30 and 5. A null result from assemble persists nothing. A
     * throwable is logged, and draining continues on the same queue.
     */
    public void flush() {
        synchronized (scheduler) {
            if (flushing) {
                return;
            }
            flushing = true;
        }

        LinkedList<CrashEvent> pending = new LinkedList<>();
        for (Map.Entry<Object, ConcurrentLinkedQueue<CrashEvent>> entry : queuesByOwner.entrySet()) {
            ConcurrentLinkedQueue<CrashEvent> queue = entry.getValue();

            Object owner = entry.getKey();
            while (!queue.isEmpty()) {
                try {
                    // Take up to 30 events per batch
                    for (int i = 0; i < 30 && !queue.isEmpty(); i++) {
                        CrashEvent crash = queue.poll();
                        pending.add(crash);
                    }

                    if (pending.isEmpty()) {
                        break;
                    }

                    CrashBatch ret = CollectorImpl.getInstance().assemble(pending, EventHeader.forOwner(owner));
                    if (ret != null) {
                        Logger.logDebug(CommonUtils.decodeConstant(""));
                        ReportWriter.getInstance().persistLog(ret.getJson());
                    }
                    pending.clear();
                } catch (Throwable thr) {
                    Logger.logInfoError(thr);
                }
            }
        }
        flushing = false;

    }

    public static Runnable getFlushTask(UploadQueue uploadQueue) {
        return uploadQueue.flushTask;
    }

    public static BackgroundHandler getScheduler(UploadQueue uploadQueue) {
        return uploadQueue.scheduler;
    }
}
