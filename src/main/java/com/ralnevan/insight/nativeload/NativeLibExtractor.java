/*
 * Copies a native library into a destination file, trying the base APK, then each split APK, then
 * the native library directories of the app class loader, and stops at the first success. Each
 * method returns null on success and an error message otherwise; NativeLibCache uses that result
 * to decide whether to retry.
 */
package com.ralnevan.insight.nativeload;

import app.db.util.CommonUtils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.annotation.Nullable;

import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.IoUtils;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibExtractor {
    private static List<String> sLoadedLibs = new ArrayList<>();

    @Nullable
    public static String extractFromApk(Context context, String libName, File destFile) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        // Try default apk
        String error = extractEntry(appInfo.sourceDir, libName, destFile);
        if (error == null) {
            return null;
        }

        // Try extract from split apks
        final String[] splitSourceDirs = appInfo.splitSourceDirs;
        if (splitSourceDirs != null) {
            for (String splitSourceDir : splitSourceDirs) {
                error = extractEntry(splitSourceDir, libName, destFile);
                if (error == null) {
                    return null;
                }
            }
        }

        // Final try. Use ClassLoader to load native by copying one of native lib dirs.
        try {
            ClassLoader loader = NativeLibExtractor.class.getClassLoader();
            // Walks up the parent chain until a BaseDexClassLoader is found or the root loader is
            // reached.
            while (!(loader instanceof BaseDexClassLoader) && loader.getParent() != null) {
                loader = loader.getParent();
            }

            if ((loader instanceof BaseDexClassLoader)) {
                // Reads the loader's private path list, then its native library directory array,
                // through reflection; any failure, such as a missing field, is caught below and
                // its message returned.
                Field pathList = BaseDexClassLoader.class.getDeclaredField(CommonUtils.decodeConstant(""));
                pathList.setAccessible(true);
                Object dexPathListObj = pathList.get(loader);
                Field nativeLibraryField = dexPathListObj.getClass().getDeclaredField(CommonUtils.decodeConstant(""));
                nativeLibraryField.setAccessible(true);
                final String[] paths = (String[]) nativeLibraryField.get(dexPathListObj);
                for (final String libDir : paths) {
                    // mapLibraryName adds the platform prefix and suffix, e.g. foo becomes
                    // libfoo.so on Android; the first directory holding that file wins.
                    File soFile = new File(libDir, System.mapLibraryName(libName));
                    if (soFile.exists()) {
                        CrashFileUtils.copyFile(soFile, destFile);
                        IoUtils.recordValue(destFile.getAbsolutePath(), 0 + 0755);
                        return null;
                    }
                }

                // No directory held the library.
                error = CommonUtils.decodeConstant("");
            }
        } catch (Throwable e) {
            error = e.getMessage();
        }
        return error;
    }

    public static String extractEntry(String apkPath, String libName, File destFile) {
        InputStream apkInputStream = null;
        FileOutputStream outputStream = null;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
            // The entry name is built from the device's primary ABI and the mapped library file
            // name.
            final String userAbiEntryName =
                    CommonUtils.decodeConstant("") + Build.CPU_ABI +
                            CommonUtils.decodeConstant("") + System.mapLibraryName(libName);
            ZipEntry libEntry = zipFile.getEntry(userAbiEntryName);

            // Fall back to the ABI name without its suffix after '-'
            if (libEntry == null) {
                // Retries with the ABI cut at its first dash, e.g. armeabi-v7a becomes armeabi. An
                // ABI without a dash, such as x86_64, gives index -1 and keeps its full name, and
                // the > 0 test also keeps the full name when the dash is at index 0.
                int separater = Build.CPU_ABI.indexOf('-');
                String defAbiName = CommonUtils.decodeConstant("") +
                        Build.CPU_ABI.substring(0, separater >  0 ? separater : Build.CPU_ABI.length()) +
                        CommonUtils.decodeConstant("") + System.mapLibraryName(libName);
                libEntry = zipFile.getEntry(defAbiName);
                if (libEntry == null) {
                    // Neither entry exists; the message carries the fallback entry name.
                    return CommonUtils.decodeConstant("") + defAbiName;
                }
            }

            destFile.createNewFile();
            apkInputStream = zipFile.getInputStream(libEntry);
            outputStream = new FileOutputStream(destFile);
            byte[] temp = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at end of stream; a zero return
            // also ends the loop.
            while (true) {
                int read = apkInputStream.read(temp);
                if (read <= 0) {
                    break;
                }
                outputStream.write(temp, 0, read);
            }
            IoUtils.recordValue(destFile.getAbsolutePath(), 0 + 0755);

            return null;
        } catch (Throwable e) {
            return e.getMessage();
        } finally {
            IoUtils.closeQuietly(outputStream);
            IoUtils.closeQuietly(apkInputStream);
            IoUtils.closeZipQuietly(zipFile);
        }
    }
}
