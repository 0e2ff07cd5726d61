/*
 * Builds a readable ROM version string for the running device. getRomVersion runs a fixed sequence
 * of checks and hands off to the first formatter whose check matches: a library-load check in
 * DeviceInfo, an emulator-build check, the manufacturer, a system property, shell output and Build
 * fields. Each formatter can also be called on its own. Formatters join decoded constant prefixes,
 * the first line a command prints through runCommand, and Build.DISPLAY or
 * Build.VERSION.INCREMENTAL. The class keeps no mutable state; it shares only decoded constants
 * held in static fields.
 */
package com.ralnevan.insight.util;

import app.db.util.CommonUtils;

import codec.FileNameCodec;

import text.StringAppender;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

public class RomVersionInfo {

    private static final CharSequence versionMarker = CommonUtils.decodeConstant("");

    /**
     * Searched for in the lowercased Build.DISPLAY by hasDisplayKeyword.
     */
    private static final CharSequence displayKeyword = CommonUtils.decodeConstant("");

    /**
     * Searched for in the lowercased first line of command output by hasPropMarker.
     */
    private static final CharSequence propKeyword = CommonUtils.decodeConstant("");

    /**
     * The command output goes first and Build.DISPLAY is appended last with no guard, so the
     * result ends with Build.DISPLAY even when the command prints nothing or fails.
     */
    public static String getPropertyDisplay() {
        StringBuilder sb = new StringBuilder();
        StringAppender.appendPart(sb, runCommand(CommonUtils.decodeConstant("")), "");
        return sb.append(Build.DISPLAY).toString();
    }

    public static String getPropertyDisplayIfPresent() {
        String out = "";
        // Returns an empty string unless the probe command prints a non-empty line; the probe and
        // the value command each start their own process.
        if (hasShellOutput()) {
            StringBuilder sb = new StringBuilder();
            sb.append(CommonUtils.decodeConstant(""));
            StringAppender.appendPart(sb, runCommand(CommonUtils.decodeConstant("")), "");
            out = sb.append(Build.DISPLAY).toString();
        }
        return out;
    }

    public static String getIncrementalVersion() {
        String out = "";
        // Uses the same library check as the first branch of getRomVersion and returns an empty
        // string when it fails.
        if (DeviceInfo.checkLibraryLoaded()) {
            StringBuilder sb = new StringBuilder();
            sb.append(CommonUtils.decodeConstant(""));
            StringAppender.appendPart(sb, runCommand(CommonUtils.decodeConstant("")), "");
            out = sb.append(Build.VERSION.INCREMENTAL).toString();
        }
        return out;
    }

    public static String getCustomRomVersion() {
        String out = "";
        String name = DeviceInfo.getSystemProperty();
        // A null property yields an empty string; the property is lowercased with the default
        // locale first, so the match ignores case.
        if (name != null && name.toLowerCase(Locale.getDefault()).contains(CommonUtils.decodeConstant(""))) {
            out = FileNameCodec.encodeName(name).append(CommonUtils.decodeConstant("")).append(Build.DISPLAY).toString();
        }
        return out;

    }

    public static String getVendorDisplay() {
        String out = "";
        // Uses the same manufacturer check as getRomVersion, so on other devices this returns an
        // empty string.
        if (isManufacturerMatch()) {
            StringBuilder sb = new StringBuilder();
            sb.append(CommonUtils.decodeConstant(""));
            StringAppender.appendPart(sb, runCommand(CommonUtils.decodeConstant("")), "");
            out = sb.append(Build.DISPLAY).toString();
        }
        return out;
    }

