/*
 * Guard methods that throw when an argument or an ad session's state breaks a precondition:
 * IllegalArgumentException for bad arguments and IllegalStateException for SDK or session state.
 * Each guard returns normally when its condition holds. validateSession combines the private
 * started check with the not-finished check.
 */
package com.iab.omid.library.ironsrc.utils;

import app.db.util.CommonUtils;

import android.text.TextUtils;

import com.iab.omid.library.ironsrc.Omid;
import com.iab.omid.library.ironsrc.adsession.CreativeType;
import com.iab.omid.library.ironsrc.adsession.ImpressionType;
import com.iab.omid.library.ironsrc.adsession.Owner;

/**
 * Helps decide state of data and status of the logic sequence.
 */
public class Validator {
    // No entry point can be called unless the SDK is active.
        public static void checkOmidActive() {
        if (!Omid.isActive()) {
            throw new IllegalStateException(
                CommonUtils.decodeConstant(""));
        }
    }

    // null check
    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * A length equal to the limit passes, e.g. 10 characters with a limit of 10; a null string
     * throws NullPointerException here rather than IllegalArgumentException.
     */
    public static void checkMaxLength(String string, int length, String message) {
        if (string.length() > length) {
            throw new IllegalArgumentException(message);
        }
    }

    // empty check
    public static void checkNotEmpty(String string, String message) {
        // TextUtils.isEmpty rejects both null and zero-length strings.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(message);
        }
    }

    // finish to start check
    public static void checkNotFinished(com.iab.omid.library.ironsrc.adsession.a internalAdSession) {
        if (internalAdSession.g()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    // start check, do not start to start
    public static void checkNotStarted(com.iab.omid.library.ironsrc.adsession.a internalAdSession) {
        // checkNotStarted and checkStarted test j() in opposite directions, so for any session
        // exactly one of them throws.
        if (internalAdSession.j()) {
            throw new IllegalStateException(
                CommonUtils.decodeConstant(""));
        }
    }

    public static void validateCreativeAndImpression(Owner owner,
        CreativeType creativeType, ImpressionType impressionType) {
        // NONE is rejected first, so the two JavaScript checks see only other owners. Example:
        // owner NATIVE with creative type DEFINED_BY_JAVASCRIPT fails at the second check, while
        // any other non-NONE owner accepts either JavaScript type.
        if (owner == Owner.NONE) {
            throw new IllegalArgumentException(
                CommonUtils.decodeConstant(""));
        }
        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT
            && owner == Owner.NATIVE) {
            throw new IllegalArgumentException(
                CommonUtils.decodeConstant(""));
        }
        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT
            && owner == Owner.NATIVE) {
            throw new IllegalArgumentException(
                CommonUtils.decodeConstant(""));
        }
    }

    private static void checkStarted(com.iab.omid.library.ironsrc.adsession.a internalAdSession) {
        if (!internalAdSession.j()) {
            throw new IllegalStateException(
                CommonUtils.decodeConstant(""));
        }
    }

    public static void checkSessionReady(com.iab.omid.library.ironsrc.adsession.a internalAdSession) {
        if (!internalAdSession.h()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void checkSessionActive(com.iab.omid.library.ironsrc.adsession.a internalAdSession) {
        if (!internalAdSession.i()) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void checkPublisherUnset(com.iab.omid.library.ironsrc.adsession.a internalAdSession) {
        // This check and checkNoCustomData both read from getAdSessionStatePublisher() and pass
        // only while the value they read is null.
        if (internalAdSession.getAdSessionStatePublisher().c() != null) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void checkNoCustomData(com.iab.omid.library.ironsrc.adsession.a internalAdSession) {
        if (internalAdSession.getAdSessionStatePublisher().d() != null) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public static void validateSession(com.iab.omid.library.ironsrc.adsession.a internalAdSession) {
        // A session that was never started fails the started check before the finished check runs,
        // so it reports the started message.
        checkStarted(internalAdSession);
        checkNotFinished(internalAdSession);
    }
}
