/*
 * Static precondition checks that throw IllegalStateException or IllegalArgumentException when the
 * SDK is inactive, an owner, creative and impression combination is not allowed, a required
 * argument is null, empty or too long, or an ad session is in the wrong state. Callers invoke them
 * before acting, and each returns normally only if its check passes. The session checks read only
 * the flags and the state publisher of the session they are given.
 */
package com.iab.omid.library.applovin.utils;

import app.db.util.CommonUtils;

import android.text.TextUtils;

import com.iab.omid.library.applovin.Omid;
import com.iab.omid.library.applovin.adsession.CreativeType;
import com.iab.omid.library.applovin.adsession.ImpressionType;
import com.iab.omid.library.applovin.adsession.Owner;

public class g {

    public static void a() {
        if (!Omid.isActive()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    /**
     * Rejects Owner.NONE outright, and rejects NATIVE as owner when either the creative type or
     * the impression type is DEFINED_BY_JAVASCRIPT; every other combination passes.
     */
    public static void a(Owner owner, CreativeType creativeType, ImpressionType impressionType) {
        if (owner == Owner.NONE) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
        }

        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
        }

        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
        }
    }

    /**
     * Runs d before b, so a session failing the j check is reported before one failing the g
     * check.
     */
    public static void a(com.iab.omid.library.applovin.adsession.a adSession) {
        d(adSession);
        b(adSession);
    }

    public static void a(Object object, String argument) {
        if (object == null) {
            throw new IllegalArgumentException(argument);
        }
    }

    /**
     * The length check dereferences param, so a null string throws NullPointerException rather
     * than an exception with the given message; a string exactly maxLength long passes.
     */
    public static void a(String param, int maxLength, String argument) {
        if (param.length() > maxLength) {
            throw new IllegalArgumentException(argument);
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one throws with errorMessage.
     */
    public static void a(String param, String errorMessage) {
        if (TextUtils.isEmpty(param)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void b(com.iab.omid.library.applovin.adsession.a adSession) {
        if (adSession.g()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    /**
     * c and d test the same flag with opposite outcomes: c throws when j() is true, d throws when
     * it is false.
     */
    public static void c(com.iab.omid.library.applovin.adsession.a adSession) {
        if (adSession.j()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    private static void d(com.iab.omid.library.applovin.adsession.a adSession) {
        if (!adSession.j()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void e(com.iab.omid.library.applovin.adsession.a adSession) {
        if (!adSession.h()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void f(com.iab.omid.library.applovin.adsession.a adSession) {
        if (!adSession.i()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    /**
     * g and h throw when the state publisher already holds a non-null value from c() or d()
     * respectively.
     */
    public static void g(com.iab.omid.library.applovin.adsession.a adSession) {
        if (adSession.getAdSessionStatePublisher().c() != null) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void h(com.iab.omid.library.applovin.adsession.a adSession) {
        if (adSession.getAdSessionStatePublisher().d() != null) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

}
