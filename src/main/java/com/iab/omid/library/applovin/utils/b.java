/*
 * Collects basic device information into a JSONObject. d() stores three values, each under a
 * constant key through c.a, which logs instead of throwing when a put fails: a name joined from
 * the manufacturer and model by StringAppender, the SDK level as a decimal string, and a constant
 * OS name.
 */
package com.iab.omid.library.applovin.utils;

import app.db.util.CommonUtils;

import text.StringAppender;

import android.os.Build;

import org.json.JSONObject;

public final class b {
    public static String a() {
        StringBuilder sb = new StringBuilder();
        StringAppender.append(sb, Build.MANUFACTURER, "");
        sb.append(Build.MODEL);
        return sb.toString();
    }

    public static String b() {
        return CommonUtils.decodeConstant("");
    }

    public static String c() {
        // For example, SDK level 30 becomes the string "30".
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static JSONObject d() {
        JSONObject jSONObject = new JSONObject();
        String deviceName = a();
        c.a(jSONObject, CommonUtils.decodeConstant(""), deviceName);
        String osVersion = c();
        c.a(jSONObject, CommonUtils.decodeConstant(""), osVersion);
        String osName = b();
        c.a(jSONObject, CommonUtils.decodeConstant(""), osName);
        return jSONObject;
    }
}
