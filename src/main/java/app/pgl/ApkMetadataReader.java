/*
 * Finds the installed APK path, reads a map of entries from it through
 * ClassPresenceChecker.readEntries, and turns the JSON text stored under one fixed key into a
 * joined string: one field, then a separator, then a second field. Fields missing from the JSON
 * count as empty text. When there is no entry at all, a string from NativeCallDispatcher.a is
 * returned instead.
 */
package app.pgl;

import util.CommonUtils;

import format.FileNameCodec;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class ApkMetadataReader extends CallRouter.CallHandler {
    public ApkMetadataReader() {}

        @Override
        public Object handle(int subId, long longParam, String strParam, Object objParam) throws Throwable {
            Context context = ContextHolder.getInstance().getContext();
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            // sourceDir is used first; publicSourceDir is read only when sourceDir is null.
            String apkPath = appInfo.sourceDir != null ? appInfo.sourceDir : appInfo.publicSourceDir;
            String metadata = "";
            Map<Integer, String> items = ClassPresenceChecker.readEntries(apkPath);
            // A null map, a missing key and a null value all count as no data, so the JSON step is
            // skipped.
            String raw = (items == null || !items.containsKey(1903654775)) ? "" : items.get(1903654775);
            if (raw != null && raw.length() > 0) {
                // Malformed JSON throws JSONException here, outside any catch, so the exception
                // leaves handle.
                JSONObject json = new JSONObject(raw);
                String version = "";
                try {
                    version = json.getString((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]));
                } catch (JSONException e) {
                }
                StringBuilder sb = FileNameCodec.toBuilder(version);
                sb.append((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[]{123}));
                String channel = "";
                try {
                    channel = json.getString((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]));
                } catch (JSONException e) {
                }
                sb.append(channel);
                metadata = sb.toString();
            }
            // Example: fields "3.1" and missing give "3.1", then the separator, then nothing; an
            // absent entry gives the fallback string.
            return metadata.length() == 0 ? (String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]) : metadata;
        }
    }
