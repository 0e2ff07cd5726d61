/*
 * Singleton that turns calls into JavaScript run inside a WebView by loading script URLs. Most
 * public methods pick a command name and arguments and pass them to the varargs a(WebView, String,
 * Object...), which builds the script text, serializes the arguments with a(StringBuilder,
 * Object[]), and hands the text to a(WebView, StringBuilder). That method runs loadUrl on the
 * WebView's handler thread, directly if the caller is already on it or no handler exists. A null
 * WebView is not loaded; the command name is passed to the d.c handler instead.
 */
package com.iab.omid.library.bytedance2.b;

import app.db.util.CommonUtils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.iab.omid.library.bytedance2.adsession.ErrorType;

import org.json.JSONObject;

public class e {

    private static e a = new e();

    private e() {

    }

    public static final e a() {
        return a;
    }

    public void a(WebView webView) {
        a(webView, CommonUtils.decodeConstant(""), new Object[0]);
    }

    public void b(WebView webView) {
        a(webView, CommonUtils.decodeConstant(""), new Object[0]);
    }

    public void b(WebView webView, String value) {
        a(webView, CommonUtils.decodeConstant(""), new Object[]{value});
    }

    public void c(WebView webView) {
        a(webView, CommonUtils.decodeConstant(""), new Object[0]);
    }

    public void c(WebView webView, String value) {
        a(webView, CommonUtils.decodeConstant(""), new Object[]{value});
    }

    public void a(WebView webView, JSONObject value) {
        a(webView, CommonUtils.decodeConstant(""), new Object[]{value});
    }

    /**
     * The float is passed as a single varargs element, boxed to Float, so it is appended unquoted.
     */
    public void a(WebView webView, float value) {
        a(webView, CommonUtils.decodeConstant(""), value);
    }

    public void b(WebView webView, @NonNull JSONObject json) {
        a(webView, CommonUtils.decodeConstant(""), new Object[]{json});
    }

    /**
     * Returns false without loading when webView is null or script is null or empty; otherwise
     * loads the decoded prefix plus script and returns true.
     */
    public boolean a(WebView webView, String script) {
        if (webView == null || TextUtils.isEmpty(script)) {
            return false;
        }

        webView.loadUrl(CommonUtils.decodeConstant("") + script);

        return true;
    }

    public void a(WebView webView, String type, Object... args) {
        if (webView != null) {
            // The initial capacity of 128 only sizes the buffer; longer scripts grow it.
            StringBuilder builder = new StringBuilder(128);
            builder.append(CommonUtils.decodeConstant(""));
            builder.append(type);
            builder.append(CommonUtils.decodeConstant(""));
            a(builder, args);
            builder.append(CommonUtils.decodeConstant(""));
            a(webView, builder);
        } else {
            com.iab.omid.library.bytedance2.d.c.a(CommonUtils.decodeConstant("") + type);
        }
    }

    public void a(final WebView webView, final StringBuilder script) {
        final String scriptString = script.toString();
        Handler handler = webView.getHandler();

        // With no handler, or when already on the handler's looper, load immediately; otherwise
        // post so loadUrl runs on the WebView's thread.
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            webView.loadUrl(scriptString);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(scriptString);
                }
            });
        }
    }

    /**
     * Serializes args as a separated list: null becomes an empty quoted string, non-String objects
     * are appended unquoted through their toString (a JSONObject as JSON text, numbers as digits),
     * and Strings are quoted unless they start with the decoded prefix. Example: args {"x", 2,
     * null} writes "x", 2 and "", each followed by the separator. Null or empty args append
     * nothing.
     */
    public void a(StringBuilder builder, Object[] args) {
        if (args != null && args.length > 0) {
            for (Object o : args) {
                if (o == null) {
                    builder.append('"');
                    builder.append('"');
                } else {
                    if (!(o instanceof String)) {
                        builder.append(o);
                    } else {
                        String str = o.toString();

                        // Strings with this prefix are appended unquoted
                        if (!str.startsWith(CommonUtils.decodeConstant(""))) {
                            builder.append('"');
                            builder.append(str);
                            builder.append('"');
                        } else {
                            builder.append(str);
                        }
                    }
                }

                builder.append(CommonUtils.decodeConstant(""));
            }

            // Cuts one character off the end, after the separator appended following the last
            // argument; this runs only when at least one argument was written.
            builder.setLength(builder.length() - 1);
        }
    }

    /**
     * With data present, both e and data are sent; otherwise only e is sent, under a different
     * command name.
     */
    public void a(WebView webView, String e, JSONObject data) {
        if (data != null) {
            a(webView, CommonUtils.decodeConstant(""), e, data);
        } else {
            a(webView, CommonUtils.decodeConstant(""), new Object[]{e});
        }
    }

    public void a(WebView webView, String e, JSONObject arg1, JSONObject arg2, JSONObject arg3) {
        a(webView, CommonUtils.decodeConstant(""), e, arg1, arg2, arg3);
    }

    public void a(WebView webView, ErrorType error, String message) {
        a(webView, CommonUtils.decodeConstant(""), error.toString(), message);
    }

    /**
     * Builds the script by replacing two decoded markers with key and value, then loads it through
     * the boolean a method; nothing is loaded when key is null or value is null or empty.
     */
    public void a(WebView webView, String key, String value) {
        if (key != null && !TextUtils.isEmpty(value)) {
            String script = CommonUtils.decodeConstant("").replace(CommonUtils.decodeConstant(""), key);
            a(webView, script.replace(CommonUtils.decodeConstant(""), value));
        }
    }
}
