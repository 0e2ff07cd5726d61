/*
 * Static guard checks that return silently when a precondition holds and throw otherwise. Argument
 * checks throw IllegalArgumentException, with the caller's message for the null, empty and length
 * checks. Session checks throw IllegalStateException, based on the session's g(), h(), i() and j()
 * flags or on its state publisher's c() and d() values.
 */
package com.iab.omid.library.mmadbridge.utils;

import app.db.util.CommonUtils;

import android.text.TextUtils;

import com.iab.omid.library.mmadbridge.Omid;
import com.iab.omid.library.mmadbridge.adsession.CreativeType;
import com.iab.omid.library.mmadbridge.adsession.ImpressionType;
import com.iab.omid.library.mmadbridge.adsession.Owner;
import com.iab.omid.library.mmadbridge.adsession.a;

public class g {
    public static void a() {
        if (Omid.isActive()) {
            return;
        }
        throw new IllegalStateException(CommonUtils.decodeConstant(""));
    }

    /**
     * Rejects Owner.NONE outright. It also rejects NATIVE ownership when either the creative type
     * or the impression type is DEFINED_BY_JAVASCRIPT; every other combination returns normally.
     */
    public static void a(Owner owner, CreativeType creativeType, ImpressionType impressionType) {
        if (owner == Owner.NONE) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
        }
        Owner owner2 = Owner.NATIVE;
        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && owner == owner2) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
        }
        if (impressionType != ImpressionType.DEFINED_BY_JAVASCRIPT || owner != owner2) {
            return;
        }
        throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
    }

    /**
     * Runs d before b, so a session that fails the j() requirement reports that error even if g()
     * is also true.
     */
    public static void a(a adSession) {
        d(adSession);
        b(adSession);
    }

    public static void a(Object x, String s) {
        if (x == null) {
            throw new IllegalArgumentException(s);
        }
    }

    /**
     * Allows lengths up to and including i: with i = 5 a 5-character string passes and a
     * 6-character one throws. A null string fails with a NullPointerException at length().
     */
    public static void a(String string, int i, String s) {
        if (string.length() <= i) {
            return;
        }
        throw new IllegalArgumentException(s);
    }

    /**
     * TextUtils.isEmpty treats both null and the zero-length string as empty, so both throw.
     */
    public static void a(String s, String s2) {
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException(s2);
        }
    }

    public static void b(a adSession) {
        if (adSession.g()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    /**
     * This is the complement of d: c throws when j() is true, and d throws when it is false.
     */
    public static void c(a adSession) {
        if (adSession.j()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    private static void d(a adSession) {
        if (!adSession.j()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void e(a adSession) {
        if (!adSession.h()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void f(a adSession) {
        if (!adSession.i()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    /**
     * Throws when the publisher's c() already holds a value; h makes the same check on d().
     */
    public static void g(a adSession) {
        if (adSession.getAdSessionStatePublisher().c() != null) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void h(a adSession) {
        if (adSession.getAdSessionStatePublisher().d() != null) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }
}
