/*
 * Handles an ad click by trying three strategies in order and stopping at the first one that
 * starts an activity; each success then calls adModel.c(true). The order is a deep link from
 * adModel.ah(), then a launch intent for the package named by adInfo.c(), then the adInfo URL with
 * package-based fallbacks. The context is held weakly, and getContext falls back to n.a() once
 * that reference is gone. The static marketInstalled flag is set by checkMarketAvailable and read
 * by openUrlWithFallback, so running the check first decides which value goes into each extra map.
 */
package com.com.bytedance.overseas.sdk.deeplink;

import static constants.ConstantDecoder.decodeConstant;

import codec.FileNameCodec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.l;
import com.bytedance.sdk.openadsdk.c.c_2;
import com.bytedance.sdk.openadsdk.core.model.p;
import com.bytedance.sdk.openadsdk.core.n;
import com.bytedance.sdk.openadsdk.core.z;
import com.bytedance.sdk.openadsdk.o.aa;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class BaseDeepLinkHandler implements DeepLinkHandler {
    /**
     * Weak, so this handler does not keep the context alive; it is read only through getContext.
     */
    private WeakReference<Context> contextRef;
    public p adModel;
    public com.bytedance.sdk.openadsdk.core.model.c adInfo;
    /**
     * reported and handled together gate the failure call in tryOpenDeepLink: it fires on the
     * first failed attempt, and again on every later failure once handled is true.
     */
    public boolean reported = false;
    public String source;
    public final AtomicBoolean handled = new AtomicBoolean(false);
    private boolean dismissed = false;
    /**
     * Tri-state and shared by all instances: null until checkMarketAvailable runs, then true or
     * false.
     */
    public static Boolean marketInstalled;

    public BaseDeepLinkHandler(Context context, p adModel, String source) {
        contextRef= new WeakReference<>(context);
        this.adModel = adModel;
        // adInfo is captured once here, so tryOpenAppPackage and tryOpenAdInfoLink see ag() as it
        // was at construction, while handleClick re-reads ag() for its last branch.
        this.adInfo = adModel.ag();
        this.source = source;

        l.b(decodeConstant(""), source, FileNameCodec.countRunPenalty("", new StringBuilder(), source));

        // n.a(context) runs only while n.a() returns null, the same value getContext falls back
        // to.
        if (n.a() == null) {
            n.a(context);
        }
    }


    @Override
    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }



    /**
     * Returns true only when the link is non-empty, aa.a accepts the intent and startActivity does
     * not throw; the first c_2.e call runs before startActivity, so it happens even if the start
     * then throws.
     */
    public boolean tryOpenDeepLink() {
        if (adModel.ah() != null) {
            String deepLink = adModel.ah().a();
            if (!TextUtils.isEmpty(deepLink)) {
                Uri uri = Uri.parse(deepLink);
                Intent intent = new Intent(decodeConstant(""));
                intent.setData(uri);
                if (aa.a(getContext(), intent)) {
                    // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a
                    // non-Activity context.
                    if (!(getContext() instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    try {
                        Map<String, Object> extraMap = new HashMap<>();
                        fillReportMap(extraMap);
                        c_2.e(n.a(), adModel, source, decodeConstant(""), extraMap);
                        getContext().startActivity(intent);
                        com.bytedance.sdk.openadsdk.c.l.a().a(adModel, source);
                        return true;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }

            // Runs on the first failure (reported false) and on every failure after handled is
            // set; with a null ah() nothing here runs.
            if (reported == false || handled.get()) {
                reported = true;
                Map<String, Object> extraMap = new HashMap<>();
                fillReportMap(extraMap);
                c_2.e(getContext(), adModel, source, decodeConstant(""), extraMap);
            }
        }
        return false;
    }

    @Override
    public void handleClick() {
        // A cleared weak reference already falls back to n.a(), so this returns only when both are
        // null.
        if (getContext() == null) {
            return;
        }
        // Only the deep link branch sets handled here; tryOpenAdInfoLink sets it itself, even when
        // it fails.
        if (tryOpenDeepLink()) {
            handled.set(true);
            adModel.c(true);
            return;
        }
        if (tryOpenAppPackage()) {
            adModel.c(true);
            return;
        }
        if (tryOpenAdInfoLink()) {
            adModel.c(true);
            return;
        }
        // Last resort, reached only when ag() is null now and V() is not.
        if (adModel.ag() == null && adModel.V() != null) {
            z.a(getContext(), adModel.V(), adModel, aa.a(source), source, true);
            adModel.c(true);
        }
    }

    @Override
    public boolean tryOpenAdInfoLink() {
        // Set before the attempt, so later deep link failures fire their call again even if this
        // returns false.
        handled.set(true);
        return adInfo != null && tryOpenUrl(getContext(), adInfo.a(), adInfo.c());
    }


    /**
     * 尝试打开指定的URL，包含多个fallback策略
     * @param context 上下文
     * @param url 要打开的URL
     * @param packageName 应用包名
     * @return true表示成功打开，false表示打开失败
     */
    public boolean tryOpenUrl(Context context, String url, String packageName) {
        return openUrlWithFallback(context, url, packageName, source, adModel);
    }

    /**
     * 静态方法：尝试打开指定的URL，包含多个fallback策略
     * @param context 上下文
     * @param url 要打开的URL
     * @param packageName 应用包名
     * @param source 来源标识
     * @param adModel 广告模型
     * @return true表示成功打开，false表示打开失败
     */
    public static boolean openUrlWithFallback(Context context, String url, String packageName, String source, p adModel) {
        Map<String, Object> extraMap = new HashMap<>();
        // A null marketInstalled counts as not installed and selects the second value.
        extraMap.put(decodeConstant(""), marketInstalled != null && marketInstalled ? decodeConstant("") : decodeConstant(""));
        // Removes every occurrence of a constant substring from source before source is passed to
        // the calls below.
        if (!TextUtils.isEmpty(source) && source.contains(decodeConstant(""))) {
            source = source.replace(decodeConstant(""), "");
        }
        // First strategy, used only when the URL contains a constant marker; a throw here falls
        // through to the package-based strategies.
        if (!TextUtils.isEmpty(url) && url.contains(decodeConstant(""))) {
            try {
                Intent intent = new Intent(decodeConstant(""), Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                l.c(decodeConstant(""), decodeConstant(""));
                l.c(decodeConstant(""), decodeConstant("") + url);
                c_2.b(context, adModel, source, decodeConstant(""), extraMap);
                l.b(decodeConstant(""), source, extraMap.toString());
                return true;
            } catch (Throwable e) {
            }
        }
        // Both package strategies need a context and a non-empty package name.
        if (context == null || packageName == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        l.c(decodeConstant(""), decodeConstant("") + packageName);
        try {
            Intent intent = new Intent(decodeConstant(""));
            Uri uri = Uri.parse(decodeConstant("") + packageName);
            intent.setData(uri);
            // Of the activities matching the package URI, only the one whose package equals a
            // constant and that also has a launch intent is used.
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo info : list) {
                if (info.activityInfo.packageName.equals(decodeConstant(""))
                        && context.getPackageManager().getLaunchIntentForPackage(decodeConstant("")) != null) {
                    // A fresh intent pinned with setPackage, so only that package's activity can
                    // handle it.
                    intent = new Intent(decodeConstant(""));
                    intent.setData(uri);
                    intent.setPackage(decodeConstant(""));

                    if (!(context instanceof Activity)) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    // The extra map gets a constant entry naming this branch before the call.
                    extraMap.put(decodeConstant(""), decodeConstant(""));
                    c_2.b(context, adModel, source, decodeConstant(""), extraMap);
                    return true;
                }
            }

        } catch (Throwable e) {
        }

        // Final strategy: a second URI built from the package name, not restricted to any package
        // and always flagged NEW_TASK.
        try {
            Intent intent = new Intent(decodeConstant(""), Uri.parse(decodeConstant("") + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            extraMap.put(decodeConstant(""), decodeConstant(""));
            c_2.b(context, adModel, source, decodeConstant(""), extraMap);
            return true;
        } catch (Throwable e) {
        }
        // Reached when every strategy was skipped or threw.
        return false;
    }

    /**
     * Sets marketInstalled to true if a constant package is among the activities that resolve a
     * constant URI, and to false otherwise, including when the query throws.
     */
    public static void checkMarketAvailable(Context context) {
        Intent intent = new Intent(decodeConstant(""));
        intent.setData(Uri.parse(decodeConstant("")));
        try {
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo info : list) {
                if (info.activityInfo.packageName.equals(decodeConstant(""))) {
                    marketInstalled = true;
                    return;
                }
            }
        } catch (Throwable e) {
            marketInstalled = false;
        }
        marketInstalled = false;

    }

    /**
     * Adds a single boolean entry, !adModel.a(), only when adModel is non-null and aC() is false;
     * otherwise the map stays empty.
     */
    private void fillReportMap(Map<String, Object> extraMap) {
        if (adModel != null && !adModel.aC()) {
            extraMap.put(decodeConstant(""), adModel != null && !adModel.a());
        }
    }

    /**
     * Gives up when adInfo is null, ay() is 0, the package name is empty or rejected by aa.b, or
     * aa.a returns no intent; the intent gets a constant boolean extra and no flags.
     */
    @Override
    public boolean tryOpenAppPackage() {
        if (adInfo == null) {
            return false;
        }
        if (adModel != null) {
            if (adModel.ay() == 0) {
                return false;
            }
        }
        //判断包名是否有效
        String packageName = adInfo.c();
        if (TextUtils.isEmpty(packageName) || !aa.b(getContext(), packageName)) {
            return false;
        }
        //获取包名启动intent
        Intent intent = aa.a(getContext(), packageName);
        if (intent == null) {
            return false;
        }
        intent.putExtra(decodeConstant(""), true);
        try {
            getContext().startActivity(intent);
            Map<String, Object> extraMap = new HashMap<>();
            fillReportMap(extraMap);
            c_2.e(getContext(), adModel, source, decodeConstant(""), extraMap);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * handleClick checks this result for null, because both the referent and n.a() may be absent.
     */
    public Context getContext() {
        return contextRef != null && contextRef.get() != null ? contextRef.get() : n.a();
    }

}
