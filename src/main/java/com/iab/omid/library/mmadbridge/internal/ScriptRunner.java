/*
 * Builds script strings and loads them into a WebView through loadUrl. Most public methods pick a
 * name from a decoded constant and funnel into fireEvent(WebView, String, Object...). That method
 * wraps the name and its arguments between decoded delimiters. appendArguments serialises the
 * arguments, and loadScript hands the text to the WebView on the view's own thread. The class is a
 * stateless singleton reached through getInstance().
 */
package com.iab.omid.library.mmadbridge.internal;

import app.db.util.CommonUtils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.iab.omid.library.mmadbridge.adsession.ErrorType;
import com.iab.omid.library.mmadbridge.utils.DebugLog;

import org.json.JSONObject;

public class ScriptRunner {
    /**
     * Created eagerly when the class loads. The constructor is private, so this is the only
     * instance.
     */
    private static ScriptRunner instance = new ScriptRunner();

    private ScriptRunner() {
    }

    public static final ScriptRunner getInstance() {
        return instance;
    }

    public void fireEvent(WebView webView) {
        // An empty argument array makes appendArguments add nothing, so the call carries no
        // arguments.
        fireEvent(webView, CommonUtils.decodeConstant(""), new Object[0]);
    }

    public void fireEvent(WebView webView, float f) {
        // A boxed Float is not a String, so it is appended through its toString() without quotes.
        fireEvent(webView, CommonUtils.decodeConstant(""), Float.valueOf(f));
    }

    public void fireEvent(WebView webView, ErrorType errorType, String str) {
        // The enum's toString() becomes a String argument, so it is quoted unless it starts with
        // the decoded prefix.
        fireEvent(webView, CommonUtils.decodeConstant(""), errorType.toString(), str);
    }

    public void fireEvent(WebView webView, String str) {
        fireEvent(webView, CommonUtils.decodeConstant(""), str);
    }

    public void replaceAndExecute(WebView webView, String str, String str2) {
        // Nothing is loaded when str is null or str2 is null or empty. Otherwise both placeholders
        // in the template are replaced before loading.
        if (str != null && !TextUtils.isEmpty(str2)) {
            loadUrl(webView, CommonUtils.decodeConstant("").replace(CommonUtils.decodeConstant(""), str).replace(CommonUtils.decodeConstant(""), str2));
        }
    }

    public void fireEvent(WebView webView, String str, JSONObject jSONObject) {
        // A null JSONObject does not become an empty quoted argument. The call switches to a
        // different event name that takes only the string.
        if (jSONObject != null) {
            fireEvent(webView, CommonUtils.decodeConstant(""), str, jSONObject);
        } else {
            fireEvent(webView, CommonUtils.decodeConstant(""), str);
        }
    }

    public void fireEvent(WebView webView, String str, JSONObject jSONObject, JSONObject jSONObject2, JSONObject jSONObject3) {
        fireEvent(webView, CommonUtils.decodeConstant(""), str, jSONObject, jSONObject2, jSONObject3);
    }

    public void fireEvent(WebView webView, String str, Object... objArr) {
        StringBuilder stringBuilder;
        // When webView is null, nothing is loaded and only the event name is passed to DebugLog.
        if (webView != null) {
            // 128 is only the starting capacity, and the builder grows for longer scripts.
            stringBuilder = new StringBuilder(128);
            stringBuilder.append(CommonUtils.decodeConstant(""));
            stringBuilder.append(str);
            stringBuilder.append(CommonUtils.decodeConstant(""));
            appendArguments(stringBuilder, objArr);
            loadScript(webView, stringBuilder.append(CommonUtils.decodeConstant("")));
            return;
        }
        DebugLog.log(CommonUtils.decodeConstant("") + str);
    }

    // Loads the script on the WebView's own thread when called from another one.
    public void loadScript(WebView webView, StringBuilder stringBuilder) {
        // The text is fixed once into a final local so the posted Runnable can capture it.
        final String stringBuilder2 = stringBuilder.toString();
        Handler handler = webView.getHandler();
        // getHandler() is null when the view is not attached to a window. In that case, as when
        // already on the view's looper, the script loads directly on the calling thread.
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            webView.loadUrl(stringBuilder2);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(stringBuilder2);
                }
            });
        }
    }

    public void fireEvent(WebView webView, JSONObject jSONObject) {
        // The JSONObject goes in as the sole argument and is appended unquoted through its
        // toString().
        fireEvent(webView, CommonUtils.decodeConstant(""), new Object[]{jSONObject});
    }

    // Null becomes an empty quoted string; strings are quoted unless they start with the given prefix.
    public void appendArguments(StringBuilder stringBuilder, Object[] objArr) {
        // A null or empty array appends nothing and skips the trailing trim below, so no character
        // is removed.
        if (objArr != null && objArr.length > 0) {
            for (Object obj : objArr) {
                if (obj == null) {
                    stringBuilder.append('\"');
                    stringBuilder.append('\"');
                } else if (obj instanceof String) {
                    String str = obj.toString();
                    // Strings that start with this prefix are inserted raw, and all other strings
                    // are wrapped in double quotes.
                    if (str.startsWith(CommonUtils.decodeConstant(""))) {
                        stringBuilder.append(str);
                    } else {
                        stringBuilder.append('\"');
                        stringBuilder.append(str);
                        stringBuilder.append('\"');
                    }
                } else {
                    stringBuilder.append(obj);
                }
                // A separator follows every argument, including the last one.
                stringBuilder.append(CommonUtils.decodeConstant(""));
            }
            // Drops the final character, the separator after the last argument. With arguments
            // null and 5, the builder holds two quotes, a separator, 5 and a separator, and this
            // leaves two quotes, the separator and 5.
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
    }

    public void dispatchEvent(WebView webView) {
        // The dispatchEvent and sendEvent overloads follow the fireEvent pattern, each with its
        // own decoded event name.
        fireEvent(webView, CommonUtils.decodeConstant(""), new Object[0]);
    }

    public void dispatchEvent(WebView webView, String str) {
        fireEvent(webView, CommonUtils.decodeConstant(""), str);
    }

    public void dispatchEvent(WebView webView, @NonNull JSONObject jSONObject) {
        fireEvent(webView, CommonUtils.decodeConstant(""), new Object[]{jSONObject});
    }

    public void sendEvent(WebView webView) {
        fireEvent(webView, CommonUtils.decodeConstant(""), new Object[0]);
    }

    public void sendEvent(WebView webView, @NonNull JSONObject jSONObject) {
        fireEvent(webView, CommonUtils.decodeConstant(""), new Object[]{jSONObject});
    }

    public boolean loadUrl(WebView webView, String str) {
        // Returns false without loading anything when there is no view, or when str is null or
        // empty.
        if (webView == null || TextUtils.isEmpty(str)) {
            return false;
        }
        // The decoded prefix is placed before str, and the combined string is loaded directly on
        // the calling thread.
        webView.loadUrl(CommonUtils.decodeConstant("") + str);
        return true;
    }
}
