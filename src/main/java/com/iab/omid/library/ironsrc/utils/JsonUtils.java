/*
 * Builds and compares the JSON objects that describe ad state. Rect and display-size values are
 * written in dp; session state, output-device flags and plain values go under decoded keys; and
 * two state objects can be deep-compared. Pixel-to-dp conversion and display size depend on static
 * fields that initDisplay fills from a Context. Until then, density comes from the system
 * resources and the display size is zero. Most put helpers catch JSONException and log it, so a
 * failed put leaves the object partly filled instead of throwing.
 */
package com.iab.omid.library.ironsrc.utils;

import app.db.util.CommonUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iab.omid.library.ironsrc.adsession.OutputDeviceStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    // Density to convert Pixel to Dp
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    public static float toDp(int pxSize) {
        // Float division keeps fractions: with density 2.0, 300 px gives 150.0 dp and 301 px gives
        // 150.5 dp.
        return pxSize / density;
    }

    /**
     * Null until initDisplay runs with a non-null context; getDisplaySize reads it.
     */
    private static WindowManager windowManager;

    /**
     * Four decoded keys whose numeric values must match exactly for areDoublesEqual to succeed.
     */
    private static String[] compareKeys = new String[] {
            CommonUtils.decodeConstant(""),
            CommonUtils.decodeConstant(""),
            CommonUtils.decodeConstant(""),
            CommonUtils.decodeConstant(""),
    };

    public static class DisplaySize {

        public final float height;
        public final float width;

        public DisplaySize(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    private static DisplaySize getDisplaySize(JSONObject config) {
        int width = 0;
        int height = 0;
        // Without a window manager the size stays 0 x 0 px, which converts to 0 dp on both axes.
        if (windowManager != null) {
            Point point = new Point(0, 0);
            // getRealSize fills the point with the full display size in pixels; both axes then go
            // through toDp.
            windowManager.getDefaultDisplay().getRealSize(point);
            width = point.x;
            height = point.y;

        }
        return new DisplaySize(toDp(width), toDp(height));
    }

    /**
     * All four values are converted from px to dp. If a put fails, the error is logged and the
     * object is returned holding only the keys set before the failure.
     */
    public static JSONObject createRectJson(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put(CommonUtils.decodeConstant(""), toDp(x));
            json.put(CommonUtils.decodeConstant(""), toDp(y));
            json.put(CommonUtils.decodeConstant(""), toDp(width));
            json.put(CommonUtils.decodeConstant(""), toDp(height));
        }
        catch (JSONException e) {
            Logger.logError(CommonUtils.decodeConstant(""), e);
        }
        return json;
    }

    public static void initDisplay(Context sContext) {
        // A null context leaves both density and windowManager unchanged.
        if (sContext != null) {
            Resources resources = sContext.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            // Every later toDp result uses this density, so values converted before this call used
            // the system density.
            density = metrics.density;

            windowManager =
                    (WindowManager) sContext.getSystemService(CommonUtils.decodeConstant(""));
        }
    }

    public static void putOutputDeviceStatus(JSONObject json, OutputDeviceStatus status) {
        // Only NOT_DETECTED writes true; every other status, including UNKNOWN, writes false.
        boolean isNotDetected = isNotDetected(status);
        try {
            json.put(CommonUtils.decodeConstant(""), isNotDetected);
        }
        catch (JSONException e) {
            Logger.logError(CommonUtils.decodeConstant(""), e);
        }
    }

    public static void putSessionState(JSONObject json,
            com.iab.omid.library.ironsrc.walking.a.a_2 viewWalkingState) {
        // Reads the metrics object once, then writes four values in order: the string list as a
        // JSON array, then d(), b() and a() from adMetrics.
        com.iab.omid.library.ironsrc.internal.e adMetrics = viewWalkingState.a();
        JSONArray array = new JSONArray();
        for (String item : viewWalkingState.b()) {
            array.put(item);
        }

        try {
            json.put(CommonUtils.decodeConstant(""), array);
        }
        catch (JSONException e) {
            Logger.logError(CommonUtils.decodeConstant(""), e);
            // Each failed put returns at once, so every later key is skipped and the object keeps
            // only what was written earlier.
            return;
        }
        try {
            json.put(CommonUtils.decodeConstant(""), adMetrics.d());
        }
        catch (JSONException e) {
            Logger.logError(CommonUtils.decodeConstant(""), e);
            return;
        }
        try {
            json.put(CommonUtils.decodeConstant(""), adMetrics.b());
        }
        catch (JSONException e) {
            Logger.logError(CommonUtils.decodeConstant(""), e);
            return;
        }
        try {
            json.put(CommonUtils.decodeConstant(""), adMetrics.a());
        }
        catch (JSONException e) {
            Logger.logError(CommonUtils.decodeConstant(""), e);

        }
    }

    public static void putBoolean(JSONObject json, Boolean object) {
        try {
            // org.json's put with a null value removes the key instead of storing it, so a null
            // Boolean clears any earlier value.
            json.put(CommonUtils.decodeConstant(""), object);
        }
        catch (JSONException e) {
            Logger.logError(CommonUtils.decodeConstant(""), e);
        }
    }

    public static void putString(JSONObject jsonObject, String s) {
        try {
            jsonObject.put(CommonUtils.decodeConstant(""), s);
        }
        catch (JSONException e) {
            Logger.logError(CommonUtils.decodeConstant(""), e);
        }
    }

    /**
     * Also catches NullPointerException, and the logged message embeds the key so the failing
     * entry can be identified.
     */
    public static void putValue(JSONObject jsonObject, String key, Object value) {
        try {
            jsonObject.put(key, value);
        }
        catch (NullPointerException | JSONException e) {
            Logger.logError(
                    new StringBuilder(CommonUtils.decodeConstant("")).append(key).append(
                            CommonUtils.decodeConstant("")).toString(), e);
        }
    }

    /**
     * Appends jo to an array kept under a decoded key, creating and attaching an empty array on
     * the first call. Later calls reuse that same array, so entries stay in call order.
     */
    public static void appendJsonObject(JSONObject parent, JSONObject jo) {
        try {
            JSONArray sessionStateHistory =
                    parent.optJSONArray(CommonUtils.decodeConstant(""));
            if (sessionStateHistory == null) {
                sessionStateHistory = new JSONArray();
                parent.put(CommonUtils.decodeConstant(""), sessionStateHistory);
            }
            sessionStateHistory.put(jo);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static boolean isNotDetected(OutputDeviceStatus status) {
        // A null status makes the switch throw NullPointerException.
        switch (status) {
        case NOT_DETECTED:
            return true;
        default:
            return false;
        }
    }

    /**
     * Two null arrays count as the same length and exactly one null array never does; otherwise
     * the lengths are compared.
     */
    private static boolean haveSameLength(JSONArray sessionStateHistory,
            JSONArray trackedObstructionsList) {
        if (sessionStateHistory == null && trackedObstructionsList == null) {
            return true;
        }
        if (sessionStateHistory == null || trackedObstructionsList == null) {

            return false;
        }
        if (sessionStateHistory.length() != trackedObstructionsList.length()) {
            return false;
        }
        return true;
    }

    /**
     * Writes width then height in dp; on failure it prints the stack trace rather than logging
     * through Logger.
     */
    public static void putDisplaySize(JSONObject jsonObject) {
        DisplaySize displaySize = getDisplaySize(jsonObject);
        try {
            jsonObject.put(CommonUtils.decodeConstant(""), displaySize.width);
            jsonObject.put(CommonUtils.decodeConstant(""), displaySize.height);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putTextValue(JSONObject json, String text) {
        try {
            json.put(CommonUtils.decodeConstant(""), text);
        }
        catch (JSONException e) {
            Logger.logError(CommonUtils.decodeConstant(""), e);
        }
    }

    /**
     * Walks two nested object arrays element by element through areJsonObjectsEqual, so the
     * comparison recurses into child states.
     */
    private static boolean arraysMatch(JSONObject baseSessionState,
            JSONObject deltaSessionState) {
        JSONArray firstItemJO =
                baseSessionState.optJSONArray(CommonUtils.decodeConstant(""));
        JSONArray secondItemJO =
                deltaSessionState.optJSONArray(CommonUtils.decodeConstant(""));
        if (firstItemJO == null && secondItemJO == null) {
            return true;
        }
        if (!haveSameLength(firstItemJO, secondItemJO)) {
            return false;
        }
        // Reaching here means haveSameLength passed with at least one array present, so both
        // arrays are non-null and equally long and can be indexed together.
        for (int i = 0; i < firstItemJO.length(); i++) {
            JSONObject firstJO = firstItemJO.optJSONObject(i);
            JSONObject secondJO = secondItemJO.optJSONObject(i);
            if (!areJsonObjectsEqual(firstJO, secondJO)) {
                return false;
            }
        }
        return true;
    }

    private static boolean stringArraysMatch(JSONObject baseSessionState,
            JSONObject deltaSessionState) {
        JSONArray firstItemJO =
                baseSessionState.optJSONArray(CommonUtils.decodeConstant(""));
        JSONArray secondItemJO =
                deltaSessionState.optJSONArray(CommonUtils.decodeConstant(""));
        if (firstItemJO == null && secondItemJO == null) {
            return true;
        }
        if (!haveSameLength(firstItemJO, secondItemJO)) {
            return false;
        }
        for (int i = 0; i < firstItemJO.length(); i++) {
            // A missing entry reads as the empty fallback, so a missing entry matches another
            // missing or empty one.
            String firstS = firstItemJO.optString(i, "");
            String secondS = secondItemJO.optString(i, "");
            if (!firstS.equals(secondS)) {
                return false;
            }
        }
        return true;
    }

    private static boolean areBooleansEqual(JSONObject firstSessionState,
            JSONObject secondSessionState) {
        boolean viewportMatch =
                firstSessionState.optBoolean(CommonUtils.decodeConstant(""));
        boolean viewportMatchOther =
                secondSessionState.optBoolean(CommonUtils.decodeConstant(""));
        // optBoolean gives false for an absent key, so an absent key equals an explicit false.
        if (!Boolean.valueOf(viewportMatch).equals(viewportMatchOther)) {
            return false;
        }
        return true;
    }

    private static boolean areFlagsEqual(JSONObject firstSessionState,
            JSONObject secondSessionState) {
        boolean focusMatch =
                firstSessionState.optBoolean(CommonUtils.decodeConstant(""));
        boolean focusMatchOther =
                secondSessionState.optBoolean(CommonUtils.decodeConstant(""));
        if (!Boolean.valueOf(focusMatch).equals(focusMatchOther)) {
            return false;
        }
        return true;
    }

    private static boolean areDoublesEqual(JSONObject firstSessionState,
            JSONObject secondSessionState) {
        for (String key : compareKeys) {
            // optDouble gives NaN for a missing or non-numeric value, and NaN != NaN is true in
            // Java, so a key missing from both objects makes them unequal.
            double firstJO = firstSessionState.optDouble(key);
            double secondJO = secondSessionState.optDouble(key);
            if (firstJO != secondJO) {
                return false;
            }
        }
        return true;
    }

    private static boolean areStringsEqual(JSONObject baseSessionState,
            JSONObject deltaSessionState) {
        // A missing key reads as the empty string, so absent and empty values compare equal.
        String firstS = baseSessionState.optString(CommonUtils.decodeConstant(""), "");
        String secondS =
                deltaSessionState.optString(CommonUtils.decodeConstant(""), "");
        if (!firstS.equals(secondS)) {
            return false;
        }
        return true;
    }

    public static boolean areJsonObjectsEqual(@NonNull JSONObject baseSessionState,
            @Nullable JSONObject deltaSessionState) {
        // Two nulls are equal; exactly one null is unequal.
        if (baseSessionState == null && deltaSessionState == null) {
            return true;
        }
        if (baseSessionState == null || deltaSessionState == null) {

            return false;
        }
        // The first failing check ends the comparison, so the recursive arraysMatch runs only when
        // every flat field already matches.
        if (areDoublesEqual(baseSessionState, deltaSessionState)) {
            if (areStringsEqual(baseSessionState, deltaSessionState)) {
                if (areFlagsEqual(baseSessionState, deltaSessionState)) {
                    if (areBooleansEqual(baseSessionState, deltaSessionState)) {
                        if (stringArraysMatch(baseSessionState, deltaSessionState)) {
                            if (arraysMatch(baseSessionState, deltaSessionState)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
