/*
 * Static precondition checks that throw instead of returning a result. Each method tests its
 * arguments, the Omid activation flag, or flags and publisher state read from an ad session. A bad
 * argument raises IllegalArgumentException and a wrong state raises IllegalStateException. Nothing
 * is stored, so callers can run the checks in any order before they act, and the throw is what
 * stops the operation.
 */
package com.iab.omid.library.bytedance2.d;

import app.db.util.CommonUtils;

import android.text.TextUtils;

import com.iab.omid.library.bytedance2.Omid;
import com.iab.omid.library.bytedance2.adsession.CreativeType;
import com.iab.omid.library.bytedance2.adsession.ImpressionType;
import com.iab.omid.library.bytedance2.adsession.Owner;

/**
 * 验证类
 */
public class e {

    /**
     * Owner.NONE is rejected first, whatever the types. A NATIVE owner is rejected if either the
     * creative type or the impression type is DEFINED_BY_JAVASCRIPT, so both must be
     * native-compatible for NATIVE to pass.
     */
    public static void a(Owner owner, CreativeType creativeType, ImpressionType impressionType) {
        if (owner == Owner.NONE) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
        }
        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT) {
            if (owner == Owner.NATIVE) {
                throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
            }
        }
        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT) {
            if (owner == Owner.NATIVE) {
                throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
            }
        }
    }

    public static void a() {
        if (!Omid.isActive()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void a(com.iab.omid.library.bytedance2.adsession.a adSession) {
        if (adSession.g()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    /**
     * Unlike the state checks, the three argument checks take the exception text from the caller.
     */
    public static void a(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * A value whose length equals maxLength passes: with maxLength 10, a 10-character string is
     * accepted and an 11-character one throws. A null value throws NullPointerException rather
     * than the given message.
     */
    public static void a(String value, int maxLength, String message) {
        if (value.length() > maxLength) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so either one throws.
     */
    public static void a(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * This is the inverse of a(adSession): one throws when g() is true and the other when it is
     * false.
     */
    private static void h(com.iab.omid.library.bytedance2.adsession.a adSession) {
        if (!adSession.g()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void b(com.iab.omid.library.bytedance2.adsession.a adSession) {
        if (adSession.h()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    /**
     * The g() check runs before the h() check, so when both would fail, the exception from
     * h(adSession) is the one raised.
     */
    public static void c(com.iab.omid.library.bytedance2.adsession.a adSession) {
        h(adSession);
        b(adSession);
    }

    /**
     * Both publisher checks pass only while the value the publisher returns is still null.
     */
    public static void d(com.iab.omid.library.bytedance2.adsession.a adSession) {
        if (adSession.getAdSessionStatePublisher().c() != null) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void e(com.iab.omid.library.bytedance2.adsession.a adSession) {
        if (adSession.getAdSessionStatePublisher().d() != null) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void f(com.iab.omid.library.bytedance2.adsession.a adSession) {
        if (!adSession.i()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void g(com.iab.omid.library.bytedance2.adsession.a adSession) {
        if (!adSession.j()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }
}
