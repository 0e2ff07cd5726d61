/*
 * Subclass that moves the deep link and package launch attempts into static methods usable without
 * an instance, while keeping the base click order and the URL fallback. The instance overrides
 * pass this handler's adModel, source and getContext() to openDeepLink and openAppPackage. After a
 * deep link miss, the failure call is gated by the same reported and handled fields as in the base
 * class.
 */
package com.com.bytedance.overseas.sdk.deeplink;

import static constants.ConstantDecoder.decodeConstant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.c.c_2;
import com.bytedance.sdk.openadsdk.c.l;
import com.bytedance.sdk.openadsdk.core.model.p;
import com.bytedance.sdk.openadsdk.core.n;
import com.bytedance.sdk.openadsdk.o.aa;

import java.util.HashMap;
import java.util.Map;

public class DeepLinkOpener extends BaseDeepLinkHandler {

    public DeepLinkOpener(Context context, p adModel, String source) {
        super(context, adModel, source);
    }

    @Override
    public boolean tryOpenAppPackage() {
        if (adInfo == null) {
            return false;
        }
        // Unlike the base version, this path skips the aa.b check on the package name and adds
        // FLAG_ACTIVITY_NEW_TASK for non-Activity contexts.
        return openAppPackage(adModel, adInfo.c(), getContext(), source);
    }

    @Override
    public boolean tryOpenDeepLink() {
        if (adModel.ah() != null) {
            // openDeepLink does not consult aa.a first, so success here only means that
            // startActivity did not throw.
            boolean result = openDeepLink(adModel.ah().a(), getContext(),source, adModel);
            if (result) {
                return true;
            }
            if (reported == false || handled.get()) {
                reported = true;
                Map<String, Object> extraMap = new HashMap<>();
                fillReportParams(adModel, extraMap);
                c_2.e(getContext(), adModel, source, decodeConstant(""), extraMap);
            }
        }
        return false;
    }

    public static boolean openAppPackage(p adModel,String packageName, Context context, String source) {
        // A null adModel is allowed; only a non-null model with ay() equal to 0 blocks the launch,
        // and any throw below returns false.
        if(adModel != null && adModel.ay() == 0) {
            return false;
        }

        try {
            if (!TextUtils.isEmpty(packageName)) {
                Intent intent = aa.a(context, packageName);
                if (intent == null) {
                    return false;
                }
                intent.putExtra(decodeConstant(""), true);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);

                Map<String, Object> extraMap = new HashMap<>();
                fillReportParams(adModel, extraMap);
                c_2.e(context, adModel, source, decodeConstant(""), extraMap);
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }
    
    /**
     * Same rule as the base fillReportMap, made static so the static openers can use it.
     */
    private static void fillReportParams(p adModel, Map<String, Object> extraMap) {
        if (adModel != null && !adModel.aC()) {
            extraMap.put(decodeConstant(""), !adModel.a());
        }
    }

    /**
     * Returns false for an empty link or any throw; fillReportParams and c_2.e run before
     * startActivity, so they happen even if the start fails, while l.a().a runs only after a
     * successful start.
     */
    public static boolean openDeepLink(String deepLink, Context context, String source, p adModel) {
        try {
            if (!TextUtils.isEmpty(deepLink)) {
                Uri uri = Uri.parse(deepLink);
                Intent intent = new Intent(decodeConstant(""));
                intent.setData(uri);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                Map<String, Object> extraMap = new HashMap<>();
                fillReportParams(adModel, extraMap);
                c_2.e(n.a(), adModel, source, decodeConstant(""), extraMap);
                context.startActivity(intent);
                l.a().a(adModel, source);
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

}
