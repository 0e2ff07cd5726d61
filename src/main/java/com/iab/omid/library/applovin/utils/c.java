/*
 * Static JSON helpers. They convert pixel values to density-independent units using a cached
 * density, write geometry, screen-size, device-status and tracking-state fields, and deep-compare
 * two objects. Calling a(Context) refreshes the density and supplies a WindowManager; until then
 * the density comes from system resources and the screen size reads as 0 by 0. Most puts are
 * wrapped so a JSONException is logged or printed instead of thrown, which can leave an object
 * partly filled. h compares two objects field by field and recurses into arrays of child objects.
 */
package com.iab.omid.library.applovin.utils;

import app.db.util.CommonUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iab.omid.library.applovin.adsession.OutputDeviceStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c {
    /**
     * Keys that f compares numerically, each read with optDouble.
     */
    private static String[] b = {CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("")};
    /**
     * Density used by a(int). It starts from the system resources and is replaced whenever
     * a(Context) gets a non-null context.
     */
    public static float c_3 = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Null until a(Context) receives a non-null context; before that, a(JSONObject) reports a zero
     * screen size.
     */
    private static WindowManager a_10;

    /**
     * Pair of floats; the constructor stores its first argument in a and its second in b, so
     * a(JSONObject) ends up with width in a and height in b.
     */
    public static class b {
        public final float b;
        public final float a;

        public b(float f, float f2) {
            this.a = f;
            this.b = f2;
        }
    }

    // Converts pixels to density-independent units.
    public static float a(int i) {
        // The int becomes a float before dividing, so 3 px at density 2.0 gives 1.5 rather than a
        // truncated 1.
        float f = i;
        float f2 = c_3;
        return f / f2;
    }

    /**
     * The JSON argument is not used. The display's real size, which includes system decorations,
     * is converted to dp on both axes; without a WindowManager both axes stay 0.
     */
    private static b a(JSONObject jSONObject) {
        float f;
        WindowManager windowManager = a_10;
        float f2 = 0.0f;
        if (windowManager != null) {
            Point point = new Point(0, 0);
            a_10.getDefaultDisplay().getRealSize(point);
            f2 = a(point.x);
            f = a(point.y);
        } else {
            f = 0.0f;
        }
        return new b(f2, f);
    }

    /**
     * Each of the four ints is converted to dp before storing. If a put throws, the later keys are
     * skipped and the partly filled object is still returned.
     */
    public static JSONObject a(int i, int i2, int i3, int i4) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(CommonUtils.decodeConstant(""), a(i));
            jSONObject.put(CommonUtils.decodeConstant(""), a(i2));
            jSONObject.put(CommonUtils.decodeConstant(""), a(i3));
            jSONObject.put(CommonUtils.decodeConstant(""), a(i4));
        } catch (JSONException e) {
            d.a(CommonUtils.decodeConstant(""), e);
        }
        return jSONObject;
    }

    public static void a(Context context) {
        if (context != null) {
            // A null context leaves both the cached density and the WindowManager unchanged.
            c_3 = context.getResources().getDisplayMetrics().density;
            a_10 = (WindowManager) context.getSystemService(CommonUtils.decodeConstant(""));
        }
    }

    public static void a(JSONObject jSONObject, OutputDeviceStatus outputDeviceStatus) {
        boolean isNotDetected = a(outputDeviceStatus);
        try {
            // Only NOT_DETECTED stores true; UNKNOWN and every other status store false.
            jSONObject.put(CommonUtils.decodeConstant(""), isNotDetected);
        } catch (JSONException e) {
            d.a(CommonUtils.decodeConstant(""), e);
        }
    }

    public static void a(JSONObject jSONObject, com.iab.omid.library.applovin.walking.a.a_2 trackingState) {
        com.iab.omid.library.applovin.internal.e state = trackingState.a();
        JSONArray jSONArray = new JSONArray();
        // Copies each id from the tracking state into a new array in iteration order, then stores
        // it with three values read from the state object.
        for (String id : trackingState.b()) {
            jSONArray.put(id);
        }
        try {
            jSONObject.put(CommonUtils.decodeConstant(""), jSONArray);
            jSONObject.put(CommonUtils.decodeConstant(""), state.d());
            jSONObject.put(CommonUtils.decodeConstant(""), state.b());
            jSONObject.put(CommonUtils.decodeConstant(""), state.a());
        } catch (JSONException e) {
            d.a(CommonUtils.decodeConstant(""), e);
        }
    }

    public static void a(JSONObject jSONObject, Boolean bool) {
        try {
            jSONObject.put(CommonUtils.decodeConstant(""), bool);
        } catch (JSONException e) {
            d.a(CommonUtils.decodeConstant(""), e);
        }
    }

    public static void a(JSONObject jSONObject, String str) {
        try {
            jSONObject.put(CommonUtils.decodeConstant(""), str);
        } catch (JSONException e) {
            d.a(CommonUtils.decodeConstant(""), e);
        }
    }

    public static void a(JSONObject jSONObject, String str, Object obj) {
        try {
            jSONObject.put(str, obj);
        } catch (NullPointerException | JSONException e) {
            d.a(CommonUtils.decodeConstant("") + str + CommonUtils.decodeConstant(""), e);
        }
    }

    public static void a(JSONObject jSONObject, JSONObject jSONObject2) {
        try {
            JSONArray optJSONArray = jSONObject.optJSONArray(CommonUtils.decodeConstant(""));
            // The array is created and attached on first use, so later calls append to the same
            // array.
            if (optJSONArray == null) {
                optJSONArray = new JSONArray();
                jSONObject.put(CommonUtils.decodeConstant(""), optJSONArray);
            }
            optJSONArray.put(jSONObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static boolean a(OutputDeviceStatus outputDeviceStatus) {
        return outputDeviceStatus == OutputDeviceStatus.NOT_DETECTED;
    }

    /**
     * Checks only nullness and equal length; element-by-element comparison is left to the callers.
     */
    private static boolean a(JSONArray jSONArray, JSONArray jSONArray2) {
        if (jSONArray == null && jSONArray2 == null) {
            return true;
        }
        if (jSONArray == null || jSONArray2 == null) {
            return false;
        }
        if (jSONArray.length() != jSONArray2.length()) {
            return false;
        }
        return true;
    }

    /**
     * Writes width in dp under the first key and height under the second; both are 0 before
     * a(Context) has supplied a WindowManager.
     */
    public static void b(JSONObject jSONObject) {
        b screenSize = a(jSONObject);
        try {
            jSONObject.put(CommonUtils.decodeConstant(""), screenSize.a);
            jSONObject.put(CommonUtils.decodeConstant(""), screenSize.b);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void b(JSONObject jSONObject, String str) {
        try {
            jSONObject.put(CommonUtils.decodeConstant(""), str);
        } catch (JSONException e) {
            d.a(CommonUtils.decodeConstant(""), e);
        }
    }

    private static boolean b(JSONObject jSONObject, JSONObject jSONObject2) {
        JSONArray optJSONArray = jSONObject.optJSONArray(CommonUtils.decodeConstant(""));
        JSONArray optJSONArray2 = jSONObject2.optJSONArray(CommonUtils.decodeConstant(""));
        if (optJSONArray == null && optJSONArray2 == null) {
            return true;
        }
        // When exactly one array is missing, or the lengths differ, the objects are unequal.
        if (!a(optJSONArray, optJSONArray2)) {
            return false;
        }
        // Both arrays are non-null and the same length here, so indexing the second array is in
        // range.
        int length = optJSONArray.length();
        for (int i = 0; i < length; i++) {
            // Child objects are compared with h, so nested structures are compared recursively; an
            // entry that is not an object reads as null.
            if (!h(optJSONArray.optJSONObject(i), optJSONArray2.optJSONObject(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean c(JSONObject jSONObject, JSONObject jSONObject2) {
        JSONArray optJSONArray = jSONObject.optJSONArray(CommonUtils.decodeConstant(""));
        JSONArray optJSONArray2 = jSONObject2.optJSONArray(CommonUtils.decodeConstant(""));
        if (optJSONArray == null && optJSONArray2 == null) {
            return true;
        }
        if (!a(optJSONArray, optJSONArray2)) {
            return false;
        }
        int length = optJSONArray.length();
        for (int i = 0; i < length; i++) {
            // Missing entries on either side compare as empty strings.
            if (!optJSONArray.optString(i, "").equals(optJSONArray2.optString(i, ""))) {
                return false;
            }
        }
        return true;
    }

    private static boolean d(JSONObject jSONObject, JSONObject jSONObject2) {
        // optBoolean yields false for a missing key, so a missing value equals an explicit false.
        return Boolean.valueOf(jSONObject.optBoolean(CommonUtils.decodeConstant(""))).equals(jSONObject2.optBoolean(CommonUtils.decodeConstant("")));
    }

    private static boolean e(JSONObject jSONObject, JSONObject jSONObject2) {
        return Boolean.valueOf(jSONObject.optBoolean(CommonUtils.decodeConstant(""))).equals(jSONObject2.optBoolean(CommonUtils.decodeConstant("")));
    }

    private static boolean f(JSONObject jSONObject, JSONObject jSONObject2) {
        for (String str : b) {
            // optDouble yields NaN for a missing key, and NaN never equals NaN. So an object
            // missing any of these keys fails this check, even against itself.
            if (jSONObject.optDouble(str) != jSONObject2.optDouble(str)) {
                return false;
            }
        }
        return true;
    }

    private static boolean g(JSONObject jSONObject, JSONObject jSONObject2) {
        // A missing string counts as empty, so missing and "" match.
        return jSONObject.optString(CommonUtils.decodeConstant(""), "").equals(jSONObject2.optString(CommonUtils.decodeConstant(""), ""));
    }

    public static boolean h(@NonNull JSONObject jSONObject, @Nullable JSONObject jSONObject2) {
        // Two nulls count as equal; exactly one null counts as unequal.
        if (jSONObject == null && jSONObject2 == null) {
            return true;
        }
        if (jSONObject == null || jSONObject2 == null) {
            return false;
        }
        // Comparisons stop at the first mismatch; the two array walks run last.
        if (f(jSONObject, jSONObject2) && g(jSONObject, jSONObject2) && e(jSONObject, jSONObject2) && d(jSONObject, jSONObject2) && c(jSONObject, jSONObject2) && b(jSONObject, jSONObject2)) {
            return true;
        }
        return false;
    }
}
