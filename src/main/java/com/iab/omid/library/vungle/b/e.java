/*
 * Singleton that turns calls into script strings and runs them in a WebView through loadUrl. Most
 * public methods pick a call name and arguments and pass them to a(WebView, String, Object...).
 * That method assembles the text with a(StringBuilder, Object[]) and hands it to a(WebView,
 * StringBuilder), which dispatches it on the WebView's thread. a(WebView, String) instead loads a
 * prefixed script directly. A null WebView is logged rather than thrown.
 */
package com.iab.omid.library.vungle.b;

import app.db.util.CommonUtils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.iab.omid.library.vungle.adsession.ErrorType;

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

    public void a(WebView webView, float value) {
        a(webView, CommonUtils.decodeConstant(""), Float.valueOf(value));
    }

    public void a(WebView webView, ErrorType errorType, String message) {
        a(webView, CommonUtils.decodeConstant(""), errorType.toString(), message);
    }

    /**
     * Does nothing when first is null or second is empty; otherwise it substitutes both into a
     * template and loads the result directly on the calling thread.
     */
    public void a(WebView webView, String first, String second) {
        if (first != null && !TextUtils.isEmpty(second)) {
            a(webView, CommonUtils.decodeConstant("").replace(CommonUtils.decodeConstant(""), first).replace(CommonUtils.decodeConstant(""), second));
        }
    }

    /**
     * A null json switches to a different call that carries only the value.
     */
    public void a(WebView webView, String value, JSONObject json) {
        if (json != null) {
            a(webView, CommonUtils.decodeConstant(""), value, json);
        } else {
            a(webView, CommonUtils.decodeConstant(""), new Object[]{value});
        }
    }

    public void a(WebView webView, String value, JSONObject json, JSONObject json2, JSONObject json3) {
        a(webView, CommonUtils.decodeConstant(""), value, json, json2, json3);
    }

    /**
     * Appends a fixed prefix, the method name, a fixed opener, the formatted arguments and a fixed
     * closer into a builder that starts at capacity 128 and grows as needed.
     */
    public void a(WebView webView, String method, Object... args) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append(CommonUtils.decodeConstant(""));
            sb.append(method);
            sb.append(CommonUtils.decodeConstant(""));
            a(sb, args);
            sb.append(CommonUtils.decodeConstant(""));
            a(webView, sb);
            return;
        }
        com.iab.omid.library.vungle.d.c.a(CommonUtils.decodeConstant("") + method);
    }

    public void a(WebView webView, final StringBuilder sb) {
        final String script = sb.toString();
        // getHandler returns null when the view is not attached; then, as on the view's own
        // thread, loadUrl runs at once instead of being posted.
        Handler handler = webView.getHandler();
        // Load on the WebView's own thread when called from another one
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            webView.loadUrl(script);
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(script);
            }
        });
    }

    public void a(WebView webView, JSONObject json) {
        a(webView, CommonUtils.decodeConstant(""), new Object[]{json});
    }

    /**
     * For example, args {"id", null, 2} append the quoted id, then two quote characters for null,
     * then 2 through its toString, each followed by the separator; setLength then removes exactly
     * one trailing character. Strings that start with the checked prefix go in unquoted. Null or
     * empty args append nothing.
     */
    public void a(StringBuilder sb, Object[] args) {
        if (args != null && args.length > 0) {
            for (Object arg : args) {
                if (arg == null) {
                    sb.append('\"');
                    sb.append('\"');
                } else if (arg instanceof String) {
                    String text = arg.toString();
                    if (text.startsWith(CommonUtils.decodeConstant(""))) {
                        sb.append(text);
                    } else {
                        sb.append('\"');
                        sb.append(text);
                        sb.append('\"');
                    }
                } else {
                    sb.append(arg);
                }

                sb.append(CommonUtils.decodeConstant(""));
            }
            // Drop the trailing separator
            sb.setLength(sb.length() - 1);
        }
    }

    /**
     * Returns false without loading when view is null or script is empty. Unlike the builder path,
     * it does not switch threads.
     */
    public boolean a(WebView view, String script) {
        if (view != null && !TextUtils.isEmpty(script)) {
            view.loadUrl(new StringBuilder(String.valueOf(CommonUtils.decodeConstant(""))).append(script).toString());
            return true;
        }
        return false;
    }

    public void b(WebView webView) {
        a(webView, CommonUtils.decodeConstant(""), new Object[0]);
    }

    public void b(WebView webView, String value) {
        a(webView, CommonUtils.decodeConstant(""), new Object[]{value});
    }

    public void b(WebView webView, @NonNull JSONObject json) {
        a(webView, CommonUtils.decodeConstant(""), new Object[]{json});
    }

    public void c(WebView webView) {
        a(webView, CommonUtils.decodeConstant(""), new Object[0]);
    }

    public void c(WebView webView, String value) {
        a(webView, CommonUtils.decodeConstant(""), new Object[]{value});
    }
}
