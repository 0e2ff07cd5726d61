/*
 * Turns strings into uppercase hexadecimal digests using one shared MessageDigest that is built
 * once when the class loads. hash encodes the string to bytes, digests them while holding the
 * class lock, and passes the result to toHexString.
 */
package com.bykv.vk.openvk.component.video.api.utils;

import strings.AdManager;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    /**
     * Null if the algorithm is unavailable, which makes every hash call return "".
     */
    private static final MessageDigest digest = createDigest();

    private static MessageDigest createDigest() {
        try {
            return MessageDigest.getInstance(AdManager.decodeConstant(""));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    // Returns the upper-case hex digest of the string, or "" when unavailable or empty.
    public static String hash(String str) {
        if (digest == null || TextUtils.isEmpty(str)) {
            return "";
        }
        byte[] content = str.getBytes(Charset.forName(AdManager.decodeConstant("")));
        // MessageDigest keeps internal state, so the shared instance is used by one thread at a
        // time, and digest() resets it for the next call.
        synchronized (HashUtils.class) {
            byte[] authorization = digest.digest(content);
            return toHexString(authorization);
        }
    }

    private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    /**
     * Null or empty input gives null rather than "".
     */
    public static String toHexString(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }

        // Writes two characters per byte, high nibble first, and masks before shifting so negative
        // bytes stay in range: byte -1 gives "FF" and 0x3C gives "3C".
        char[] result = new char[data.length << 1];
        int index = 0;
        for (byte item : data) {
            result[index++] = HEX_DIGITS[(item & 0xF0) >> 4];
            result[index++] = HEX_DIGITS[item & 0xF];
        }

        return new String(result);
    }

    private HashUtils() {
        // no instances
    }
}
