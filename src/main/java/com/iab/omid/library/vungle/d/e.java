/*
 * Precondition checks that return normally when a rule holds. Otherwise they throw
 * IllegalStateException for session or library state, or IllegalArgumentException for bad
 * arguments. Several checks test opposite results of the same session method: a() rejects a
 * session whose f() is true, while h() rejects one whose f() is false. c() combines h() and b().
 */
package com.iab.omid.library.vungle.d;

import app.db.util.CommonUtils;

import android.text.TextUtils;

import com.iab.omid.library.vungle.Omid;
import com.iab.omid.library.vungle.adsession.CreativeType;
import com.iab.omid.library.vungle.adsession.ImpressionType;
import com.iab.omid.library.vungle.adsession.Owner;

public class e {

    public static void a() {
        if (!Omid.isActive()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void a(Owner owner, CreativeType creativeType, ImpressionType impressionType) {
        // The checks run in order, so Owner.NONE paired with a JavaScript-defined creative type
        // gets the first message. NATIVE owners may not pair with either JavaScript-defined type.
        if (owner == Owner.NONE) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
        } else if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
        } else if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
        }
    }

    public static void a(com.iab.omid.library.vungle.adsession.a adSession) {
        if (adSession.f()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void a(Object key, String errorMessage) {
        if (key == null) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * A length equal to maxLength passes; a null item throws NullPointerException from length().
     */
    public static void a(String item, int maxLength, String errorMessage) {
        if (item.length() > maxLength) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void a(String value, String message) {
        // TextUtils.isEmpty treats null and empty strings alike, so both are rejected.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void b(com.iab.omid.library.vungle.adsession.a adSession) {
        if (adSession.g()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void c(com.iab.omid.library.vungle.adsession.a adSession) {
        // h() runs first, so a session that fails both checks reports the message tied to f().
        h(adSession);
        b(adSession);
    }

    public static void d(com.iab.omid.library.vungle.adsession.a adSession) {
        // Passes only while the publisher's c() is still null; e() does the same for d().
        if (adSession.getAdSessionStatePublisher().c() != null) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void e(com.iab.omid.library.vungle.adsession.a adSession) {
        if (adSession.getAdSessionStatePublisher().d() != null) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void f(com.iab.omid.library.vungle.adsession.a adSession) {
        // Requires h() to be true; g() likewise requires i() to be true.
        if (!adSession.h()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }


    public static void g(com.iab.omid.library.vungle.adsession.a adSession) {
        if (!adSession.i()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    private static void h(com.iab.omid.library.vungle.adsession.a adSession) {
        if (!adSession.f()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }
}
