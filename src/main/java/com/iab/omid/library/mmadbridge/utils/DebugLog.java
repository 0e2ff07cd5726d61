/*
 * Both methods act only when the package flag com.iab.omid.library.mmadbridge.a.a is set and the
 * message is non-empty. logError also acts on any non-null exception, whatever the flag.
 */
package com.iab.omid.library.mmadbridge.utils;

import app.db.util.CommonUtils;

import android.text.TextUtils;

// Nothing is written; only the constant is decoded.
public final class DebugLog {
    public static void log(String str) {
        if (com.iab.omid.library.mmadbridge.a.a && !TextUtils.isEmpty(str)) {
            CommonUtils.decodeConstant("");
        }
    }

    public static void logError(String str, Exception exception) {
        if ((com.iab.omid.library.mmadbridge.a.a && !TextUtils.isEmpty(str)) || exception != null) {
            CommonUtils.decodeConstant("");
        }
    }
}
