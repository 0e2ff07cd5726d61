/*
 * Cleans a directory whose subdirectories are named by version numbers, keeping the highest
 * version. Both locking methods take a thread lock and then a process lock on files inside the
 * directory, and release them in reverse order in finally blocks. cleanDirectory picks stale
 * entries through selectStaleFiles, which hands some deletions to DeleteExecutor, while
 * cleanInBackground runs the whole pass on CleanExecutor.
 */
package com.bykv.vk.openvk.preload.geckox.update;

import app.db.util.CommonUtils;

import codec.FileNameCodec;

import com.bykv.vk.openvk.preload.geckox.lock.LockCleaner;
import com.bykv.vk.openvk.preload.geckox.lock.ProcessLock;
import com.bykv.vk.openvk.preload.geckox.lock.ThreadLock;
import com.bykv.vk.openvk.preload.geckox.utils.CleanExecutor;
import com.bykv.vk.openvk.preload.geckox.utils.DeleteExecutor;
import com.bykv.vk.openvk.preload.geckox.utils.ExceptionReporter;
import com.bykv.vk.openvk.preload.geckox.utils.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件清理
 */
public final class FileCleaner {

    /**
     * Any failure is wrapped with the directory path in its message and reported, not rethrown.
     */
    public static void cleanInBackground(final String dir) {
        CleanExecutor.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FileCleaner.cleanDirectory(dir);
                } catch (Throwable throwable) {
                    ExceptionReporter.report(new RuntimeException(new StringBuilder(CommonUtils.decodeConstant("")).append(dir).toString(), throwable));
                }
            }
        });
    }

    /**
     * Deletes the whole directory under both locks and swallows errors from the delete itself. It
     * returns false only when taking or releasing a lock throws. If ThreadLock.lock returns null,
     * nothing is deleted and true is returned.
     */
    public static boolean tryDeleteCache(String directoryPath) {
        try {
            String lockFilePath = directoryPath + File.separator + CommonUtils.decodeConstant("");
            ThreadLock threadLock = ThreadLock.lock(lockFilePath);

            if (threadLock != null) {
                try {
                    String fileLockFilePath = directoryPath + File.separator + CommonUtils.decodeConstant("");
                    ProcessLock processLock = ProcessLock.lock(fileLockFilePath);
                    try {
                        FileUtils.deleteDirectory(new File(directoryPath));
                    } catch (Throwable ignored) {
                    } finally {
                        processLock.unlock();
                    }
                } finally {
                    threadLock.unlock();
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        return true;
    }

    public static void cleanDirectory(String dir) throws Exception {
        // The thread-lock path is built with FileNameCodec, and the process-lock path below is
        // built by plain concatenation; both name decoded files inside dir.
        String path = FileNameCodec.newBuilder(dir).append(File.separator).append(CommonUtils.decodeConstant("")).toString();
        ThreadLock threadLock = ThreadLock.lock(path);
        if (threadLock != null) {
            try {
                path = dir + File.separator + CommonUtils.decodeConstant("");
                ProcessLock processLock = ProcessLock.lock(path);
                try {
                    // 先筛选出最大的那个版本号保留，这个时候需要处理好多进程并发读写修改文件夹的问题
                    // 筛选出需要删除的文件列表
                    File file = new File(dir);
                    File[] files = file.listFiles(new FileFilter() {
                        @Override
                        public boolean accept(File pathname) {
                            return pathname.isDirectory();
                        }
                    });
                    List<File> filesToDelete = null;
                    // With zero or one subdirectory nothing is selected, so a lone version is
                    // never touched.
                    if (files != null && files.length > 0 && files.length != 1) {
                        filesToDelete = selectStaleFiles(files);
                    }
                    if (filesToDelete != null && !filesToDelete.isEmpty()) {
                        for (File fileToDelete : filesToDelete) {
                            // Stale version directories are not deleted here; LockCleaner.clean
                            // receives a decoded file path inside each one.
                            String fd = fileToDelete.getAbsolutePath() + File.separator + CommonUtils.decodeConstant("");
                            LockCleaner.clean(fd);
                        }
                    }
                } finally {
                    processLock.unlock();
                }
            } finally {
                threadLock.unlock();
            }
        }
    }

    /*
     * 挑选出未使用中的文件
     * 原则：
     * 1、保留最大的版本号文件夹
     * 2、特定后缀的文件夹，和其他无法解析成数字的文件夹异步删除
     * 3、已重命名的文件夹中，版本号不大于保留版本的异步删除
     */
    private static List<File> selectStaleFiles(File[] files) {
        // Names with the first decoded suffix wait for a second pass. Names with the second suffix
        // are deleted at once, and any other name must parse as a long or is deleted too. For
        // example, directories 3, 5 and 2 leave 5 as latest and return [3, 2].
        List<File> bakFiles = new ArrayList<>();
        List<File> toBeDeleted = new ArrayList<>();
        File latestVersionFile = null;
        long latestVersion = -1;
        for (File file : files) {
            String name = file.getName();
            if (name.endsWith(CommonUtils.decodeConstant(""))) {
                bakFiles.add(file);
            } else if (name.endsWith(CommonUtils.decodeConstant(""))) {
                deleteAsync(file);
            } else {
                try {
                    long version = Long.parseLong(name);
                    if (version > latestVersion) {
                        // A higher version displaces the current latest into the returned list. An
                        // equal or lower one goes straight into the list, so among equal values
                        // the first one seen stays latest.
                        if (latestVersionFile == null) {
                            latestVersionFile = file;
                            latestVersion = version;
                        } else {
                            toBeDeleted.add(latestVersionFile);
                            latestVersion = version;
                            latestVersionFile = file;
                        }
                    } else {
                        toBeDeleted.add(file);
                    }
                } catch (Exception ignored) {
                    deleteAsync(file);
                }
            }
        }

        for (File bakFile : bakFiles) {
            String name = bakFile.getName();
            int index = name.indexOf(CommonUtils.decodeConstant(""));
            if (index == -1) {
                deleteAsync(bakFile);
            } else {
                // If the prefix does not parse, version stays -1, which never exceeds
                // latestVersion (at least -1), so the entry is deleted. For example, with latest
                // 5, prefixes 4 and 5 are deleted and 6 is kept.
                long version = -1;
                try {
                    String versionStr = name.substring(0, index);
                    version = Long.parseLong(versionStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (version <= latestVersion) {
                    deleteAsync(bakFile);
                }
            }
        }
        return toBeDeleted;
    }

    /**
     * Runs on the delete executor, so callers return before the file is gone.
     */
    private static void deleteAsync(final File file) {
        DeleteExecutor.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                FileUtils.delete(file);
            }
        });
    }
}
