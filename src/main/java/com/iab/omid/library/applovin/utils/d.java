/*
 * Both methods act only when the flag a.a is set and the message is non-empty. Because && binds
 * tighter than ||, the exception variant also acts whenever it is given an exception.
 */
package com.iab.omid.library.applovin.utils;

import app.db.util.CommonUtils;

import android.text.TextUtils;

public final class d {
    public static void a(String str) {
        if (com.iab.omid.library.applovin.a.a && !TextUtils.isEmpty(str)) {
            CommonUtils.decodeConstant("");
        }
    }

    public static void a(String str, Exception exc) {
        if (com.iab.omid.library.applovin.a.a && !TextUtils.isEmpty(str) || exc != null) {
            CommonUtils.decodeConstant("");
        }
    }
}
