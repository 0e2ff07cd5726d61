/*
 * Hands a crash report, given as JSON, to every queued listener, wrapped in a CrashData view that
 * picks out a payload and a header according to the crash type. dispatch drains the shared queue
 * in order, calling handle on each listener, and then sets the queue to null so every later
 * dispatch returns at once.
 */
package com.ralnevan.insight.crash2;

import app.db.util.CommonUtils;

import androidx.annotation.Nullable;

import com.ralnevan.insight.CrashType;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CrashListener {

    /**
     * Shared by all dispatch calls; it becomes null after the first dispatch that finds it
     * non-empty.
     */
    private static ConcurrentLinkedQueue<CrashListener> listeners = new ConcurrentLinkedQueue<>();


    public abstract void handle(CrashType type, CrashData data);


    public static void dispatch(CrashType type, JSONObject content) {
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        CrashData data = new CrashData(content, type);
        // poll removes each listener before it is called, so each one handles at most one crash.
        while (!listeners.isEmpty()) {
            CrashListener listener = listeners.poll();
            if (listener != null) {
                listener.handle(type, data);
            }
        }
        // With the queue null, the first check in every later dispatch returns early.
        listeners = null;
    }


    public static class CrashData {
        private JSONObject payload;
        private JSONObject header;
        private CrashType type;

        public CrashData(JSONObject content, CrashType type) {
            this.type = type;
            // For LAUNCH crashes the payload is the first object of an array stored under a key of
            // content; a missing or non-array entry ends in an exception here.
            if (type == CrashType.LAUNCH) {
                payload = ((JSONArray) content.opt(CommonUtils.decodeConstant(""))).
                        optJSONObject(0);
            } else {
                payload = content;
            }
            // optJSONObject gives null when the key is absent, so header may be null.
            header = content.optJSONObject(CommonUtils.decodeConstant(""));
        }

        @Nullable
        public String getErrorName() {
            return payload.optString(CommonUtils.decodeConstant(""), null);
        }

        public long getErrorCode() {
            // Gives -1 when the key is absent or not numeric; the int is widened to long.
            return payload.optInt(CommonUtils.decodeConstant(""), -1);
        }

        @Nullable
        public String getStackTrace() {
            // Each crash type reads its trace from its own key; any other type gives null.
            switch (type) {
                case JAVA:
                    return payload.optString(CommonUtils.decodeConstant(""), null);
                case NATIVE:
                    return payload.optString(CommonUtils.decodeConstant(""), null);
                case LAUNCH:
                    return payload.optString(CommonUtils.decodeConstant(""), null);
                default:
                    return null;
            }
        }

    }

}
