/*
 * Classifies failures as network-related. isNetworkError tests the throwable's own type against
 * common socket, timeout, host lookup, protocol and TLS exception classes; errorNames is a
 * separate set of decoded names filled once in the static initializer and handed out by
 * getErrorNames, and isNetworkError never consults it.
 */
package com.ralnevan.insight.util;

import static app.db.util.CommonUtils.decodeConstant;

import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;

public final class NetworkErrors {
    /**
     * Filled only in the static block; getErrorNames returns this same mutable HashSet, so a
     * change made by one caller is seen by every other caller.
     */
    private static final Set<String> errorNames;

    static {
        Set<String> errors = new HashSet<>();
        errorNames = errors;

        // 33 add calls; any decoded names that repeat collapse into one entry, so the set can hold
        // fewer.
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
        errors.add(decodeConstant(""));
    }

    public static Set<String> getErrorNames() {
        return errorNames;
    }

    /**
     * Only the throwable itself is tested; causes are not unwrapped, so a RuntimeException
     * wrapping a SocketTimeoutException returns false.
     */
    public static boolean isNetworkError(Throwable e) {
        try {
            if (e == null) {
                // A null throwable counts as a network error.
                return true;
            }
            if (e instanceof ConnectTimeoutException) {
                return true;
            }
            if (e instanceof SocketTimeoutException) {
                return true;
            }
            // Every match returns true, so reordering these checks can't change the result;
            // BindException, ConnectException, NoRouteToHostException and PortUnreachableException
            // are all SocketException subclasses.
            if (e instanceof BindException) {
                return true;
            }
            if (e instanceof ConnectException) {
                return true;
            }
            if (e instanceof NoRouteToHostException) {
                return true;
            }
            if (e instanceof PortUnreachableException) {
                return true;
            }
            if (e instanceof SocketException) {
                return true;
            }
            if (e instanceof UnknownHostException) {
                return true;
            }
            if (e instanceof ProtocolException) {
                return true;
            }
            // Subclasses such as SSLHandshakeException match here as well.
            if (e instanceof SSLException) {
                return true;
            }
            return false;
        } catch (Throwable e2) {
            e2.printStackTrace();
            return false;
        }
    }
}
