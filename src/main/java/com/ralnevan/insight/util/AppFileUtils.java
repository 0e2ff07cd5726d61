/*
 * Builds File locations under the app's internal files directory, whose absolute path is looked up
 * once and cached in filesDirPath. Most methods append one decoded name to one of three places:
 * that files path, a given base directory, or a per-name data area built by getDataSubDir from the
 * files path, a decoded segment and the given name. dbDir and cacheDir are cached on first use, so
 * the context passed to the first call fixes them for as long as the class stays loaded. None of
 * the methods creates anything on disk.
 */
package com.ralnevan.insight.util;

import static app.db.util.CommonUtils.decodeConstant;

import format.FileNameCodec;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralnevan.insight.AppInfo;

import java.io.File;

public class AppFileUtils {
    /**
     * Absolute path of the files directory, filled by getFilesDirPath and reused by every path
     * built from a Context.
     */
    private static String filesDirPath;
    private static File baseDir;
    /**
     * Shared by getCacheDir and getCacheDirOrDefault but set only by the latter, so both return
     * the same File once it exists.
     */
    private static File cacheDir;
    /**
     * Cached by getDbDir; once set, a later context or a change of app id has no effect on it.
     */
    private static File dbDir;

    public static File getDbDir(@NonNull Context context) {
        if (dbDir == null) {
            // Files path, a decoded segment, then AppInfo's app id, joined with '/' by plain
            // string concatenation.
            dbDir = new File(getFilesDirPath(context) + "/" + decodeConstant("") + "/" + AppInfo.getAppId());
        }
        return dbDir;
    }

    /**
     * Like the other getNamed methods, resolves a decoded child inside the data area for
     * subDirectory, using AppInfo's app-wide context rather than a caller's context.
     */
    public static File getNamedSubDirD(String subDirectory) {
        return new File(getDataSubDir(AppInfo.getContext(), subDirectory), decodeConstant(""));
    }

    /**
     * A direct child of the given base, unlike the variants that keep only baseDir's name.
     */
    public static File getSubDirC(File baseDir) {
        return new File(baseDir, decodeConstant(""));
    }

    public static File getNamedTempDir(String subDirectory) {
        return new File(getDataSubDir(AppInfo.getContext(), subDirectory), decodeConstant(""));
    }

    public static File getLogDir(@NonNull Context context) {
        return new File(getFilesDirPath(context), decodeConstant(""));
    }

    /**
     * The decoded constant serves as a format pattern, given the version name as its only
     * argument.
     */
    public static String getFormattedVersion() {
        return String.format(decodeConstant(""), AppInfo.getVersionName());
    }

    public static File getSubDirE(File baseDir) {
        return new File(baseDir, decodeConstant(""));
    }

    /**
     * Keeps only baseDir's name: for /a/b/foo the result is <files>/<segment>/foo/<child>,
     * whatever foo's parent is.
     */
    public static File getSubDirJ(File baseDir) {
        return new File(getDataSubDir(AppInfo.getContext(), baseDir.getName()), decodeConstant(""));
    }

    public static File getSubDirA(File baseDir) {
        return new File(baseDir, decodeConstant(""));
    }

    /**
     * Any exception from getFilesDir is caught, printed, and replaced by a decoded fallback path.
     */
    public static String getFilesDirPath(@NonNull Context context) {
        // Recomputed only while the cached value is null or empty, so the first stored path is
        // reused and the contexts of later calls are ignored.
        if (TextUtils.isEmpty(filesDirPath)) {
            try {
                filesDirPath = context.getFilesDir().getAbsolutePath();
            } catch (Exception e) {
                filesDirPath = decodeConstant("");
                e.printStackTrace();
            }
        }
        return filesDirPath;
    }

    public static File getSubDirG(Context context) {
        return new File(getFilesDirPath(context), decodeConstant(""));
    }

    public static File getNamedSubDirG(String subDirectory) {
        return new File(getDataSubDir(AppInfo.getContext(), subDirectory), decodeConstant(""));
    }

    public static File getSubDirIFile(File baseDir) {
        return new File(getDataSubDir(AppInfo.getContext(), baseDir.getName()), decodeConstant(""));
    }

