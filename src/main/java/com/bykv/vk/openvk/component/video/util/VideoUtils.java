/*
 * Small helpers for the video UI: a clamped progress percentage, a minutes-and-seconds time label,
 * and switching a view between normal and full-screen system UI flags chosen by the running API
 * level.
 */
package com.bykv.vk.openvk.component.video.util;

import strings.AdManager;

import android.os.Build;
import android.view.View;

public class VideoUtils {
    private static final int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * For example, 50 of 200 gives 25. A total of 0 or less gives 0, and progress beyond the
     * total, such as 300 of 200, is capped at 100.
     */
    public static int getPercent(long progress, long total) {
        int percent = total > 0 ? (int) ((progress * 1.0 / total) * 100) : 0;
        return Math.min(Math.max(0, percent), 100);
    }

    // Formats a duration in milliseconds as two-digit minutes and seconds.
    public static String formatTime(long millis) {
        StringBuilder sb = new StringBuilder();

        // Minutes do not wrap at an hour, so 3,725,000 ms gives 62 minutes and 5 seconds.
        long minute = millis / 60000L;
        long second = millis % 3600000L % 60000L / 1000L;

        // Values under 10 get a leading zero and zero prints as "00", so 125000 ms becomes 02,
        // then the separator, then 05.
        if (minute >= 10) {
            sb.append(minute);
        } else if (minute > 0) {
            sb.append(0).append(minute);
        } else {
            sb.append(0).append(0);
        }
        sb.append(AdManager.decodeConstant("pw=="));
        if (second >= 10) {
            sb.append(second);
        } else if (second > 0) {
            sb.append(0).append(second);
        } else {
            sb.append(0).append(0);
        }

        return sb.toString();
    }

    public static void setFullScreen(View view, boolean showSystemUi) {
        if (view == null) {
            return;
        }

        if (showSystemUi) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            // The API level is read once into a static field. KitKat and later get immersive full
            // screen with hidden navigation, Jelly Bean only hides the status bar and dims the
            // bars, and older versions only dim them.
            if (VideoUtils.sdkVersion >= Build.VERSION_CODES.KITKAT) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else if (VideoUtils.sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }
}
