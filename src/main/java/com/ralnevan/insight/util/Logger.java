/*
 * Debug logging entry points, each gated on AppInfo's config reporting debug mode; when it is off,
 * every method returns without evaluating its arguments. Inside the gate each method only
 * evaluates decoded constants and the string form of its message, so null messages and throwables
 * are accepted.
 */
package com.ralnevan.insight.util;

import static app.db.util.CommonUtils.decodeConstant;

import com.ralnevan.insight.AppInfo;

import java.util.Objects;

public final class Logger {
    public static void logDebug(Object s) {
        // The flag is read through AppInfo on every call and is not cached here.
        if (AppInfo.getConfig().isDebugMode()) {
            decodeConstant("");
            // String.valueOf turns a null message into the text null rather than throwing.
            String.valueOf(s);
        }
    }

    public static void logDebugTag(String s) {
        if (AppInfo.getConfig().isDebugMode()) {
            decodeConstant("");
        }
    }

    public static void logDebugValue(String s, Object s2) {
        if (AppInfo.getConfig().isDebugMode()) {
            decodeConstant("");
            Objects.toString(s2);
        }
    }

    public static void logDebugError(String s, Object s2, Throwable throwable) {
        if (AppInfo.getConfig().isDebugMode()) {
            decodeConstant("");
            Objects.toString(s2);
        }
    }

    public static void logErrorTag(String msg, Throwable throwable) {
        if (AppInfo.getConfig().isDebugMode()) {
            decodeConstant("");
            decodeConstant("");
        }
    }

    public static void logError(Throwable throwable) {
        if (AppInfo.getConfig().isDebugMode()) {
            decodeConstant("");
            decodeConstant("");
        }
    }

    public static void logInfo(Object msg) {
        if (AppInfo.getConfig().isDebugMode()) {
            decodeConstant("");
            String.valueOf(msg);
        }
    }

    public static void logInfoError(Throwable throwable) {
        if (AppInfo.getConfig().isDebugMode()) {
            decodeConstant("");
            decodeConstant("");
        }
    }
}
