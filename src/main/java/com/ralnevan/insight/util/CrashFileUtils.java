/*
 * Static helpers that read, write, parse and archive the on-disk files of crash reports, with no
 * shared state between calls. parseCrashRecord turns a crash directory into an EntityRecorder:
 * loadCrashLog parses its text log, the numbered JSON record files are then merged in, and a
 * header is filled from device info. buildCrashInfo wraps that result in a CrashEntity with an
 * upload URL, while parseCrashInfo and parseCrashInfoFull rebuild entities from saved JSON. The
 * text, JSON and properties helpers back these paths, the zip helpers package files or
 * directories, and the native marker pair creates a marker file and later probes it through
 * NativeImpl locks.
 */
package com.ralnevan.insight.util;

import app.db.util.CommonUtils;

import names.ColumnNames;

import codec.FileNameCodec;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.AppInfo;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.crash.JavaCrashHandler2;
import com.ralnevan.insight.crash2.LibraryState;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.EntityRecorder;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.nativecrash.NativeImpl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrashFileUtils {

    /**
     * Lines before either marker line are header fields, in order: first line, crash info,
     * activity, foreground. Lines after the first-frame marker go to the first-frame text, and
     * lines after only the stack marker go to the stack text. A missing, unreadable or empty file
     * gives the per-kind fallback type, chosen by isJava, and null first line and foreground.
     */
    public static EntityRecorder loadCrashLog(final File crashFile, boolean isJava) {
        EntityRecorder recorder = new EntityRecorder();

        String crashType;

        String firstLine = null;
        String foreground = null;
        if (crashFile.exists()) {
            String crashLog = null;
            try {
                // IOException is swallowed, so an unreadable file is handled like an empty one
                // through the else branch below.
                crashLog = readText(crashFile.getAbsolutePath(), "\n");
            } catch (IOException ignore) {
            }

            if (!TextUtils.isEmpty(crashLog)) {
                String[] lines = crashLog.split("\n");

                ArrayList<String> mainInfo = new ArrayList<>();
                StringBuilder crashStackBuilder = new StringBuilder();
                StringBuilder firstFrameBuilder = new StringBuilder();
                boolean findStack = false;
                boolean findFirstFrame = false;
                // Marker lines switch sections and are not kept themselves
                for (String line : lines) {
                    // The first-frame test follows the stack test and its branch comes before the
                    // stack branch. So once the first-frame marker is seen, every later line goes
                    // to the first-frame text, even lines that follow the stack marker.
                    if (!findStack && line.startsWith(CommonUtils.decodeConstant(""))) {
                        findStack = true;
                    } else if (!findFirstFrame && line.startsWith(CommonUtils.decodeConstant(""))) {
                        findFirstFrame = true;
                    } else if (findFirstFrame) {
                        firstFrameBuilder.append(line)
                                .append("\n");
                    } else if (findStack) {
                        crashStackBuilder.append(line)
                                .append("\n");
                    } else {
                        mainInfo.add(line);
                    }
                }

                // Example: a log of two header lines and no markers gives firstLine and crashInfo,
                // leaves activity and foreground null, and so takes the crashInfo branch below.
                if (mainInfo.size() >= 1) {
                    firstLine = mainInfo.get(0);
                }

                String crashInfo = null;
                if (mainInfo.size() >= 2) {
                    crashInfo = mainInfo.get(1);
                }

                String activity = null;
                if (mainInfo.size() >= 3) {
                    activity = mainInfo.get(2);
                }

                if (mainInfo.size() >= 4) {
                    foreground = mainInfo.get(3);
                }

                // The crash type is chosen in priority order: collected stack text, then activity
                // plus a separator and kind suffix, then the bare kind constant when there is no
                // second line, then crashInfo plus the same suffix.
                if (findStack && crashStackBuilder.length() > 0) {
                    crashType = crashStackBuilder.toString();
                } else if (activity != null) {
                    crashType = FileNameCodec.newBuilder(activity)
                            .append(CommonUtils.decodeConstant(""))
                            .append(isJava ? CommonUtils.decodeConstant("") : CommonUtils.decodeConstant(""))
                            .toString();
                } else if (crashInfo == null) {
                    crashType = isJava ? CommonUtils.decodeConstant("") : CommonUtils.decodeConstant("");
                } else {
                    crashType = FileNameCodec.newBuilder(crashInfo)
                            .append(CommonUtils.decodeConstant(""))
                            .append(isJava ? CommonUtils.decodeConstant("") : CommonUtils.decodeConstant(""))
                            .toString();
                }

                // First-frame text is appended after whichever type was chosen, joined by a
                // decoded separator, and keeps its trailing newline.
                if (findFirstFrame && firstFrameBuilder.length() > 0) {
                    crashType = FileNameCodec.newBuilder(crashType)
                            .append(CommonUtils.decodeConstant(""))
                            .append(firstFrameBuilder)
                            .toString();
                }
            } else {
                crashType = isJava ? CommonUtils.decodeConstant("") : CommonUtils.decodeConstant("");
                foreground = null;
            }
        } else {
            crashType = isJava ? CommonUtils.decodeConstant("") : CommonUtils.decodeConstant("");
            foreground = null;
        }

        // These four keys are always written, even when their values are null.
        recorder.put(CommonUtils.decodeConstant(""), crashType);
        recorder.put(CommonUtils.decodeConstant(""), firstLine);
        recorder.put(CommonUtils.decodeConstant(""), foreground);
        recorder.put(CommonUtils.decodeConstant(""), isJava);
        return recorder;
    }

    /**
     * Writes child under entry name. For a directory, it first writes an entry derived from name,
     * then recurses with each child's name prefixed by the parent name. An empty name keeps the
     * children at the archive root. A null or missing file, or a directory whose listFiles returns
     * null, adds nothing.
     */
    private static void addToZip(ZipOutputStream zipOutputStream, File child, String name) throws IOException {
        if (child == null || !child.exists()) {
            return;
        }
        if (child.isDirectory()) {
            File[] files = child.listFiles();
            if (files == null) {
                return;
            }
            zipOutputStream.putNextEntry(new ZipEntry(ColumnNames.appendAndBuild("", FileNameCodec.newBuilder(name))));
            String parentName = name.length() == 0 ? "" : ColumnNames.appendAndBuild("", FileNameCodec.newBuilder(name));
            for (int i = 0; i < files.length; ++i) {
                addToZip(zipOutputStream, files[i], FileNameCodec.newBuilder(parentName).append(files[i].getName()).toString());
            }
        } else {
            zipOutputStream.putNextEntry(new ZipEntry(name));
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(child);

                byte[] buf = new byte[4096];
                int readLength;
                // Copies in 4096-byte chunks until read returns -1, so the entry holds the whole
                // file.
                while (-1 != (readLength = fileInputStream.read(buf))) {
                    zipOutputStream.write(buf, 0, readLength);
                }
            } finally {
                IoUtils.closeQuietly(fileInputStream);
            }
        }
    }

    /**
     * The timestamp is the directory name after its last underscore. Example: "crash_abc_42" gives
     * "42". A name with no underscore gives lastIndexOf -1 and substring(0), which is the whole
     * name.
     */
    public static CrashEntity buildCrashInfo(File crashDir, CrashType type) {
        EntityRecorder recorder = parseCrashRecord(crashDir);
        String timeStamp = crashDir.getName();
        int index = timeStamp.lastIndexOf('_');
        timeStamp = timeStamp.substring(index + 1);
        // optJSONObject returns null when the key is absent, so this relies on parseCrashRecord
        // having set a header object.
        JSONObject header = recorder.getJson().optJSONObject(CommonUtils.decodeConstant(""));
        String uuid = header.optString(CommonUtils.decodeConstant(""), null);
        // An id is written only when the header has none. It is built from decoded constants, the
        // app id, the parsed timestamp and CrashType.LAUNCH, and failures are only printed.
        if (uuid == null) {
            try {
                header.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("") + AppInfo.getConfig().getAppId() + CommonUtils.decodeConstant("") + timeStamp + CommonUtils.decodeConstant("") + CrashType.LAUNCH);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        CrashEntity info = new CrashEntity();
        // The URL is chosen by the type argument: LAUNCH uses the launch URL and every other type
        // uses the crash URL.
        info.setUrl(type == CrashType.LAUNCH ? LibraryState.getLaunchUrl() : LibraryState.getCrashUrl());
        info.setJson(recorder.getJson());
        info.setEncrypt(LibraryState.isEncrypt());
        return info;
    }

    public static String readFileText(File file) throws IOException {
        return readText(file, "\n");
    }

    public static String readText(String file) throws IOException {
        return readText(file, "\n");
    }

    public static String readText(File file, String lineSep) throws IOException {
        return readTextAt(file, lineSep, -1L);
    }

    /**
     * A positive offset is skipped in characters, not bytes. The rest of that line is then read
     * and dropped, so text starts at the next line boundary. Lines are joined with lineSep between
     * them and no trailing separator; a null lineSep joins them directly. Example: lines "a" and
     * "b" with "\n" give "a\nb".
     */
    public static String readTextAt(File file, String lineSep, long offset) throws IOException {
        BufferedReader br = null;
        StringBuilder text = new StringBuilder();
        String line;

        try {
            br = new BufferedReader(new FileReader(file));
            if (offset > 0) {
                br.skip(offset);
                br.readLine();
            }
            while ((line = br.readLine()) != null) {
                if (text.length() != 0 && lineSep != null) {
                    text.append(lineSep);
                }
                text.append(line);
            }
        } finally {
            IoUtils.closeQuietly(br);
        }
        return text.toString();
    }

    public static String readText(String file, String lineSep) throws IOException {
        // An empty or null path yields null rather than an exception, and callers such as
        // parseCrashInfo check for it.
        if (TextUtils.isEmpty(file)) return null;
        return readText(new File(file), lineSep);
    }

    public static String writeReportFile(File parent, String fileName, String crashType, JSONObject sessionStack, boolean isJavaCrash) {
        return writeReportFile(parent, fileName, crashType, sessionStack, null, isJavaCrash);
    }

    /**
     * Creates missing parent directories, then stores type, session stack, extra stack and the
     * Java flag as one JSON object. A null additionalStack is written as an empty string.
     * writeJsonObject swallows its own failures, so the path is returned whether or not the write
     * succeeded.
     */
    public static String writeReportFile(File parent, String fileName, String crashType, JSONObject sessionStack, String additionalStack, boolean isJavaCrash) {
        if (!parent.exists()) {
            parent.mkdirs();
        }
        File destFile = new File(parent, fileName);
        JSONObject crashObject = new JSONObject();
        try {
            crashObject.put(CommonUtils.decodeConstant(""), crashType);
            crashObject.put(CommonUtils.decodeConstant(""), sessionStack);
            crashObject.put(CommonUtils.decodeConstant(""), additionalStack == null ? "" : additionalStack);
            crashObject.put(CommonUtils.decodeConstant(""), isJavaCrash);
            writeJsonObject(destFile, crashObject, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return destFile.getAbsolutePath();
    }

    /**
     * Uses the same offset rule as readTextAt: skip offset characters, drop the partial line, then
     * add each following line as one array element.
     */
    public static JSONArray readLinesAsJsonArray(@NonNull File file, long offset) throws IOException {
        JSONArray array = new JSONArray();

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            if (offset > 0) {
                reader.skip(offset);
                reader.readLine();
            }
            for (String line; (line = reader.readLine()) != null; ) {
                array.put(line);
            }
        } finally {
            IoUtils.closeQuietly(reader);
        }

        return array;
    }

    public static JSONArray readLinesAsJsonArray(String path) throws IOException {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // An offset of -1 means the whole file is read.
        return readLinesAsJsonArray(new File(path), -1);
    }

    /**
     * String.split treats sep as a regular expression and drops trailing empty items. Example:
     * "a,b,," with "," gives ["a","b"]. A null text or sep gives an empty array.
     */
    public static JSONArray splitToJsonArray(String text, String sep) {
        JSONArray array = new JSONArray();
        if (text == null || sep == null) {
            return array;
        }

        for (String item : text.split(sep)) {
            array.put(item);
        }
        return array;
    }

    /**
     * Copies in 8192-byte chunks. Any exception is printed, not thrown, so dest may be left partly
     * written.
     */
    public static void copyFile(File src, File dest) {
        if (src == null || dest == null) {
            return;
        }
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            dest.getParentFile().mkdirs();

            fileInputStream = new FileInputStream(src);
            fileOutputStream = new FileOutputStream(dest);

            int bytesRead;
            byte[] buffer = new byte[8192];

            while ((bytesRead = fileInputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, bytesRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(fileOutputStream);
        }
    }

    /**
     * Empty content returns early, so the file is neither created nor truncated. The bytes use the
     * platform default charset. append chooses between appending to the file and replacing its
     * contents.
     */
    public static void writeText(@NonNull File file, @NonNull String content, boolean append) throws IOException {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        file.getParentFile().mkdirs();

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, append);
            fileOutputStream.write(content.getBytes());
            fileOutputStream.flush();
        } finally {
            IoUtils.closeQuietly(fileOutputStream);
        }
    }

    /**
     * Opens the file through FileWriter(file) and streams the array with JsonStreamWriter. Every
     * failure is silently ignored.
     */
    public static void writeJsonArray(@NonNull File file, @NonNull JSONArray array, boolean append) {
        if (array == null) {
            return;
        }
        file.getParentFile().mkdirs();
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file));
            JsonStreamWriter.write(array, writer);
        } catch (Throwable ignore) {
        } finally {
            IoUtils.closeQuietly(writer);
        }
    }

    public static boolean isEmptyArray(JSONArray array) {
        return array == null || array.length() == 0;
    }

    /**
     * On failure, the error text is stored into the caller's in-memory object, not into the file,
     * and the error is then reported through ExceptionReporter. A file whose write failed partway
     * may therefore hold incomplete JSON.
     */
    public static void writeJsonObjectOrLogError(@NonNull File file, @NonNull JSONObject object, boolean append) {
        if (object == null) {
            return;
        }
        file.getParentFile().mkdirs();
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file));
            JsonStreamWriter.write(object, writer);
        } catch (Throwable e) {
            try {
                object.put(CommonUtils.decodeConstant(""), e.toString());
                EntityRecorder.putNested(object, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), e.getLocalizedMessage());
            } catch (JSONException ignore) {
            }
            ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), e);
        } finally {
            IoUtils.closeQuietly(writer);
        }
    }

    /**
     * Same write path as writeJsonObjectOrLogError, but failures are dropped silently, so callers
     * cannot tell whether the file was written.
     */
    public static void writeJsonObject(@NonNull File file, @NonNull JSONObject object, boolean append) {
        if (object == null) {
            return;
        }
        file.getParentFile().mkdirs();
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file));
            JsonStreamWriter.write(object, writer);
        } catch (Throwable ignore) {
        } finally {
            IoUtils.closeQuietly(writer);
        }
    }

    /**
     * A leading entry with a decoded name is opened before any files, and no data is written to
     * it. Each argument contributes its direct children, or itself if it is a file, as top-level
     * entries; a directory argument gets no entry of its own.
     */
    public static void zipFiles(OutputStream outputStream, File... crashDirs) throws IOException {
        ZipOutputStream zipOutputStream = null;
        try {
            zipOutputStream = new ZipOutputStream(outputStream);
            zipOutputStream.putNextEntry(new ZipEntry(CommonUtils.decodeConstant("")));
            for (File file : crashDirs) {
                addFilesToZip(zipOutputStream, file);
            }
        } finally {
            IoUtils.closeQuietly(zipOutputStream);
        }
    }

    /**
     * The directory itself adds no entry; only its direct children are passed to addToZip, each
     * under its own name.
     */
    private static void addFilesToZip(ZipOutputStream zipOutputStream, File child) throws IOException {
        if (child == null || !child.exists()) {
            return;
        }
        File[] files;
        if (child.isDirectory()) {
            files = child.listFiles();
        } else {
            files = new File[]{child};
        }
        if (files == null) {
            return;
        }
        for (File file : files) {
            addToZip(zipOutputStream, file, file.getName());
        }
    }

    /**
     * Creates the archive's parent directories first. Passing an empty name to addToZip places the
     * directory's contents at the archive root.
     */
    private static void zipToFile(String filePath, File toBeZipFIle) throws IOException {
        ZipOutputStream zipOutputStream = null;
        try {
            new File(filePath).getParentFile().mkdirs();
            zipOutputStream = new ZipOutputStream(new FileOutputStream(filePath));
            addToZip(zipOutputStream, toBeZipFIle, "");
        } finally {
            IoUtils.closeQuietly(zipOutputStream);
        }
    }

    public static void zipDirectory(String directoryPath, String filePath) throws IOException {
        zipToFile(filePath, new File(directoryPath));
    }

    /**
     * Returns true for a path that does not exist and false for an unwritable one. For
     * directories, &= always evaluates its right side, so every child is still tried after a
     * failure. Unwritable child files are skipped and mark failure, and the final delete of the
     * directory fails while any child remains.
     */
    public static boolean deleteRecursively(@NonNull File file) {
        if (!file.exists()) {
            return true;
        }
        if (!file.canWrite()) {
            return false;
        }
        boolean success;
        if (file.isFile()) {
            return file.delete();
        } else if (file.isDirectory()) {
            success = true;
            File[] innerFiles = file.listFiles();
            for (int i = 0; innerFiles != null && i < innerFiles.length; i++) {
                if (innerFiles[i].isFile()) {
                    if (!innerFiles[i].canWrite()) {
                        success = false;
                        continue;
                    }
                    success &= innerFiles[i].delete();
                } else {
                    success &= deleteRecursively(innerFiles[i]);
                }
            }
            success &= file.delete();
        } else {
            // Something that exists but is neither a file nor a directory is reported as deleted
            // without being touched.
            success = true;
        }
        return success;
    }

    public static boolean deleteRecursively(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return deleteRecursively(new File(filePath));
    }

    public static boolean isDirectoryEmpty(File destination) {
        // list returns null for a non-directory or an I/O error, and that case also counts as
        // empty.
        String[] children = destination.list();
        return children == null || children.length == 0;
    }

    public static EntityRecorder parseCrashRecord(File crashDir) {
        // The Java/native flag comes from whether the directory name contains a decoded marker,
        // not from the log contents.
        EntityRecorder recorder = loadCrashLog(new File(crashDir, CommonUtils.decodeConstant("")), crashDir.getName().contains(CommonUtils.decodeConstant("")));

        boolean succeed = false;
        // Record files are named by a decoded prefix plus an index from 0 up to getPriority()
        // minus 1. They are merged in ascending order. A missing or unparsable file is skipped,
        // and one successful merge is enough to set succeed.
        for (int i = 0; i < JavaCrashHandler2.getPriority(); i++) {
            File logRecordFile = AppFileUtils.getNamedChildDir(crashDir, CommonUtils.decodeConstant("") + i);
            if (logRecordFile.exists()) {
                try {
                    String logRecord = readText(logRecordFile.getAbsolutePath());
                    recorder.mergeJson(new JSONObject(logRecord));
                    succeed = true;
                } catch (Throwable e) {
                }
            }
        }
        recorder.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(succeed ? "" : ""));

        JSONObject header = recorder.getJson().optJSONObject(CommonUtils.decodeConstant(""));
        // Device info is built using a long read from the merged JSON, defaulting to 0. It becomes
        // the header when none exists; otherwise it is passed to mergeMissingKeys together with
        // the existing header.
        JSONObject deviceInfo = Header.create(AppInfo.getContext(), recorder.getJson().optLong(CommonUtils.decodeConstant(""), 0L)).toJson();
        if (header == null) {
            recorder.setHeader(deviceInfo);
        } else {
            JsonUtils.mergeMissingKeys(header, deviceInfo);
        }

        return recorder;
    }

    /**
     * Every failure, including a missing file, bad JSON or an empty path, returns null. Missing
     * fields default through optString and optBoolean.
     */
    public static CrashEntity parseCrashInfo(String jsonFile) {
        try {
            String json = readText(jsonFile);
            if (json == null) {
                return null;
            }
            JSONObject object = new JSONObject(json);
            CrashEntity crashInfo = new CrashEntity();
            crashInfo.setUrl(object.optString(CommonUtils.decodeConstant("")));
            crashInfo.setJson(object.optJSONObject(CommonUtils.decodeConstant("")));
            crashInfo.setExtra(object.optString(CommonUtils.decodeConstant("")));
            crashInfo.setEncrypt(object.optBoolean(CommonUtils.decodeConstant(""), false));
            return crashInfo;
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Only IOException and JSONException are caught. Threads are set only when the array is
     * present, so an absent array leaves the entity's threads unset rather than empty.
     */
    public static CrashEntity parseCrashInfoFull(String jsonFile) {
        try {
            String json = readText(jsonFile);
            if (json == null) {
                return null;
            }
            JSONObject object = new JSONObject(json);
            CrashEntity crashInfo = new CrashEntity();
            crashInfo.setTitle(object.optString(CommonUtils.decodeConstant("")));
            crashInfo.setSummary(object.optString(CommonUtils.decodeConstant("")));
            crashInfo.setDetail(object.optString(CommonUtils.decodeConstant("")));
            ArrayList<String> thread = new ArrayList<>();
            JSONArray array = object.optJSONArray(CommonUtils.decodeConstant(""));
            if (array != null) {
                for (int i = 0; i < array.length(); ++i) {
                    thread.add(array.getString(i));
                }
                crashInfo.setThreads(thread);
            }
            return crashInfo;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null or empty map writes nothing. Properties.setProperty throws NullPointerException for a
     * null key or value, and that is not caught here. IOException is logged and the stream is
     * closed.
     */
    public static void writeProperties(File output, Map<String, String> properties) {
        if (properties == null || properties.isEmpty()) {
            return;
        }

        FileOutputStream stream = null;
        try {
            Properties prop = new Properties();
            stream = new FileOutputStream(output);
            for (Map.Entry<String, String> e : properties.entrySet()) {
                prop.setProperty(e.getKey(), e.getValue());
            }
            prop.store(stream, CommonUtils.decodeConstant(""));
        } catch (IOException e) {
            Logger.logInfoError(e);
        } finally {
            IoUtils.closeQuietly(stream);
        }
    }

    @Nullable
    public static Map<String, String> readProperties(File input) {
        FileInputStream stream = null;
        try {
            Properties prop = new Properties();
            stream = new FileInputStream(input);
            prop.load(stream);
            Set<String> keys = prop.stringPropertyNames();
            Map<String, String> result = new HashMap<>();
            for (String key : keys) {
                result.put(key, prop.getProperty(key));
            }
            return result;
        } catch (IOException e) {
            Logger.logInfoError(e);
        } finally {
            IoUtils.closeQuietly(stream);
        }
        return null;
    }

    /**
     * Creates the marker file if absent and then passes its path to NativeImpl.lockFile. Any
     * failure is reported, not thrown.
     */
    public static void createNativeMarker(File dir) {
        File markFile = new File(dir, CommonUtils.decodeConstant(""));
        try {
            markFile.createNewFile();
            NativeImpl.lockFile(markFile.getAbsolutePath());
        } catch (Throwable e) {
            ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), e);
        }
    }

    /**
     * A directory argument is turned into its marker child, and a missing marker yields false. A
     * positive lock state is released through unlockFile and yields false. A negative state yields
     * true, while a zero state or an exception yields false.
     */
    public static boolean checkNativeCrash(File dir) {
        if (!dir.isFile()) {
            dir = new File(dir, CommonUtils.decodeConstant(""));
        }
        if (!dir.exists()) {
            return false;
        }
        try {
            int state = NativeImpl.lockFile(dir.getAbsolutePath());
            if (state > 0) {
                NativeImpl.unlockFile(state);
                return false;
            } else if (state < 0) {
                return true;
            }
        } catch (Throwable e) {
            ExceptionReporter.getInstance().report(CommonUtils.decodeConstant(""), e);
        }
        return false;
    }
}
