/*
 * Collects basic device facts from android.os.Build plus a decoded platform name and bundles them
 * into one JSON object. getDeviceInfoJson calls the three getters in turn and writes each result
 * under its own decoded key through JsonUtils.putValue, which logs instead of throwing when a put
 * fails.
 */
package com.iab.omid.library.ironsrc.utils;

import app.db.util.CommonUtils;

import text.StringAppender;

import android.os.Build;

import org.json.JSONObject;

/**
 * Provides device information.
 */
public final class DeviceInfo {
    public static String getDeviceModel() {
        StringBuilder sb = new StringBuilder();
        StringAppender.append(sb, Build.MANUFACTURER, "");
        sb.append(Build.MODEL);
        return sb.toString();
    }

    public static String getPlatformName() {
        return CommonUtils.decodeConstant("");
    }

    public static String getSdkVersion() {
        // Returns the API level as decimal text, e.g. level 30 becomes "30".
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static JSONObject getDeviceInfoJson() {
        JSONObject jsonObject = new JSONObject();
        String key = CommonUtils.decodeConstant("");
        String value = getDeviceModel();
        JsonUtils.putValue(jsonObject, key, value);

        key = CommonUtils.decodeConstant("");
        value = getSdkVersion();
        JsonUtils.putValue(jsonObject, key, value);

        key = CommonUtils.decodeConstant("");
        value = getPlatformName();
        JsonUtils.putValue(jsonObject, key, value);

        return jsonObject;
    }
}
