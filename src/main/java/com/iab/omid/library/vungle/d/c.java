/*
 * Two static methods that, when their condition holds, call CommonUtils.decodeConstant and discard
 * the result.
 */
package com.iab.omid.library.vungle.d;

import app.db.util.CommonUtils;

import android.text.TextUtils;

import com.iab.omid.library.vungle.a_2;

public final class c {
    public static void a(String message) {
        if (a_2.a && !TextUtils.isEmpty(message)) {
            CommonUtils.decodeConstant("");
        }

    }

    public static void a(String message, Exception e) {
        // Because && binds before ||, a non-null exception alone meets the condition.
        if (a_2.a && !TextUtils.isEmpty(message) || e != null) {
            CommonUtils.decodeConstant("");
        }

    }
}
