/*
 * Writes ad-view data into org.json objects under decoded keys and converts pixel values to dp.
 * Also compares two such objects field by field. init(Context) replaces the system density with
 * the app's and obtains the WindowManager. Without it, sizes use system density and the display
 * size reads as 0 by 0. sameJson compares four numeric keys, a string, two booleans and a string
 * array, and recurses into an array of objects.
 */
package com.iab.omid.library.mmadbridge.utils;

import app.db.util.CommonUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iab.omid.library.mmadbridge.adsession.OutputDeviceStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * The four keys whose values sameNumbers compares.
     */
    private static String[] numericKeys = new String[]{CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("")};
    /**
     * Stays null until init gets a non-null Context. While null, getDisplaySize returns 0 for both
     * sides.
     */
    private static WindowManager windowManager;
    /**
     * Every dp conversion divides by this value, so it must be non-zero. init may replace it.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    public static class DisplaySize {
        public final float height;
        public final float width;

        /**
         * The first argument is the width and the second is the height.
         */
        public DisplaySize(float f, float f2) {
            this.width = f;
            this.height = f2;
        }
    }

    public static float toDp(int i) {
        // The int is divided as a float, so 300 px at density 2.0 gives 150.0 dp, and 3 px at 2.0
        // gives 1.5.
        return i / density;
    }

    private static DisplaySize getDisplaySize(JSONObject jSONObject) {
        float f = 0.0f;
        float f2 = 0.0f;
        if (windowManager != null) {
            Point point = new Point(0, 0);
            // getRealSize fills the point with the full display size, not only the area left to
            // the app.
            windowManager.getDefaultDisplay().getRealSize(point);
            // point.x becomes the width and point.y the height, both converted to dp.
            f2 = toDp(point.x);
            f = toDp(point.y);
        }
        return new DisplaySize(f2, f);
    }

    /**
     * Each of the four ints is converted to dp in argument order. If a put throws, the error is
     * logged and the object is returned with only the keys set before the failure.
     */
    public static JSONObject rectToJson(int i, int i2, int i3, int i4) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(CommonUtils.decodeConstant(""), toDp(i));
            jSONObject.put(CommonUtils.decodeConstant(""), toDp(i2));
            jSONObject.put(CommonUtils.decodeConstant(""), toDp(i3));
            jSONObject.put(CommonUtils.decodeConstant(""), toDp(i4));
        } catch (JSONException e) {
            DebugLog.logError(CommonUtils.decodeConstant(""), e);
        }
        return jSONObject;
    }

    public static void init(Context context) {
        if (context != null) {
            // The app's display density replaces the system value taken when the class loaded.
            density = context.getResources().getDisplayMetrics().density;
            windowManager = (WindowManager) context.getSystemService(CommonUtils.decodeConstant(""));
        }
    }

    public static void putOutputStatus(JSONObject jSONObject, OutputDeviceStatus outputDeviceStatus) {
        // The stored flag is true only for NOT_DETECTED, and every other status writes false.
        boolean isNotDetected = isNotDetected(outputDeviceStatus);
        try {
            jSONObject.put(CommonUtils.decodeConstant(""), isNotDetected);
        } catch (JSONException e) {
            DebugLog.logError(CommonUtils.decodeConstant(""), e);
        }
    }

    /**
     * The strings from viewTrackerSnapshot.b() are copied into a new JSONArray. The d(), b() and
     * a() values of the snapshot's a() result go under their own keys.
     */
    public static void putViewability(JSONObject jSONObject, com.iab.omid.library.mmadbridge.walking.a.a viewTrackerSnapshot) {
        com.iab.omid.library.mmadbridge.internal.e sessionStats = viewTrackerSnapshot.a();
        JSONArray jSONArray = new JSONArray();
        for (String value : viewTrackerSnapshot.b()) {
            jSONArray.put(value);
        }
        try {
            jSONObject.put(CommonUtils.decodeConstant(""), jSONArray);
            jSONObject.put(CommonUtils.decodeConstant(""), sessionStats.d());
            jSONObject.put(CommonUtils.decodeConstant(""), sessionStats.b());
            jSONObject.put(CommonUtils.decodeConstant(""), sessionStats.a());
        } catch (JSONException e) {
            DebugLog.logError(CommonUtils.decodeConstant(""), e);
        }
    }

    public static void putBoolean(JSONObject jSONObject, Boolean bool) {
        try {
            jSONObject.put(CommonUtils.decodeConstant(""), bool);
        } catch (JSONException e) {
            DebugLog.logError(CommonUtils.decodeConstant(""), e);
        }
    }

    public static void putString(JSONObject jSONObject, String str) {
        try {
            jSONObject.put(CommonUtils.decodeConstant(""), str);
        } catch (JSONException e) {
            DebugLog.logError(CommonUtils.decodeConstant(""), e);
        }
    }

    public static void putValue(JSONObject jSONObject, String str, Object obj) {
        try {
            jSONObject.put(str, obj);
        } catch (NullPointerException | JSONException e) {
            DebugLog.logError(CommonUtils.decodeConstant("") + str + CommonUtils.decodeConstant(""), e);
        }
    }

    public static void appendToArray(JSONObject jSONObject, JSONObject jSONObject2) {
        try {
            // The array is created and attached on the first call, and later calls append to the
            // same array.
            JSONArray optJSONArray = jSONObject.optJSONArray(CommonUtils.decodeConstant(""));
            if (optJSONArray == null) {
                optJSONArray = new JSONArray();
                jSONObject.put(CommonUtils.decodeConstant(""), optJSONArray);
            }
            optJSONArray.put(jSONObject2);
        } catch (JSONException e) {
            // Unlike the other writers, this failure is only printed and never reaches DebugLog.
            e.printStackTrace();
        }
    }

    private static boolean isNotDetected(OutputDeviceStatus outputDeviceStatus) {
        switch (outputDeviceStatus) {
            case NOT_DETECTED:
                return true;
            default:
                return false;
        }
    }

    private static boolean sameLength(JSONArray jSONArray, JSONArray jSONArray2) {
        // Two missing arrays count as equal, and exactly one missing array counts as unequal.
        if (jSONArray == null && jSONArray2 == null) {
            return true;
        }
        if (jSONArray != null && jSONArray2 != null) {
            return jSONArray.length() == jSONArray2.length();
        }
        return false;
    }

    public static void putDisplaySize(JSONObject jSONObject) {
        // Width and height are in dp, and both are 0 before init has supplied a WindowManager.
        DisplaySize displaySize = getDisplaySize(jSONObject);
        try {
            jSONObject.put(CommonUtils.decodeConstant(""), displaySize.width);
            jSONObject.put(CommonUtils.decodeConstant(""), displaySize.height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putText(JSONObject jSONObject, String str) {
        try {
            jSONObject.put(CommonUtils.decodeConstant(""), str);
        } catch (JSONException e) {
            DebugLog.logError(CommonUtils.decodeConstant(""), e);
        }
    }

    private static boolean sameObjectArrays(JSONObject jSONObject, JSONObject jSONObject2) {
        JSONArray optJSONArray = jSONObject.optJSONArray(CommonUtils.decodeConstant(""));
        JSONArray optJSONArray2 = jSONObject2.optJSONArray(CommonUtils.decodeConstant(""));
        if (optJSONArray == null && optJSONArray2 == null) {
            return true;
        }
        // sameLength rejects a pair where only one array is missing, so the loop below only sees
        // two non-null arrays.
        if (!sameLength(optJSONArray, optJSONArray2)) {
            return false;
        }
        for (int i = 0; i < optJSONArray.length(); i++) {
            // Elements are compared recursively. An element that is not an object yields null from
            // optJSONObject, and two such nulls count as equal.
            if (!sameJson(optJSONArray.optJSONObject(i), optJSONArray2.optJSONObject(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameStringArrays(JSONObject jSONObject, JSONObject jSONObject2) {
        JSONArray optJSONArray = jSONObject.optJSONArray(CommonUtils.decodeConstant(""));
        JSONArray optJSONArray2 = jSONObject2.optJSONArray(CommonUtils.decodeConstant(""));
        if (optJSONArray == null && optJSONArray2 == null) {
            return true;
        }
        if (!sameLength(optJSONArray, optJSONArray2)) {
            return false;
        }
        for (int i = 0; i < optJSONArray.length(); i++) {
            // Missing or null entries default to "", so they match an empty string.
            if (!optJSONArray.optString(i, "").equals(optJSONArray2.optString(i, ""))) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameBoolean(JSONObject jSONObject, JSONObject jSONObject2) {
        // optBoolean defaults to false, so a missing key matches an explicit false.
        return Boolean.valueOf(jSONObject.optBoolean(CommonUtils.decodeConstant(""))).equals(Boolean.valueOf(jSONObject2.optBoolean(CommonUtils.decodeConstant(""))));
    }

    private static boolean sameBooleanOther(JSONObject jSONObject, JSONObject jSONObject2) {
        return Boolean.valueOf(jSONObject.optBoolean(CommonUtils.decodeConstant(""))).equals(Boolean.valueOf(jSONObject2.optBoolean(CommonUtils.decodeConstant(""))));
    }

    private static boolean sameNumbers(JSONObject jSONObject, JSONObject jSONObject2) {
        for (String str : numericKeys) {
            // Values are read as doubles, so 1 and 1.0 compare equal.
            if (jSONObject.optDouble(str) != jSONObject2.optDouble(str)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameStrings(JSONObject jSONObject, JSONObject jSONObject2) {
        // A missing key reads as "", so it matches an empty string value.
        return jSONObject.optString(CommonUtils.decodeConstant(""), "").equals(jSONObject2.optString(CommonUtils.decodeConstant(""), ""));
    }

    public static boolean sameJson(@NonNull JSONObject jSONObject, @Nullable JSONObject jSONObject2) {
        if (jSONObject == null && jSONObject2 == null) {
            return true;
        }
        if (jSONObject == null || jSONObject2 == null) {
            return false;
        }
        // The checks short-circuit in this order, so the recursive array comparison runs only
        // after every scalar field has matched.
        return sameNumbers(jSONObject, jSONObject2) && sameStrings(jSONObject, jSONObject2) && sameBooleanOther(jSONObject, jSONObject2) && sameBoolean(jSONObject, jSONObject2) && sameStringArrays(jSONObject, jSONObject2) && sameObjectArrays(jSONObject, jSONObject2);
    }
}
