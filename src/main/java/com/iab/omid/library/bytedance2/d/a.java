/*
 * Collects device details into a JSONObject: a() joins Build.MANUFACTURER and Build.MODEL via
 * StringAppender, b() gives the API level as a string, and c() returns a fixed decoded value. d()
 * puts all three under decoded keys using b.a(JSONObject, String, Object).
 */
package com.iab.omid.library.bytedance2.d;

import app.db.util.CommonUtils;

import text.StringAppender;

import android.os.Build;

import org.json.JSONObject;

public final class a {

    public static String a() {
        StringBuilder sb = new StringBuilder();
        StringAppender.append(sb, Build.MANUFACTURER, "");
        return sb.append(Build.MODEL).toString();
    }

    public static String b() {
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static String c() {
        return CommonUtils.decodeConstant("");
    }

    public static JSONObject d() {
        JSONObject deviceInfo = new JSONObject();

        b.a(deviceInfo, CommonUtils.decodeConstant(""), a());
        b.a(deviceInfo, CommonUtils.decodeConstant(""), b());
        b.a(deviceInfo, CommonUtils.decodeConstant(""), c());

        return deviceInfo;
    }

}
