/*
 * Counts this process's open file descriptors as the number of entries in a directory path built
 * around its pid; any failure, including an unreadable directory, yields -1.
 */
package com.ralnevan.insight.util;

import B0.KdKdW_2;

import android.os.Process;

import java.io.File;

public final class FdCounter {

    @SuppressWarnings("ConstantConditions")
    public static int countOpenFds() {
        int fdCount = -1;
        try {
            int pid = Process.myPid();
            String dirName = KdKdW_2.da("") + pid + KdKdW_2.da("");
            File procFdDir = new File(dirName);
            fdCount = procFdDir.listFiles().length;
        } catch (Throwable ignored) {
        }
        return fdCount;
    }
}
