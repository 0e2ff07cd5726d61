/*
 * Gathers device facts from Build fields, a spawned process, file reads and a class lookup, and
 * keeps the costlier results in static fields. isVendorMatch tests a property string first, read
 * through execAndReadLine when none is given, and falls back to matchesVendorBuild. getCpuCount
 * walks a chain of sources that each return -1 on failure and stores the first positive answer.
 * checkLibraryLoaded performs its class lookup at most once and reports through the shared
 * LibraryState flag.
 */
package com.ralnevan.insight.util;

import B0.KdKdW_2;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ralnevan.insight.crash2.LibraryState;

public class DeviceInfo {

    /**
     * -1 marks a count not computed yet; getCpuCount only trusts values above zero.
     */
    private static int cpuCount = -1;
    private static final Pattern cpuInfoPattern = Pattern.compile(KdKdW_2.da(""));

    public static String getSystemProperty() {
        return execAndReadLine(KdKdW_2.da(""));
    }

    /**
     * A null or empty argument is replaced by the command output. A failed prefix test still falls
     * through to the brand and manufacturer check, so a match from either source returns true.
     */
    public static boolean isVendorMatch(String prop) {
        if (TextUtils.isEmpty(prop)) {
            prop = getSystemProperty();
        }
        if (!TextUtils.isEmpty(prop)) {
            prop = prop.toLowerCase(Locale.getDefault());
            if (prop.startsWith(KdKdW_2.da(""))) return true;
        }
        return DeviceInfo.matchesVendorBuild();
    }

    /**
     * Returns only the first line of standard output, or null when the process can't start, prints
     * nothing, or reading fails.
     */
    private static String execAndReadLine(String cmd) {
        String result = null;
        BufferedReader bufferedReader = null;
        try {
            Process process = Runtime.getRuntime().exec(KdKdW_2.da("") + cmd);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            result = bufferedReader.readLine();
            bufferedReader.close();
        } catch (Throwable ignored) {
        }
        IoUtils.closeQuietly(bufferedReader);
        return result;
    }

    /**
     * The brand prefix is tested first. An empty manufacturer ends the check with false even when
     * the brand was non-empty, and any exception also yields false.
     */
    public static boolean matchesVendorBuild() {
        try {
            String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand)) {
                brand = brand.toLowerCase(Locale.getDefault());
                if (brand.startsWith(KdKdW_2.da(""))) return true;
            }
            String manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer)) {
                manufacturer = manufacturer.toLowerCase(Locale.getDefault());
                if (manufacturer.startsWith(KdKdW_2.da("")))
                    return true;
            } else {
                return false;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Parses only the first line. A missing file, an empty file or a non-matching line all give
     * -1, so the caller moves on to its next source.
     */
    private static int readCpuCountFromFile(String path) {
        BufferedReader reader = null;
        try {
            FileInputStream fis = new FileInputStream(path);
            reader = new BufferedReader(new InputStreamReader(fis));
            String value;
            if ((value = reader.readLine()) != null) {
                return parseCpuNumber(value);
            }
        } catch (Throwable ignored) {
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException ignored) {
            }

        }
        return -1;
    }

    /**
     * A failed lookup still sets libraryLoaded, so the class is looked up at most once per process
     * and later calls just return LibraryState.loaded.
     */
    public static boolean checkLibraryLoaded() {
        if (!libraryLoaded) {
            try {
                Class.forName(KdKdW_2.da(""));
                LibraryState.loaded = true;
                libraryLoaded = true;
            } catch (Exception e) {
                libraryLoaded = true;
            }
        }
        return LibraryState.loaded;
    }

    private static boolean libraryLoaded;

    /**
     * The whole line must match the pattern. The count is the captured number plus one, so a
     * captured 7 yields 8, while a number too large for int yields -1.
     */
    private static int parseCpuNumber(String cpuInfoLine) {
        Matcher cpuNumMatcher = cpuInfoPattern.matcher(cpuInfoLine);
        if (cpuNumMatcher.matches()) {
            String cpuNumString = cpuNumMatcher.group(1);
            try {
                int num = Integer.parseInt(cpuNumString);
                return num + 1;
            } catch (NumberFormatException ignored) {
            }
        }
        return -1;
    }

    /**
     * Returns true when either build field hits its KdKdW_2.da value. The display field only needs
     * to contain it, while the user field must equal it exactly.
     */
    public static boolean isEmulatorBuild() {
        return (Build.DISPLAY.contains(KdKdW_2.da("")) || Build.USER.equals(KdKdW_2.da("")));
    }

    /**
     * Sources are tried in order: two files, then a directory count, then availableProcessors, and
     * finally 1, so the result is always at least 1.
     */
    public static int getCpuCount() {
        if (cpuCount > 0) {
            return cpuCount;
        }
        // This local shadows the static field, which is why the cache write below qualifies the
        // field with the class name.
        int cpuCount = readCpuCountFromFile(KdKdW_2.da(""));
        if (cpuCount <= 0) {
            cpuCount = readCpuCountFromFile(KdKdW_2.da(""));
        }
        if (cpuCount <= 0) {
            cpuCount = countCpuDirs(KdKdW_2.da(""));
        }
        if (cpuCount <= 0) {
            cpuCount = Runtime.getRuntime().availableProcessors();
        }
        if (cpuCount <= 0) {
            cpuCount = 1;
        }
        DeviceInfo.cpuCount = cpuCount;
        return cpuCount;
    }

    /**
     * A null from listFiles, which happens when the path isn't a readable directory, gives -1, and
     * so does a directory with no matching names.
     */
    private static int countCpuDirs(String cpuInfoPath) {
        try {
            File cpuInfo = new File(cpuInfoPath);
            File[] cpuDirs = cpuInfo.listFiles(new FilenameFilter() {

                private final Pattern p = Pattern.compile(KdKdW_2.da(""));

                @Override
                public boolean accept(File file, String s) {
                    // matches() requires the entire entry name to fit the pattern, not just a
                    // prefix.
                    return p.matcher(s).matches();
                }
            });
            if (cpuDirs != null && cpuDirs.length > 0) {
                return cpuDirs.length;
            }
        } catch (Throwable ignored) {
        }
        return -1;
    }
}
