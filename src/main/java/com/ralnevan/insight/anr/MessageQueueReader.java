/*
 * Walks the main thread's pending message queue by reflection and turns each waiting Message into
 * a JSONObject. getMainQueue locates the queue, getQueueHead reads its first message and
 * nextMessage follows each link. The reflected Field objects are cached in static fields after the
 * first successful lookup. dumpMessages drives the walk while holding the queue's monitor, and
 * messageToJson builds one entry per message. Lookup and read failures give null or a shorter
 * result rather than an exception.
 */
package com.ralnevan.insight.anr;

import app.db.util.CommonUtils;

import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import com.ralnevan.insight.ExceptionReporter;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageQueueReader {

    private static Field nextField;
    private static Field messagesField;
    private static MessageQueue mainQueue;

    /**
     * @param msg 当前消息
     * @return 它的下一个消息
     */
    public static Message nextMessage(Message msg) {
        // The first call resolves and caches the Field, then reads through it. If resolution fails
        // nextField stays null, so the lookup is tried again on the next call.
        if (nextField == null) {
            try {
                Class msgClass = Class.forName(CommonUtils.decodeConstant(""));
                nextField = msgClass.getDeclaredField(CommonUtils.decodeConstant(""));
                nextField.setAccessible(true);
                return (Message) nextField.get(msg);
            } catch (Exception e) {
                // no log
            }
            return null;
        }
        try {
            Object nextObj = nextField.get(msg);
            if (nextObj == null) {
                return null;
            }
            return (Message)nextObj;
        } catch (Exception e) {
            // no log
        }
        return null;
    }

    /**
     * @param queue 需要获取的MessageQueue
     * @return 消息队列第一个消息
     */
    public static Message getQueueHead(MessageQueue queue) {
        // Same lazy caching as nextMessage: the field is resolved once and reused, and a failed
        // lookup returns null and is retried next time.
        if (messagesField == null) {
            try {
                messagesField = Class.forName(CommonUtils.decodeConstant("")).
                        getDeclaredField(CommonUtils.decodeConstant(""));
                messagesField.setAccessible(true);
                return (Message) messagesField.get(queue);
            } catch (Exception e) {
                // ignored
            }
            return null;
        }
        try {
            return (Message) messagesField.get(queue);
        } catch (Exception e) {
            // ignored
        }
        return null;
    }

    public static MessageQueue getMainQueue() {
        if (mainQueue == null && Looper.getMainLooper() != null) {
            Looper looper = Looper.getMainLooper();
            // On the main thread Looper.myQueue returns the queue directly.
            if (looper == Looper.myLooper()) {
                mainQueue = Looper.myQueue();
            } else {
                // Looper.getQueue exists only from API 23 (M), so older releases read a private
                // field of the looper by reflection.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    try {
                        Field field = looper.getClass().getDeclaredField(CommonUtils.decodeConstant(""));
                        field.setAccessible(true);
                        mainQueue = (MessageQueue) field.get(looper);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                } else {
                    mainQueue = looper.getQueue();
                }
            }
        }
        // Cached after the first success. A null result is not cached, so later calls try again.
        return mainQueue;
    }

    public static JSONArray dumpMessages(int max, long now) {
        // 锁住需要读取的消息队列
        MessageQueue queue = getMainQueue();
        JSONArray array = new JSONArray();
        if (queue == null) {
            return array;
        }
        try {
            // MessageQueue locks itself when messages are enqueued or taken. Holding the same
            // monitor stops the linked list from changing during the walk, and other threads using
            // the queue wait until the walk ends.
            synchronized (queue) {
                Message next = getQueueHead(queue);
                if (next == null) {
                    return array;
                }

                int pos = 0;
                int nc = 0;
                // At most max messages are written, in queue order. For example, max 10 with 3
                // queued gives 3 entries numbered 1 to 3, and a max of 0 or less gives an empty
                // array.
                while (next != null && nc < max) {
                    nc++;
                    pos++;
                    JSONObject messageJson = messageToJson(next, now);
                    try {
                        messageJson.put(CommonUtils.decodeConstant(""), pos);
                    } catch (JSONException e) {
                        // ignored
                    }
                    array.put(messageJson);
                    next = nextMessage(next);
                }
            }
        } catch (Throwable throwable) {
            // Any failure during the walk is reported, and the entries collected so far are still
            // returned.
            ExceptionReporter.getInstance()
                    .report(CommonUtils.decodeConstant(""), throwable);
        }
        return array;
    }

    private static JSONObject messageToJson(Message msg, long now) {
        JSONObject jsonObject = new JSONObject();
        if (msg == null) {
            return jsonObject;
        }
        try {
            // Message.getWhen is on the SystemClock.uptimeMillis clock, so now should be too. For
            // example, when 1000 at now 1500 gives -500: the message is 500 past its due time.
            jsonObject.put(CommonUtils.decodeConstant(""), msg.getWhen() - now);
            // Callback and target are stored as their String.valueOf text, while obj is stored as
            // given.
            if (msg.getCallback() != null) {
                jsonObject.put(CommonUtils.decodeConstant(""), String.valueOf(msg.getCallback()));
            }
            jsonObject.put(CommonUtils.decodeConstant(""), msg.what);
            if (msg.getTarget() != null) {
                jsonObject.put(CommonUtils.decodeConstant(""), String.valueOf(msg.getTarget()));
            } else {
                jsonObject.put(CommonUtils.decodeConstant(""), msg.arg1);
            }
            jsonObject.put(CommonUtils.decodeConstant(""), msg.arg1);
            jsonObject.put(CommonUtils.decodeConstant(""), msg.arg2);
            if (msg.obj != null) {
                jsonObject.put(CommonUtils.decodeConstant(""), msg.obj);
            }
        } catch (JSONException e) {
            // A JSONException ends filling early, and the partly filled object is returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

}
