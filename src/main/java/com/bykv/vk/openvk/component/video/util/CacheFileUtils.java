/*
 * Locates a video's cache files under a cache directory and writes chunks of data into them. Each
 * key maps to two possible files: one named by the key itself and one whose name is derived from
 * an encoded form of the key. Both lookups first make sure the directory exists.
 */
package com.bykv.vk.openvk.component.video.util;

import naming.ColumnNames;

import codec.FileNameCodec;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class CacheFileUtils {
    /**
     * Returns the length of the key-named file if it exists, otherwise that of the derived-name
     * file, otherwise 0. The lookup alone can create the directory.
     */
    public static long getCachedLength(String cacheDir, String cacheKey) {
        File cacheFile = getCacheFile(cacheDir, cacheKey);
        if (cacheFile.exists()) {
            return cacheFile.length();
        }

        File tmpFile = getHashedCacheFile(cacheDir, cacheKey);
        if (tmpFile.exists()) {
            return tmpFile.length();
        }

        return 0;
    }

    public static File getHashedCacheFile(String cacheDir, String cacheKey) {
        File dir = new File(cacheDir);
        // A regular file sitting at the directory path is deleted so mkdirs can create the
        // directory in its place.
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return new File(dir, ColumnNames.buildName("m9jYzto=", FileNameCodec.encode(cacheKey)));
    }

    public static File getCacheFile(String cacheDir, String cacheKey) {
        File dir = new File(cacheDir);
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return new File(dir, cacheKey);
    }

    /**
     * Writes size bytes from the start of buffer at the given offset, and because position is an
     * int, offsets cannot go past Integer.MAX_VALUE.
     */
    public static void writeBytes(RandomAccessFile raf, byte[] buffer, int position, int size, String cacheKey) throws IOException {
        try {
            raf.seek(position);
            raf.write(buffer, 0, size);
        } catch (Throwable e) {
            // Write failures are printed and passed on, so the caller does not take the data as cached.
            e.printStackTrace();
            throw e;
        }
    }
}
