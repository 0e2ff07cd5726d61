/*
 * Converts pixels to dp with a cached display density and writes rects, screen size, visibility
 * data and strings into org.json objects. It also compares two JSON objects field by field,
 * recursing into child arrays. a(Context) replaces the cached density and WindowManager that the
 * conversions and the screen-size lookup read. Most put failures are passed to c.a, and the rest
 * are printed.
 */
package com.iab.omid.library.vungle.d;

import app.db.util.CommonUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iab.omid.library.vungle.walking.a_2;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class b {

    /**
     * Stays null until a(Context) receives a non-null context; while it is null, screen size reads
     * as 0 by 0.
     */
    private static WindowManager b;
    /**
     * Starts from the system resources' density and is overwritten by each a(Context) call with a
     * non-null context.
     */
    public static float a = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Four numeric keys compared by c(); their order only sets the order of the checks.
     */
    private static String[] c_3 = new String[]{CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("")};


    /**
     * Divides by density: 300 px at density 2.0 gives 150.0.
     */
    public static float a(int px) {
        return (float) px / a;
    }

    /**
     * A failed put is passed to c.a, and the object is returned with the keys written before the
     * failure.
     */
    public static JSONObject a(int x, int y, int width, int height) {
        JSONObject jsonRect = new JSONObject();

        try {
            jsonRect.put(CommonUtils.decodeConstant(""), a(x));
            jsonRect.put(CommonUtils.decodeConstant(""), a(y));
            jsonRect.put(CommonUtils.decodeConstant(""), a(width));
            jsonRect.put(CommonUtils.decodeConstant(""), a(height));
        } catch (JSONException e) {
            c.a(CommonUtils.decodeConstant(""), e);
        }

        return jsonRect;
    }

    public static void a(Context context) {
        // A null context leaves the cached density and WindowManager unchanged.
        if (context == null) {
            return;
        }

        a = context.getResources().getDisplayMetrics().density;
        b = (WindowManager) context.getSystemService(CommonUtils.decodeConstant(""));

    }

    /**
     * Unlike the other writers, a put failure here is printed rather than passed to c.a.
     */
    public static void a(JSONObject jsonObject) {
        a screenSize = b(jsonObject);
        try {
            jsonObject.put(CommonUtils.decodeConstant(""), screenSize.a);
            jsonObject.put(CommonUtils.decodeConstant(""), screenSize.b);
        } catch (JSONException e) {
            e.printStackTrace();

        }

    }

    /**
     * Copies every string from info.b() in iteration order into a new array, which is stored even
     * when empty. Three values from info.a() are then added under their own keys.
     */
    public static void a(JSONObject jsonObject, a_2.a info) {
        com.iab.omid.library.vungle.b.c rect = info.a();
        JSONArray jsonArrayVisibility = new JSONArray();
        Iterator<String> iterator = info.b().iterator();
        while (iterator.hasNext()) {
            jsonArrayVisibility.put((String) iterator.next());
        }

        try {
            jsonObject.put(CommonUtils.decodeConstant(""), jsonArrayVisibility);
            jsonObject.put(CommonUtils.decodeConstant(""), rect.b());
            jsonObject.put(CommonUtils.decodeConstant(""), rect.c());
            jsonObject.put(CommonUtils.decodeConstant(""), rect.d());
        } catch (JSONException e) {
            c.a(CommonUtils.decodeConstant(""), e);
        }
    }

    public static void a(JSONObject jsonObject, String value) {
        try {
            jsonObject.put(CommonUtils.decodeConstant(""), value);
        } catch (JSONException e) {
            c.a(CommonUtils.decodeConstant(""), e);
        }
    }

    public static void a(JSONObject jsonObject, String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            c.a(CommonUtils.decodeConstant("") + key + CommonUtils.decodeConstant(""), e);
        }
    }

    /**
     * Creates the array under a fixed key on first use and appends to it afterwards. optJSONArray
     * also returns null for a non-array value, which is then replaced by a new array; duplicates
     * are appended again.
     */
    public static void a(JSONObject jsonObject, JSONObject sessionJson) {

        JSONArray array;
        try {
            array = jsonObject.optJSONArray(CommonUtils.decodeConstant(""));
            if (array == null) {
                array = new JSONArray();
                jsonObject.put(CommonUtils.decodeConstant(""), array);
            }

            array.put(sessionJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares only null-ness and length; e() and f() check the elements.
     */
    private static boolean a(JSONArray left, JSONArray right) {
        if (null == left && null == right) {
            return true;
        } else if (null != left && null != right) {
            return left.length() == right.length();
        } else {
            return false;
        }
    }

    /**
     * The second argument is stored as the value under a fixed key, not used as a key.
     */
    public static void b(JSONObject jsonObject, String key) {
        try {
            jsonObject.put(CommonUtils.decodeConstant(""), key);
        } catch (JSONException e) {
            c.a(CommonUtils.decodeConstant(""), e);

        }


    }

    /**
     * Converts the display's real size, e.g. 1080 by 2400 px at density 3.0 gives 360 by 800 dp.
     */
    private static a b(JSONObject jsonObject) {
        float widthInDp = 0.0f;
        float heightInDp = 0.0f;
        if (b != null) {
            Point point = new Point(0, 0);
            b.getDefaultDisplay().getRealSize(point);
            widthInDp = a(point.x);
            heightInDp = a(point.y);
        }

        return new a(widthInDp, heightInDp);
    }

    private static boolean c(JSONObject leftONObject, JSONObject rightONObject) {

        for (String key : c_3) {
            // optDouble returns NaN for a missing or non-numeric value, and NaN never equals
            // itself. Such a key therefore makes the objects unequal even when both lack it.
            if (leftONObject.optDouble(key) != rightONObject.optDouble(key)) {
                return false;
            }
        }

        return true;
    }

    private static boolean d(JSONObject leftONObject, JSONObject rightONObject) {
        // A missing string counts as empty on both sides, so absent and empty compare equal.
        return leftONObject.optString(CommonUtils.decodeConstant(""), "").equals(rightONObject.optString(CommonUtils.decodeConstant(""), ""));
    }

    private static boolean e(JSONObject leftONObject, JSONObject rightONObject) {
        JSONArray leftJsonArray = leftONObject.optJSONArray(CommonUtils.decodeConstant(""));
        JSONArray rightJsonArray = rightONObject.optJSONArray(CommonUtils.decodeConstant(""));

        if (leftJsonArray == null && rightJsonArray == null) {
            return true;
        } else if (!a(leftJsonArray, rightJsonArray)) {
            return false;
        } else {
            // Arrays match only when they hold the same strings in the same order; an array
            // present on one side only fails in a().
            for (int i = 0; i < leftJsonArray.length(); i++) {
                if (!leftJsonArray.optString(i, "").equals(rightJsonArray.optString(i, ""))) {
                    return false;
                }
            }

            return true;
        }
    }

    private static boolean f(JSONObject leftONObject, JSONObject rightONObject) {
        JSONArray leftJsonArray = leftONObject.optJSONArray(CommonUtils.decodeConstant(""));
        JSONArray rightJsonArray = rightONObject.optJSONArray(CommonUtils.decodeConstant(""));

        if (leftJsonArray == null && rightJsonArray == null) {
            return true;
        } else if (!a(leftJsonArray, rightJsonArray)) {
            return false;
        } else {
            for (int i = 0; i < leftJsonArray.length(); i++) {
                // optJSONObject returns null for non-object elements, and b() treats two nulls as
                // equal and a single null as a mismatch.
                JSONObject left = leftJsonArray.optJSONObject(i);
                JSONObject right = rightJsonArray.optJSONObject(i);
                if (!b(left, right)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Both null is equal and one null is not. Otherwise the four checks run in order and stop at
     * the first mismatch.
     */
    public static boolean b(@NonNull JSONObject left, @Nullable JSONObject right) {
        if (null == left && null == right) {
            return true;
        } else if (null != left && null != right) {
            return c(left, right) && d(left, right) && e(left, right) && f(left, right);
        } else {
            return false;
        }
    }

    public static class a {
        public final float a;
        public final float b;

        public a(float width, float height) {
            this.a = width;
            this.b = height;
        }
    }
}
