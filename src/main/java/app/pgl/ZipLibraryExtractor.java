/*
 * Copies a native library out of the app's installed package files into a target file. It searches
 * the base APK and any split APKs for an entry built from a fixed folder, the ABI and the library
 * name, trying the ABIs in the order given. The matching entry is written with up to five
 * attempts, each checked by comparing the bytes copied against the file length. When no entry
 * matches, it lists the library names found in the packages and throws LibraryLoadException with
 * them.
 */
package app.pgl;

import app.db.util.CommonUtils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipLibraryExtractor implements LibraryUtils.Extractor {

    /**
     * The zip file held by the found entry is closed in the finally block on every path, including
     * the throw.
     */
    public void extractLibrary(Context context, String[] abiList, String libraryName, File jsonObject, NativeLibraryLoader result)
    {
        ZipEntryHolder holder = null;
        try {
            holder = findLibraryEntry(context, abiList, libraryName, result);
            if (holder == null) {
                String[] diskFilesList = null;
                try {
                    diskFilesList = listLibraryNames(context, libraryName);
                } catch (Exception e) {
                    // A failure while listing names goes into the message, so the not-found error
                    // is still thrown.
                    diskFilesList = new String[] { e.toString() };
                }
                throw new LibraryLoadException(libraryName, abiList, diskFilesList);
            }

            // Up to five attempts: a failed create, an I/O error or a length mismatch moves on to
            // the next one. If all five fail, the method returns without an error and the caller's
            // System.load then fails.
            for (int i = 0; i < 5; i++) {
                String.format(Locale.US, CommonUtils.decode(""), new Object[] { libraryName });
                boolean fileReady;
                try {
                    fileReady = jsonObject.exists() || jsonObject.createNewFile();
                } catch (IOException e) {
                    continue;
                }
                if (fileReady)
                {
                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    try {
                        inputStream = holder.zipFile.getInputStream(holder.entry);
                        fileOutputStream = new FileOutputStream(jsonObject);
                        byte[] buffer = new byte[4096];
                        long count = 0;
                        int nRead = 0;
                        while ((nRead = inputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, nRead);
                            count += nRead;
                        }
                        fileOutputStream.flush();
                        // sync forces the bytes to storage before the length check and the later
                        // load.
                        fileOutputStream.getFD().sync();
                        // For example, 120000 bytes copied while the file reports 4096 means a
                        // partial write, so the attempt is repeated.
                        if (count != jsonObject.length()) {
                            continue;
                        }
                    }
                    catch (IOException e) {
                        continue;
                    }
                    finally {
                        closeStream(inputStream);
                        closeStream(fileOutputStream);
                    }

                    // The file becomes readable and executable by all and writable by the owner,
                    // so the loader can map it.
                    jsonObject.setReadable(true, false);
                    jsonObject.setExecutable(true, false);
                    jsonObject.setWritable(true);
                    break;
                }
            }
        }
        finally {
            try {
                if (holder != null && holder.zipFile != null) holder.zipFile.close();
            } catch (IOException e) {}
        }
    }

    private void closeStream(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException e) {}
    }

    private ZipEntryHolder findLibraryEntry(Context context, String[] abiList, String libraryName, NativeLibraryLoader handle)
    {
        // Each package file gets up to five attempts to open; if none succeeds, that file is
        // skipped.
        for (String path : getApkPaths(context)) {
            ZipFile zipFile = null;
            for (int i1 = 0; i1 < 5; i1++) {
                try {
                    zipFile = new ZipFile(new File(path), ZipFile.OPEN_READ);
                    break;
                } catch (IOException e) {}
            }
            if (zipFile != null) {
                // The ABI loop runs up to five times. The first match is returned with its zip
                // still open, and extractLibrary closes it later.
                for (int i2 = 0; i2 < 5; i2++) {
                    for (String abi : abiList) {
                        String libPathInApk = CommonUtils.decode("") + File.separatorChar + abi + File.separatorChar + libraryName;
                        String.format(Locale.US, CommonUtils.decode(""), new Object[] {libPathInApk, path});
                        ZipEntry libEntry = zipFile.getEntry(libPathInApk);
                        if (libEntry != null) {
                            return new ZipEntryHolder(zipFile, libEntry);
                        }
                    }
                }
                // Reached only when nothing matched in this package file.
                try {
                    zipFile.close();
                } catch (IOException e) {}
            }
        }
        return null;
    }

    /**
     * The base APK path comes first, then the split paths in their listed order; for example, two
     * splits give a three-element array.
     */
    private String[] getApkPaths(Context context) {

        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[] { applicationInfo.sourceDir };
        } else {
            String[] allApkPaths = new String[splitSourceDirs.length + 1];
            allApkPaths[0] = applicationInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, allApkPaths, 1, splitSourceDirs.length);
            return allApkPaths;
        }
    }

    public static class ZipEntryHolder {

        public ZipEntry entry;
        public ZipFile zipFile;

        public ZipEntryHolder(ZipFile zipFile, ZipEntry entry) {
            this.zipFile = zipFile;
            this.entry = entry;
        }
    }

    /**
     * Builds a regex from three fixed segments and the library name, then collects capture group 1
     * of every matching entry name across all package files; the set drops duplicates.
     */
    private String[] listLibraryNames(Context context, String libraryName) {
        Pattern pattern = Pattern.compile(CommonUtils.decode("") + File.separatorChar
                + CommonUtils.decode("") + File.separatorChar
                + CommonUtils.decode("") + File.separatorChar
                + libraryName);
        Set<String> result = new HashSet<String>();
        String[] allApkPaths = getApkPaths(context);
        ZipFile zipFile = null;
        for (String apkPath : allApkPaths) {
            try {
                zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
            } catch (IOException e) {
                continue;
            }
            for (Enumeration<? extends ZipEntry> en = zipFile
                    .entries(); en.hasMoreElements();) {
                String name = en.nextElement().getName();
                Matcher matcher = pattern.matcher(name);
                if (matcher.matches())
                    result.add(matcher.group(1));
            }
        }
        if (zipFile != null)
            try {
                zipFile.close();
            } catch (IOException e) {
            }

        String[] list = new String[result.size()];
        result.toArray(list);
        return list;
    }
}
