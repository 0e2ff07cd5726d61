/*
 * Singleton that drives JavaScript in a WebView. Each command helper packs its arguments into an
 * Object array and hands them, with a constant command name, to a(WebView, String, Object...).
 * That method builds a call string from constant prefix and suffix parts, the name, and the
 * formatted arguments, then loads it through a(WebView, StringBuilder). c(WebView, String) instead
 * loads a constant prefix plus raw text directly, without any argument formatting.
 */
package com.iab.omid.library.applovin.internal;

import app.db.util.CommonUtils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.iab.omid.library.applovin.adsession.ErrorType;

import org.json.JSONObject;

public class g {

    /**
     * Created eagerly when the class loads; the private constructor leaves this as the only
     * instance, returned by a().
     */
    private static g a = new g();

    private g() {
    }

    public static final g a() {
        return a;
    }

    public void a(WebView webView) {
        Object[] objArr = new Object[0];
        a(webView, CommonUtils.decodeConstant(""), objArr);
    }

    public void a(WebView webView, float f) {
        Object[] objArr = {Float.valueOf(f)};
        a(webView, CommonUtils.decodeConstant(""), objArr);
    }

    public void a(WebView webView, ErrorType errorType, String str) {
        Object[] objArr = {errorType.toString(), str};
        a(webView, CommonUtils.decodeConstant(""), objArr);
    }

    public void a(WebView webView, String str) {
        Object[] objArr = {str};
        a(webView, CommonUtils.decodeConstant(""), objArr);
    }

    public void a(WebView webView, String str, String str2) {
        // Nothing is loaded when the first string is null or the second is null or empty.
        // Otherwise both are substituted into a constant template by two replace calls, and the
        // result goes to c(WebView, String).
        if (str != null && !TextUtils.isEmpty(str2)) {
            c(webView, CommonUtils.decodeConstant("")
                    .replace(CommonUtils.decodeConstant(""), str).replace(CommonUtils.decodeConstant(""), str2));
        }
    }

    public void a(WebView webView, String str, JSONObject jSONObject) {
        if (jSONObject != null) {
            Object[] objArr = {str, jSONObject};
            a(webView, CommonUtils.decodeConstant(""), objArr);
            return;
        }
        // Without a JSON object, only the first string is passed, so the command receives one
        // argument instead of two.
        Object[] objArr2 = {str};
        a(webView, CommonUtils.decodeConstant(""), objArr2);
    }

    public void a(WebView webView, String str, JSONObject jSONObject, JSONObject jSONObject2, JSONObject jSONObject3) {
        Object[] objArr = {str, jSONObject, jSONObject2, jSONObject3};
        a(webView, CommonUtils.decodeConstant(""), objArr);
    }

    public void a(WebView webView, String str, Object... objArr) {
        // A null WebView builds no script; the command name is only sent to the logger.
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append(CommonUtils.decodeConstant(""));
            sb.append(str);
            sb.append(CommonUtils.decodeConstant(""));
            a(sb, objArr);
            sb.append(CommonUtils.decodeConstant(""));
            a(webView, sb);
            return;
        }
        com.iab.omid.library.applovin.utils.d.a(CommonUtils.decodeConstant("") + str);
    }

    // Loads the script on the view's own thread when called from another one.
    public void a(final WebView webView, StringBuilder sb) {
        final String script = sb.toString();
        Handler handler = webView.getHandler();
        // With no handler, or when the caller already runs on the view's looper, the script loads
        // synchronously on the current thread.
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            webView.loadUrl(script);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(script);
                }
            });
        }
    }

    public void a(WebView webView, JSONObject jSONObject) {
        Object[] objArr = {jSONObject};
        a(webView, CommonUtils.decodeConstant(""), objArr);
    }

    // Appends the arguments comma-free joined by the separator; strings are quoted unless they carry the raw prefix.
    public void a(StringBuilder sb, Object[] objArr) {
        // A null or empty array appends nothing, so no separator is removed afterwards.
        if (objArr != null && objArr.length > 0) {
            for (Object obj : objArr) {
                if (obj == null) {
                    // A null argument becomes an empty quoted string.
                    sb.append('"');
                    sb.append('"');
                } else if (obj instanceof String) {
                    String value = obj.toString();
                    if (value.startsWith(CommonUtils.decodeConstant(""))) {
                        sb.append(value);
                    } else {
                        sb.append('"');
                        sb.append(value);
                        sb.append('"');
                    }
                } else {
                    // Non-string arguments such as Float or JSONObject are appended through their
                    // toString, so JSON objects appear inline as literals rather than quoted text.
                    sb.append(obj);
                }
                // Every argument, including the last, is followed by the separator; the removal
                // after the loop takes off exactly one character.
                sb.append(CommonUtils.decodeConstant(""));
            }
            // Drops the trailing separator.
            sb.setLength(sb.length() - 1);
        }
    }

    public void b(WebView webView) {
        Object[] objArr = new Object[0];
        a(webView, CommonUtils.decodeConstant(""), objArr);
    }

    public void b(WebView webView, String str) {
        Object[] objArr = {str};
        a(webView, CommonUtils.decodeConstant(""), objArr);
    }

    public void b(WebView webView, @NonNull JSONObject jSONObject) {
        Object[] objArr = {jSONObject};
        a(webView, CommonUtils.decodeConstant(""), objArr);
    }

    public void c(WebView webView) {
        Object[] objArr = new Object[0];
        a(webView, CommonUtils.decodeConstant(""), objArr);
    }

    public void c(WebView webView, @NonNull JSONObject jSONObject) {
        Object[] objArr = {jSONObject};
        a(webView, CommonUtils.decodeConstant(""), objArr);
    }

    public boolean c(WebView webView, String str) {
        // Returns false without loading for a null view or empty text. Unlike a(WebView,
        // StringBuilder), this calls loadUrl directly on the current thread.
        if (webView == null || TextUtils.isEmpty(str)) {
            return false;
        }
        webView.loadUrl(CommonUtils.decodeConstant("") + str);
        return true;
    }
}
