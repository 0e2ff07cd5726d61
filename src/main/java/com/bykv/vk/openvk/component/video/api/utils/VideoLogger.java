/*
 * Gates logging calls behind shared static state: an on/off switch, a minimum level and a global
 * tag. Each info, debug and error method returns early when logging is off or its content is null,
 * then compares the level and builds the tag text. enable and disable reset the level along with
 * the switch, so setLevel must be called after them to choose a different threshold.
 */
package com.bykv.vk.openvk.component.video.api.utils;

import strings.AdManager;

import android.text.TextUtils;
import android.util.Log;

// Performs the level checks and tag formatting only; nothing is written out.
public class VideoLogger {
    /**
     * Off by default, so no log call gets past its first check until enable is called.
     */
    private static boolean enabled = false;
    /**
     * Compared with android.util.Log priorities, and a call passes when this level is at or below
     * the call's own priority.
     */
    private static int level = Log.INFO;
    private static String tag = "";

    public static void setTag(String logTag) {
        tag = logTag;
    }

    public static void enable() {
        enabled = true;
        // DEBUG is the lowest priority used here, so after enabling, every level check passes.
        setLevel(Log.DEBUG);
    }

    public static void disable() {
        enabled = false;
        // ASSERT ranks above ERROR, so even error calls fail the level check.
        setLevel(Log.ASSERT);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setLevel(int level) {
        VideoLogger.level = level;
    }

    public static void info(String message) {
        if (!enabled) {
            return;
        }

        // Supplies a fixed default tag for messages logged without one.
        info(AdManager.decodeConstant(""), message);
    }

    public static void info(String tag, String message) {
        if (!enabled) {
            return;
        }
        if (message == null) {
            return;
        }
        if (level <= Log.INFO) {
            withTag(tag);
        }
    }

    /**
     * Unlike the string form, only a null array stops the call, and null elements inside the array
     * are allowed.
     */
    public static void info(String tag, Object... args) {
        if (!enabled) {
            return;
        }
        if (args == null) {
            return;
        }
        if (level <= Log.INFO) {
            withTag(tag);
            joinArgs(args);
        }
    }

    public static void info(String tag, String message, Throwable throwable) {
        if (!enabled) {
            return;
        }
        // The call goes ahead when at least one of message or throwable is present.
        if (message == null && throwable == null) {
            return;
        }
        if (level <= Log.INFO) {
            withTag(tag);
        }
    }

    public static void debug(String tag, String message) {
        if (!enabled) {
            return;
        }
        if (message == null) {
            return;
        }
        if (level <= Log.DEBUG) {
            withTag(tag);
        }
    }

    public static void debug(String tag, String message, Throwable throwable) {
        if (!enabled) {
            return;
        }
        if (message == null && throwable == null) {
            return;
        }
        if (level <= Log.DEBUG) {
            withTag(tag);
        }
    }

    public static void error(String tag, String message) {
        if (!enabled) {
            return;
        }
        if (message == null) {
            return;
        }
        if (level <= Log.ERROR) {
            withTag(tag);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        if (!enabled) {
            return;
        }
        if (message == null && throwable == null) {
            return;
        }
        if (level <= Log.ERROR) {
            withTag(tag);
        }
    }

    /**
     * With no global tag set, the per-call tag is returned unchanged. Otherwise the global and
     * per-call tags are combined with fixed text and passed through joinArgs, which adds a
     * trailing space.
     */
    private static String withTag(String tag) {
        if (TextUtils.isEmpty(VideoLogger.tag)) {
            return tag;
        }

        return joinArgs(AdManager.decodeConstant("") + VideoLogger.tag + AdManager.decodeConstant("") + tag + AdManager.decodeConstant(""));
    }

    /**
     * Each element is followed by one space, and a null element is replaced by fixed text. For
     * example, ("a", 1) gives "a 1 ", and no arguments give "".
     */
    private static String joinArgs(Object... args) {
        if (args == null || args.length == 0) {
            return "";
        }

        StringBuilder message = new StringBuilder();
        for (Object text : args) {
            if (text != null) {
                message.append(text.toString());
            } else {
                message.append(AdManager.decodeConstant(""));
            }
            message.append(" ");
        }
        return message.toString();
    }
}
