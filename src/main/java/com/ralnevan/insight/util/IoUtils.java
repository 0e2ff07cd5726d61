/*
 * Helpers that close streams and zip files while discarding their errors, plus recordValue, which
 * forwards a name and an int, followed by two -1 values, to a static method looked up by name
 * through ReflectUtils.
 */
package com.ralnevan.insight.util;

import static app.db.util.CommonUtils.decodeConstant;

import com.ralnevan.insight.nativeload.ReflectUtils;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.ZipFile;

public final class IoUtils {
    /**
     * Catches Throwable, so runtime exceptions and Errors raised by close are swallowed too; null
     * is a no-op.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable e) {
            //nothing
        }
    }

    public static void recordValue(String name, int val) {
        ReflectUtils.invokeStaticByName(decodeConstant(""),
                decodeConstant(""),
                new Object[]{name, val, -1, -1});
    }

    /**
     * Only IOException is caught here; any other exception from close still propagates to the
     * caller.
     */
    public static void closeZipQuietly(ZipFile zipFile) {
        if (zipFile == null) {
            return;
        }
        try {
            zipFile.close();
        } catch (IOException e) {
            //nothing
        }
    }
}