    // Tries each known ROM flavour in turn and falls back to Build.DISPLAY.
    public static String getRomVersion() {
        String out = "";
        // The first matching check wins, so reordering branches changes which format a device
        // reports; the custom ROM check runs before the command-based probes, and Build.DISPLAY is
        // the last resort.
        if (DeviceInfo.checkLibraryLoaded()) {
            out = getIncrementalVersion();
        } else if (DeviceInfo.isEmulatorBuild()) {
            out = getDisplayIfMatch();
        } else if (isManufacturerMatch()) {
            out = getVendorDisplay();
        } else {
            out = getCustomRomVersion();
            if (TextUtils.isEmpty(out)) {
                if (hasPropMarker()) {
                    out = getCommandOutputs();
                } else if (hasDisplayKeyword()) {
                    out = getDisplayWithProp();
                } else if (isMatchingBrand()) {
                    out = getPropertyDisplay();
                } else if (!TextUtils.isEmpty(out = getPropertyDisplayIfPresent())) {

                } else {
                    out = Build.DISPLAY;
                }
            }
        }
        return out;
    }


    // Runs a shell command for the given key and returns the first line it prints.
    private static String runCommand(String key) {
        String out = "";
        BufferedReader reader = null;
        try {
            // The command line is a decoded prefix followed directly by the key; any failure to
            // start the process or read from it is swallowed, and the initial empty string is
            // returned.
            Process process = Runtime.getRuntime().exec(CommonUtils.decodeConstant("") + key);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // Only the first line is read; readLine returns null when the process prints nothing,
            // so the result can be null as well as empty.
            out = reader.readLine();
            process.destroy();
        } catch (Throwable e) {

        } finally {
            IoUtils.closeQuietly(reader);
        }
        return out;
    }

    public static boolean isMatchingBrand() {
        // Joining both fields lets a keyword found in either the manufacturer or the brand count;
        // two decoded keywords are tested on the lowercased text.
        String s = Build.MANUFACTURER + Build.BRAND;
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        s = s.toLowerCase(Locale.getDefault());
        return s.contains(CommonUtils.decodeConstant("")) || s.contains(CommonUtils.decodeConstant(""));
    }


    public static String getCommandOutputs() {
        StringBuilder builder = new StringBuilder();
        // Runs two commands and joins their first lines with a decoded separator.
        return builder.append(runCommand(CommonUtils.decodeConstant("")))
                .append(CommonUtils.decodeConstant(""))
                .append(runCommand(CommonUtils.decodeConstant(""))).toString();
    }


    public static boolean hasPropMarker() {
        String s = runCommand(CommonUtils.decodeConstant(""));
        // Empty or failed command output counts as no marker.
        return !TextUtils.isEmpty(s) && s.toLowerCase(Locale.getDefault()).contains(propKeyword);
    }

    public static boolean hasDisplayKeyword() {
        String s = Build.DISPLAY;
        return !TextUtils.isEmpty(s) && s.toLowerCase(Locale.getDefault()).contains(
                displayKeyword);
    }

    public static String getDisplayWithProp() {
        // Build.DISPLAY first, then a decoded separator, then the command's first line.
        return Build.DISPLAY + CommonUtils.decodeConstant(
                "") + runCommand(CommonUtils.decodeConstant(""));
    }

    public static boolean hasShellOutput() {
        // Each call starts a process, so getPropertyDisplayIfPresent starts two in total.
        return !TextUtils.isEmpty(runCommand(CommonUtils.decodeConstant("")));
    }

    public static String getDisplayIfMatch() {
        String s = Build.DISPLAY;
        // Returns Build.DISPLAY unchanged when it contains the decoded keyword in any case,
        // otherwise an empty string; getRomVersion returns that result as it is for emulator
        // builds.
        return s != null && s.toLowerCase(
                Locale.getDefault()).contains(CommonUtils.decodeConstant("")) ? s : "";
    }

    public static boolean isManufacturerMatch() {
        String s = Build.MANUFACTURER;
        // A null or empty manufacturer counts as no match.
        if (!TextUtils.isEmpty(s)) {
            return s.toLowerCase(
                    Locale.getDefault()).contains(CommonUtils.decodeConstant(""));
        }
        return false;
    }
}
