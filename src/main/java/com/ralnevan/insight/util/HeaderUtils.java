/*
 * Stamps a crash report header with a tag combining the current session id, the header's crash
 * time and the crash type, written either into a custom header's data or into the header itself.
 * addCrashTagFromEntity is a null-tolerant wrapper that takes the JSON header from an
 * EntityRecorder.
 */
package com.ralnevan.insight.util;

import static app.db.util.CommonUtils.decodeConstant;

import android.text.TextUtils;

import com.ralnevan.insight.AppInfo;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.EntityRecorder;
import com.ralnevan.insight.entity.Header;

import org.json.JSONException;
import org.json.JSONObject;

public final class HeaderUtils {
    public static void addCrashTagFromEntity(EntityRecorder entity, Header customHeader, CrashType crashType) {
        if (entity != null) {
            addCrashTag(entity.getHeader(), customHeader, crashType);
        }
    }

    public static void addCrashTag(JSONObject header, Header customHeader, CrashType crashType) {
        if (header == null || crashType == null) {
            return;
        }
        // optLong yields 0 when the key is missing or not numeric, which the guard below treats as
        // no crash time and skips tagging.
        long crashTime = header.optLong(decodeConstant(""));
        // Fetched before the guard; a null session id ends up as the text null inside the tag.
        String sessionId = AppInfo.getSessionProvider().getSessionId();
        if (crashTime <= 0 || TextUtils.isEmpty(crashType.getName())) {
            return;
        }
        try {
            // The type is rendered through its toString, while getName only decides whether
            // tagging happens.
            String tag = decodeConstant("") + sessionId + decodeConstant("") + crashTime + decodeConstant("") + crashType;
            // With a custom header the tag goes only into its custom data; if that is null nothing
            // is written, and header is not used as a fallback.
            if (customHeader != null) {
                JSONObject customData = customHeader.getCustomData();
                if (customData == null) {
                    return;
                }
                customData.put(decodeConstant(""), tag);
            } else {
                header.put(decodeConstant(""), tag);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