    /**
     * Joins with '/' by concatenation, so a null subDirectory becomes the literal name null, and a
     * value containing '/' yields a nested path.
     */
    public static File getDataSubDir(@NonNull Context context, String subDirectory) {
        return new File(getFilesDirPath(context) + "/" + decodeConstant("") + "/" + subDirectory);
    }

    public static String encodeName(String name) {
        return FileNameCodec.appendTo("", new StringBuilder(), name);
    }

    public static File getSubDirB(File baseDir) {
        return new File(baseDir, decodeConstant(""));
    }

    public static File getNamedSubDirE(String subDirectory) {
        return new File(getDataSubDir(AppInfo.getContext(), subDirectory), decodeConstant(""));
    }

    /**
     * While nothing is cached, falls through to getCacheDirOrDefault with AppInfo's context, which
     * also stores the result for next time.
     */
    public static File getCacheDir() {
        if (cacheDir == null) {
            return getCacheDirOrDefault(AppInfo.getContext());
        }
        return cacheDir;
    }

    /**
     * Same shape as getSubDirJ: a decoded child inside the data area named after baseDir, not
     * inside baseDir itself.
     */
    public static File getNestedDirHFile(File baseDir) {
        return new File(getDataSubDir(AppInfo.getContext(), baseDir.getName()), decodeConstant(""));
    }

    public static File getSubDirFromContext(Context context) {
        return new File(getFilesDirPath(context), decodeConstant(""));
    }

    public static File getCacheDirOrDefault(@NonNull Context context) {
        if (cacheDir == null) {
            Context ctx = context;
            if (ctx == null) {
                ctx = AppInfo.getContext();
            }
            cacheDir = new File(getFilesDirPath(ctx), decodeConstant(""));
        }
        return cacheDir;
    }

    public static File getSubDirK(File baseDir) {
        return new File(getDataSubDir(AppInfo.getContext(), baseDir.getName()), decodeConstant(""));
    }

    public static File getDataDir(@NonNull Context context) {
        return new File(getFilesDirPath(context), decodeConstant(""));
    }

    public static File getTempDir(@NonNull Context context) {
        return new File(getFilesDirPath(context), decodeConstant(""));
    }

    public static File getSubDirF(File baseDir) {
        return new File(baseDir, decodeConstant(""));
    }

    /**
     * Two decoded segments nested under the files path, joined with '/'.
     */
    public static File getNestedDirH(Context context) {
        return new File(getFilesDirPath(context) + "/" + decodeConstant("") + "/" + decodeConstant(""));
    }

    public static File getSubDirO(File baseDir) {
        return new File(baseDir, decodeConstant(""));
    }

    /**
     * The child is named after its parent plus suffix: baseDir /x/logs with suffix _old gives
     * /x/logs/logs_old.
     */
    public static File getNamedChildDir(File baseDir, String suffix) {
        String childDirName = baseDir.getName() + suffix;
        return new File(baseDir, childDirName);
    }

    public static File getSubDirGFile(File baseDir) {
        return new File(baseDir, decodeConstant(""));
    }

    public static File getSubDirIFromContext(@NonNull Context context) {
        return new File(getFilesDirPath(context), decodeConstant(""));
    }

    public static File getNamedSubDirF(String subDirectory) {
        return new File(getDataSubDir(AppInfo.getContext(), subDirectory), decodeConstant(""));
    }

    public static File getSubDirL(File baseDir) {
        return new File(getDataSubDir(AppInfo.getContext(), baseDir.getName()), decodeConstant(""));
    }

    public static File getSubDirM(File baseDir) {
        return new File(getDataSubDir(AppInfo.getContext(), baseDir.getName()), decodeConstant(""));
    }

    /**
     * Concatenation turns a null version name into the text null after the decoded prefix.
     */
    public static String getVersionTag() {
        return decodeConstant("") + AppInfo.getVersionName();
    }

    public static File getSubDirN(File baseDir) {
        return new File(getDataSubDir(AppInfo.getContext(), baseDir.getName()), decodeConstant(""));
    }

    public static File getSubDirD(File baseDir) {
        return new File(getDataSubDir(AppInfo.getContext(), baseDir.getName()), decodeConstant(""));
    }

    public static File getNamedLogDir(String subDirectory) {
        return new File(getDataSubDir(AppInfo.getContext(), subDirectory), decodeConstant(""));
    }
}
