/*
 * Sends JavaScript commands to a WebView through loadUrl, using one eagerly created singleton.
 * Each public wrapper packs its values into an Object array with a decoded command name and hands
 * them to a(WebView, String, Object...). That method builds the call text into a StringBuilder,
 * serializes the arguments with a(StringBuilder, Object[]), and dispatches through a(WebView,
 * StringBuilder). The dispatch switches to the WebView's handler thread when needed. c(WebView,
 * String) is a separate path that loads a script at once on the calling thread.
 */
package com.iab.omid.library.ironsrc.internal;

import app.db.util.CommonUtils;

import com.iab.omid.library.ironsrc.utils.d;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.iab.omid.library.ironsrc.adsession.ErrorType;

import org.json.JSONObject;

/**
 * 实现WebView与Java代码交互
 */
public class g {
    /**
     * The instance is created when the class loads, and the private constructor stops any other
     * instance from being made.
     */
    private static g a = new g();

    private g() {
    }

    public static final g a() {
        return a;
    }

    /**
     * Null becomes two quote characters. A String starting with the decoded prefix goes in
     * unchanged and any other String is wrapped in quotes. Other objects go in through
     * append(Object), so JSONObject and Float appear unquoted. A decoded separator follows every
     * argument, then one final character is cut. For {null, 5} the builder gets "" plus separator,
     * then 5 plus separator, minus the last char. A null or empty array leaves the builder
     * untouched.
     */
    public void a(StringBuilder builder, Object[] args) {
        if (args != null) {
            int count;
            if (args.length > 0) {
                int i;
                count = args.length;
                for (i = 0; i < count; ++i) {
                    Object object;
                    if ((object = args[i]) == null) {
                        builder.append('\"').append('\"');
                    } else if (object instanceof String) {
                        String text = object.toString();
                        if (text.startsWith(CommonUtils.decodeConstant(""))) {
                            builder.append(text);
                        } else {
                            builder.append('\"').append(text).append('\"');
                        }
                    } else {
                        builder.append(object);
                    }
                    builder.append(CommonUtils.decodeConstant(""));
                }
                count = builder.length() - 1;
                builder.setLength(count);
            }
        }
    }

    /**
     * The template's two placeholders are replaced with the two values. The value may be empty but
     * not null, while the second must be non-empty, or nothing is sent.
     */
    public void a(WebView webView, String value, String secondValue) {
        if (value != null && !TextUtils.isEmpty(secondValue)) {
            this.c(webView, CommonUtils.decodeConstant("")
                    .replace(CommonUtils.decodeConstant(""), value)
                    .replace(CommonUtils.decodeConstant(""), secondValue));
        }
    }

    /**
     * With an empty array, the argument step appends and trims nothing, so only the name and the
     * decoded wrapping are sent.
     */
    public void a(WebView webView) {
        Object[] args = new Object[]{};
        String name = CommonUtils.decodeConstant("");
        this.a(webView, name, args);
    }

    public void b(WebView webView) {
        Object[] args = new Object[]{};
        String name = CommonUtils.decodeConstant("");
        this.a(webView, name, args);
    }

    public void a(WebView webView, String value, JSONObject first, JSONObject second, JSONObject third) {
        Object[] args = new Object[]{value, first, second, third};
        String name = CommonUtils.decodeConstant("");
        this.a(webView, name, args);
    }

    public void b(WebView webView, @NonNull JSONObject json) {
        Object[] args = new Object[]{json};
        String name = CommonUtils.decodeConstant("");
        this.a(webView, name, args);
    }

    /**
     * The URL is read from the builder before posting, so later changes to the builder don't reach
     * the posted Runnable. A null handler, or a call already on the view's looper, loads
     * synchronously on the current thread.
     */
    public void a(WebView webView, StringBuilder builder) {
        String url = builder.toString();
        Handler handler = webView.getHandler();
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    webView.loadUrl(url);
                }
            });
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Returns false without loading for a null WebView or an empty script. Unlike the command
     * path, it does not switch to the view's thread.
     */
    public boolean c(WebView webView, String script) {
        if (webView == null || TextUtils.isEmpty(script)) {
            return false;
        }
        webView.loadUrl(new StringBuilder(CommonUtils.decodeConstant("")).append(script).toString());
        return true;
    }

    /**
     * A null WebView is not an error here: the command name is put into a message for d.a and
     * nothing is loaded.
     */
    public void a(WebView webView, String name, Object... args) {
        if (webView != null) {
            StringBuilder builder = new StringBuilder(128);
            builder.append(CommonUtils.decodeConstant("")).append(name).append(CommonUtils.decodeConstant(""));
            this.a(builder, args);
            builder.append(CommonUtils.decodeConstant(""));
            this.a(webView, builder);
        } else {
            StringBuilder message = new StringBuilder(CommonUtils.decodeConstant(""));
            message.append(name);
            d.a(message.toString());
        }
    }

    public void c(WebView webView, @NonNull JSONObject json) {
        Object[] args = new Object[]{json};
        String name = CommonUtils.decodeConstant("");
        this.a(webView, name, args);
    }

    /**
     * The error type goes in as a String, so it is quoted like the message unless it starts with
     * the decoded prefix.
     */
    public void a(WebView webView, ErrorType errorType, String message) {
        Object[] args = new Object[]{errorType.toString(), message};
        String name = CommonUtils.decodeConstant("");
        this.a(webView, name, args);
    }

    /**
     * The float is boxed into the array and written unquoted through its toString form.
     */
    public void a(WebView webView, float f) {
        Object[] args = new Object[]{f};
        String name = CommonUtils.decodeConstant("");
        this.a(webView, name, args);
    }

    public void a(WebView webView, JSONObject json) {
        Object[] args = new Object[]{json};
        String name = CommonUtils.decodeConstant("");
        this.a(webView, name, args);
    }

    public void a(WebView webView, String value) {
        Object[] args = new Object[]{value};
        String name = CommonUtils.decodeConstant("");
        this.a(webView, name, args);
    }

    /**
     * A null JSONObject is left out instead of serialized as "". Each branch sends under its own
     * decoded command name.
     */
    public void a(WebView webView, String value, JSONObject json) {
        if (json != null) {
            Object[] args = new Object[]{value, json};
            String name = CommonUtils.decodeConstant("");
            this.a(webView, name, args);
        } else {
            Object[] args = new Object[]{value};
            String name = CommonUtils.decodeConstant("");
            this.a(webView, name, args);
        }
    }

    public void b(WebView webView, String value) {
        Object[] args = new Object[]{value};
        String name = CommonUtils.decodeConstant("");
        this.a(webView, name, args);
    }

    /**
     * Like the other no-argument commands, this sends a call with an empty argument list.
     */
    public void c(WebView webView) {
        Object[] args = new Object[]{};
        String name = CommonUtils.decodeConstant("");
        this.a(webView, name, args);
    }
}
