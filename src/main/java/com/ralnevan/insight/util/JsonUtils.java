/*
 * Helpers for reading and reshaping org.json values. The path readers share getObjectByPath, which
 * walks every key but the last through nested objects; each reader then reads the last key from
 * the object it returns, logs the result through Logger, and falls back to a default or null when
 * the walk fails. The other methods trim arrays, copy objects into maps, merge missing keys and
 * test for emptiness.
 */
package com.ralnevan.insight.util;

import static app.db.util.CommonUtils.decodeConstant;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Keeps the first N and last M elements. For length 10, N=2, M=3: the first loop takes indices
     * 0 and 1, the second maps i=2,3,4 to 10-(5-i) = 7,8,9. When the array already fits, the same
     * instance is returned, not a copy.
     */
    public static JSONArray keepHeadAndTail(int N, int M, JSONArray array) {
        if (array.length() <= N + M) {
            return array;
        }
        JSONArray ret = new JSONArray();
        int i;
        for (i = 0; i < N; i++) {
            ret.put(array.opt(i));
        }
        for (; i < M + N; i++) {
            ret.put(array.opt(array.length() - (M + N - i)));
        }
        return ret;
    }

    /**
     * Shallow: nested objects and arrays stay as JSONObject and JSONArray values, and explicit
     * JSON nulls stay as JSONObject.NULL.
     */
    public static HashMap<String, Object> toMap(JSONObject jsonObject) {
        HashMap<String, Object> map = new HashMap<>();
        if (jsonObject == null) {
            return map;
        }
        for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
            String key = iter.next();
            Object value = jsonObject.opt(key);
            map.put(key, value);
        }
        return map;
    }

    /**
     * Keys already in base win; only absent ones are copied from add, by reference. add.keys()
     * runs before the try, so a null add throws, while a failure inside the loop only stops the
     * merge, keeping the keys copied so far.
     */
    public static void mergeMissingKeys(JSONObject base, JSONObject add) {
        Iterator<String> iterator = add.keys();
        try {
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (!base.has(key)) {
                    base.put(key, add.opt(key));
                }
            }
        } catch (Throwable e) {
            //nothing
        }
    }

    public static boolean isEmptyArray(JSONArray array) {
        return array == null || array.length() == 0;
    }

    public static boolean isEmptyObject(JSONObject object) {
        return object == null || object.length() == 0;
    }

    /**
     * Also true when field is missing or holds something other than an array, since optJSONArray
     * then returns null.
     */
    public static boolean isEmptyField(JSONObject object, String field) {
        return isEmptyObject(object) || isEmptyArray(object.optJSONArray(field));
    }

    @Nullable
    public static JSONArray toJsonArray(@Nullable String[] string) {
        if (string == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (String s : string) {
            jsonArray.put(s);
        }
        return jsonArray;
    }

    /**
     * Returns defValue when the path breaks, and optInt returns it too when the last key is absent
     * or can't be read as an int.
     */
    public static int optIntByPath(@Nullable JSONObject jsonObject, int defValue, String... keys) {
        JSONObject o = getObjectByPath(jsonObject, keys);
        if (o == null) {
            return defValue;
        }
        int value = o.optInt(keys[keys.length - 1], defValue);
        Logger.logDebugValue(decodeConstant(""), decodeConstant("") + keys[keys.length - 1] + decodeConstant("") + value);
        return value;
    }

    @Nullable
    public static JSONArray optJsonArrayByPath(@Nullable JSONObject jsonObject, String... keys) {
        JSONObject o = getObjectByPath(jsonObject, keys);
        if (o == null) {
            return null;
        }
        // Null both when the path breaks and when the last value is missing or not an array.
        JSONArray value = o.optJSONArray(keys[keys.length - 1]);
        Logger.logDebugValue(decodeConstant(""), decodeConstant("") + keys[keys.length - 1] + decodeConstant("") + value);
        return value;
    }

    @Nullable
    public static JSONObject getObjectByPath(@Nullable JSONObject jsonObject, String... keys) {
        if (jsonObject == null) {
            Logger.logDebugError(decodeConstant(""), decodeConstant(""), new RuntimeException());
            return null;
        }
        for (int i = 0; i < keys.length - 1; i++) {
            jsonObject = jsonObject.optJSONObject(keys[i]);
            if (jsonObject == null) {
                Logger.logDebugValue(decodeConstant(""), decodeConstant("") + keys[i]);
                return null;
            }
        }
        return jsonObject;
    }

    @Nullable
    public static String optStringByPath(@Nullable JSONObject jsonObject, String... keys) {
        JSONObject o = getObjectByPath(jsonObject, keys);
        if (o == null) {
            return null;
        }
        // optString gives an empty string for a missing key, so null from this method means only
        // that the path broke.
        String value = o.optString(keys[keys.length - 1]);
        Logger.logDebugValue(decodeConstant(""), decodeConstant("") + keys[keys.length - 1] + decodeConstant("") + value);
        return value;
    }
}
