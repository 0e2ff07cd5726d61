/*
 * Collects the device model, the Android SDK level and a platform string into one JSONObject for
 * reporting. Each value is stored through JsonUtils.putValue under its own decoded key.
 */
package com.iab.omid.library.mmadbridge.utils;

import app.db.util.CommonUtils;

import text.StringAppender;

import android.os.Build;

import org.json.JSONObject;

public final class DeviceInfo {
    public static String getDeviceModel() {
        StringBuilder stringBuilder = new StringBuilder();
        // Build.MODEL is appended right after whatever StringAppender.append adds for
        // Build.MANUFACTURER.
        StringAppender.append(stringBuilder, Build.MANUFACTURER, "");
        stringBuilder.append(Build.MODEL);
        return stringBuilder.toString();
    }

    public static String getPlatform() {
        return CommonUtils.decodeConstant("");
    }

    public static String getSdkVersion() {
        // SDK_INT becomes a decimal string, so level 33 gives "33".
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static JSONObject getDeviceInfo() {
        JSONObject jSONObject = new JSONObject();
        String deviceModel = getDeviceModel();
        // putValue catches and logs failures, so one bad entry does not stop the other keys from
        // being written.
        JsonUtils.putValue(jSONObject, CommonUtils.decodeConstant(""), deviceModel);
        deviceModel = getSdkVersion();
        JsonUtils.putValue(jSONObject, CommonUtils.decodeConstant(""), deviceModel);
        deviceModel = getPlatform();
        JsonUtils.putValue(jSONObject, CommonUtils.decodeConstant(""), deviceModel);
        return jSONObject;
    }
}
