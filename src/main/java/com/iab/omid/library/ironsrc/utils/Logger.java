/*
 * Two logging entry points that check a static flag and the message before acting, then only call
 * CommonUtils.decodeConstant.
 */
package com.iab.omid.library.ironsrc.utils;

import app.db.util.CommonUtils;

import android.text.TextUtils;

public final class Logger {

    public static void logMessage(String message) {
        if (com.iab.omid.library.ironsrc.a.a && !TextUtils.isEmpty(message)) {
            CommonUtils.decodeConstant("");
        }
    }

    public static void logError(String message, Exception exception) {
        // && binds tighter than ||, so a non-null exception enters the branch whatever the flag
        // is.
        if (com.iab.omid.library.ironsrc.a.a && !TextUtils.isEmpty(message) || exception != null) {
            CommonUtils.decodeConstant("");
        }
    }

}
