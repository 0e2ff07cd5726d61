/*
 * Helpers that convert pixel values to density-independent units, build and update JSON objects
 * describing view geometry and state, and compare two such objects field by field. Static field a
 * holds the display density; it is set from system resources at class load and replaced by
 * a(Context), which also stores the WindowManager used to read the real screen size. The equality
 * check b(JSONObject, JSONObject) combines the private comparators c, e, d, f and g, recursing
 * through g into nested child objects. JSON errors are caught and passed to c.a or printed, so
 * callers get a possibly partial object rather than an exception.
 */
package com.iab.omid.library.bytedance2.d;

import app.db.util.CommonUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iab.omid.library.bytedance2.walking.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class b {

    /**
     * Pixels per density-independent unit; every pixel conversion divides by it.
     */
    public static float a;
    /**
     * The four keys that c(JSONObject, JSONObject) compares numerically.
     */
    private static String[] c_3 = {CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("")};
    private static WindowManager b;

    static {
        a = Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Example: with density 2.0, 300 px becomes 150.0.
     */
    public static float a(int px) {
        return px / a;
    }

    /**
     * Stores x, y, w and h in that order, each converted from pixels by a(int).
     */
    public static JSONObject a(int x, int y, int w, int h) {
        JSONObject rect = new JSONObject();

        try {
            rect.put(CommonUtils.decodeConstant(""), a(x));
            rect.put(CommonUtils.decodeConstant(""), a(y));
            rect.put(CommonUtils.decodeConstant(""), a(w));
            rect.put(CommonUtils.decodeConstant(""), a(h));
        } catch (JSONException je) {
            c.a(CommonUtils.decodeConstant(""), je);
        }

        return rect;
    }

    /**
     * A null context leaves the density and the WindowManager as they were.
     */
    public static void a(Context context) {
        if (context != null) {
            a = context.getResources().getDisplayMetrics().density;
            b = (WindowManager) context.getSystemService(CommonUtils.decodeConstant(""));
        }
    }

    /**
     * Adds the screen width and height, in density-independent units, to json; both are 0 when no
     * WindowManager has been set.
     */
    public static void a(JSONObject json) {
        a size = b(json);
        try {
            json.put(CommonUtils.decodeConstant(""), size.a);
            json.put(CommonUtils.decodeConstant(""), size.b);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the component strings from state.b() as an array, plus three values from the view
     * state returned by state.a().
     */
    public static void a(JSONObject json, a_2.a state) {
        com.iab.omid.library.bytedance2.b.c viewState = state.a();

        JSONArray componentHistory = new JSONArray();
        for (String component : state.b()) {
            componentHistory.put(component);
        }
        try {
            json.put(CommonUtils.decodeConstant(""), componentHistory);
            json.put(CommonUtils.decodeConstant(""), viewState.b());
            json.put(CommonUtils.decodeConstant(""), viewState.c());
            json.put(CommonUtils.decodeConstant(""), viewState.d());
        } catch (JSONException je) {
            c.a(CommonUtils.decodeConstant(""), je);
        }

    }

    /**
     * Appends item to the array under a decoded key, first creating and storing the array if json
     * has none there.
     */
    public static void a(JSONObject json, JSONObject item) {
        try {
            JSONArray array = json.optJSONArray(CommonUtils.decodeConstant(""));
            if (array == null) {
                array = new JSONArray();
                json.put(CommonUtils.decodeConstant(""), array);
            }
            array.put(item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static boolean c(JSONObject json, JSONObject other) {
        for (String str : c_3) {
            // optDouble returns NaN for a missing or non-numeric key, and NaN never equals NaN, so
            // a key absent from both objects makes them unequal.
            if (!(json.optDouble(str) == other.optDouble(str))) {
                return false;
            }
        }
        return true;
    }

    private static boolean d(JSONObject json, JSONObject other) {
        return (json.optBoolean(CommonUtils.decodeConstant("")) == other.optBoolean(CommonUtils.decodeConstant(""))) == true;
    }

    private static boolean e(JSONObject json, JSONObject other) {
        return json.optString(CommonUtils.decodeConstant(""), "").equals(other.optString(CommonUtils.decodeConstant(""), ""));
    }

    /**
     * Only presence and length are compared here: both null counts as equal, one null as unequal.
     */
    private static boolean a(JSONArray array, JSONArray other) {
        boolean result = true;
        if (array == null && other == null) {
            return true;
        }
        if (array == null || other == null) {
            return false;
        }
        if (array.length() != other.length()) {
            result = false;
        }
        return result;
    }

    /**
     * Compares two string arrays element by element; optString reads a non-string element in its
     * string form.
     */
    private static boolean f(JSONObject json, JSONObject other) {
        JSONArray array = json.optJSONArray(CommonUtils.decodeConstant(""));
        JSONArray otherArray = other.optJSONArray(CommonUtils.decodeConstant(""));
        if (array == null && otherArray == null) {
            return true;
        }
        if (!a(array, otherArray)) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            if (!array.optString(i, "").equals(otherArray.optString(i, ""))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares child arrays element by element with b(JSONObject, JSONObject), so nested objects
     * are checked to any depth.
     */
    private static boolean g(JSONObject json, JSONObject other) {
        JSONArray array = json.optJSONArray(CommonUtils.decodeConstant(""));
        JSONArray otherArray = other.optJSONArray(CommonUtils.decodeConstant(""));
        if (array == null && otherArray == null) {
            return true;
        }
        if (!a(array, otherArray)) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            if (!b(array.optJSONObject(i), otherArray.optJSONObject(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * getRealSize gives the full display size, and both axes are converted with a(int).
     */
    private static a b(JSONObject json) {
        float width;
        float height = 0.0f;
        if (b != null) {
            Point point = new Point(0, 0);
            b.getDefaultDisplay().getRealSize(point);
            width = a(point.x);
            height = a(point.y);
        } else {
            width = 0.0f;
        }
        return new a(width, height);
    }

    /**
     * Immutable pair of width a and height b, returned by b(JSONObject).
     */
    public static class a {
        public final float a;
        public final float b;

        public a(float w, float h) {
            this.a = w;
            this.b = h;
        }
    }

    public static void a(JSONObject json, Boolean bool) {
        try {
            json.put(CommonUtils.decodeConstant(""), bool);
        } catch (JSONException e) {
            c.a(CommonUtils.decodeConstant(""), e);
        }
    }

    /**
     * Two nulls are equal and one null is unequal; otherwise the objects must match in the four
     * numeric keys, a string key, a boolean key, a string array and a child array, checked in that
     * order, with the first mismatch returning false.
     */
    public static boolean b(@NonNull JSONObject obj1, @Nullable JSONObject obj2) {
        if (obj1 != null && obj2 == null) {
            return false;
        } else if (obj1 == null && obj2 != null) {
            return false;
        } else if (obj1 == null) {
            return true;
        }

        //then compare

        if (!c(obj1, obj2)) {
            return false;
        }

        if (!e(obj1, obj2)) {
            return false;
        }

        if (!d(obj1, obj2)) {
            return false;
        }

        if (!f(obj1, obj2)) {
            return false;
        }

        if (!g(obj1, obj2)) {
            return false;
        }

        return true;
    }

    public static void a(JSONObject json, String str) {
        try {
            json.put(CommonUtils.decodeConstant(""), str);
        } catch (JSONException e) {
            c.a(CommonUtils.decodeConstant(""), e);
        }
    }

    public static void b(JSONObject json, String string) {
        try {
            json.put(CommonUtils.decodeConstant(""), string);
        } catch (JSONException e) {
            c.a(CommonUtils.decodeConstant(""), e);
        }
    }

    /**
     * Puts obj under the given key; a JSONException is passed to c.a with a message built around
     * the key instead of being rethrown.
     */
    public static void a(JSONObject json, String string, Object obj) {
        try {
            json.put(string, obj);
        } catch (JSONException e) {
            c.a(CommonUtils.decodeConstant("") + string + CommonUtils.decodeConstant(""), e);
        }
    }

}
