/*
 * Reads device fields from android.os.Build into strings and gathers three strings into one JSON
 * object.
 */
package com.iab.omid.library.vungle.d;

import app.db.util.CommonUtils;

import text.StringAppender;

import android.os.Build;

import org.json.JSONObject;

public final class a {

    public static String a() {
        StringBuilder sb = new StringBuilder();
        StringAppender.append(sb, Build.MANUFACTURER, "");
        sb.append(Build.MODEL);
        return sb.toString();
    }

    public static String b() {
        // Decimal API level, e.g. SDK_INT 33 gives "33".
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static String c() {
        return CommonUtils.decodeConstant("");
    }

    public static JSONObject d() {
        JSONObject rootObject = new JSONObject();
        // Each entry goes through b.a, so a failed put is passed to c.a and the later entries are
        // still added.
        b.a(rootObject, CommonUtils.decodeConstant(""), a());
        b.a(rootObject, CommonUtils.decodeConstant(""), b());
        b.a(rootObject, CommonUtils.decodeConstant(""), c());
        return rootObject;
    }
}
