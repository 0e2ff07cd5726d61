/*
 * Turns Throwables and thread stacks into crash-report output in several forms: text through a
 * PrintWriter (optionally hashed by a DigestWriter), raw writes to a native file descriptor
 * through NativeImpl, a flat StackTraceElement list, and JSON. The text and list paths share one
 * layout. The top throwable gets a 384-frame budget, and each suppressed throwable (tab-indented)
 * and each cause is handled recursively with half its parent's budget, but never less than 10. An
 * identity set of already-reported throwables stops repeats and cycles. Other helpers keep the
 * head and tail of a log file, find runs of frames whose class names contain given keys, and walk
 * cause chains for OutOfMemoryError.
 */
package com.ralnevan.insight.util;

import app.db.util.CommonUtils;

import text.StringAppender;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.nativecrash.NativeImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StackTraces {
    /**
     * Half-open index run [start, end) of matching frames; -1 in both fields marks a run that has
     * not started yet.
     */
    public static class StackRange {
        public int start; public int end;

        public StackRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

        /**
         * Both puts sit inside one catch, so a JSON error yields a possibly incomplete object
         * instead of an exception.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();

            try {
                json.put(CommonUtils.decodeConstant(""), start);
                json.put(CommonUtils.decodeConstant(""), end);
            } catch (Throwable e) {

            }

            return json;
        }
    }

    /**
     * Writes one nested throwable to the descriptor: prefix and tag first, then the header line
     * and every frame, with no truncation. Suppressed throwables get the prefix with a tab added
     * and causes keep the same prefix, so only suppression deepens the indentation.
     */
    private static void writeNativeThrowable(final Throwable throwable, final int fd, final String tag,
                                            final String prefix) {

        final StackTraceElement[] frames = throwable.getStackTrace();

        // A failed prefix or tag write is ignored, and the header and frames are still attempted.
        try {
            NativeImpl.writeToFd(fd, prefix);
            NativeImpl.writeToFd(fd, tag);
        } catch (Throwable e) {

        }
        writeNativeHeader(throwable, fd);
        for (StackTraceElement element : frames) {
            writeFrameNative(element, fd);
        }

        final Throwable[] suppressed = throwable.getSuppressed();

        for (Throwable suppressedThrowable : suppressed) {
            writeNativeThrowable(suppressedThrowable, fd, CommonUtils.decodeConstant(""), StringAppender.prefixLines(prefix, "\t"));
        }

        final Throwable causeThrowable = throwable.getCause();

        if (causeThrowable != null) {
            writeNativeThrowable(causeThrowable, fd, CommonUtils.decodeConstant(""), prefix);
        }

    }

    private static void writeThrowableChain(final Throwable chainedThrowable, final PrintWriter writer, final StackTraceElement[] causeFrames,final String tag,
                                           final String prefix, final Set<Throwable> reporter, final int frameCount) {

        // A throwable already in the identity set gets one marker line instead, so a cause that
        // points back up the chain ends the recursion.
        if (!reporter.contains(chainedThrowable)) {
            reporter.add(chainedThrowable);
            final StackTraceElement[] frames = chainedThrowable.getStackTrace();
            final int size = frames.length;
            final boolean longFrames = size > frameCount;
            int tailbegin = frameCount / 2;
            writer.println(prefix + tag + chainedThrowable);
            int index = 0;
            for (StackTraceElement element : frames) {
                // With frameCount 128, tailbegin is 64 and the loop stops at index 65. A 200-frame
                // trace therefore prints frames 0 to 64, a marker reporting 200 - 65 - 64 = 71
                // omitted frames, then frames 136 to 199.
                if (longFrames && index > frameCount - tailbegin) {
                    writer.println(CommonUtils.decodeConstant("") + (size - index - tailbegin) + CommonUtils.decodeConstant(""));
                    break;
                }
                writer.println(CommonUtils.decodeConstant("") + element);
                index++;
            }

            if (longFrames) {
                for (int i = size - tailbegin; i < size ; i++) {
                    writer.println(CommonUtils.decodeConstant("") + frames[i]);
                }
            }

            Throwable[] suppressed = chainedThrowable.getSuppressed();
            for (Throwable s : suppressed) {
                // Each deeper level halves the budget with a floor of 10: 128, 64, 32, 16, then 10
                // from then on. A budget of 10 keeps six head frames and five tail frames.
                writeThrowableChain(s, writer, frames, CommonUtils.decodeConstant(""), StringAppender.prefixLines(prefix, "\t"), reporter, Math.max(frameCount / 2, 10));
            }

            Throwable cause = chainedThrowable.getCause();
            if (cause != null) {
                writeThrowableChain(cause, writer, frames, CommonUtils.decodeConstant(""), prefix, reporter, Math.max(frameCount / 2, 10));
            }


        } else {
            writer.println(CommonUtils.decodeConstant("") + chainedThrowable + CommonUtils.decodeConstant(""));
        }

    }

    /**
     * List counterpart of writeThrowableChain, with the same truncation and recursion. EMPTY_FRAME
     * entries take the place of the header line, the omitted-frames marker and the
     * repeated-throwable line.
     */
    private static void collectThrowableChain(final Throwable chainedThrowable, final List<StackTraceElement> frames, final StackTraceElement[] causeFrames,final String tag,
                                            final String prefix, final Set<Throwable> reporter, final int nFrames) {

        if (!reporter.contains(chainedThrowable)) {
            reporter.add(chainedThrowable);
            final StackTraceElement[] cFram = chainedThrowable.getStackTrace();
            final int size = cFram.length;
            final boolean longFrames = size > nFrames;
            int tailbegin = nFrames / 2;
            frames.add(EMPTY_FRAME);
            int index = 0;
            for (StackTraceElement element : cFram) {
                if (longFrames && index > nFrames - tailbegin) {
                    frames.add(EMPTY_FRAME);
                    break;
                }
                frames.add(element);
                index++;
            }

            if (longFrames) {
                for (int i = size - tailbegin; i < size ; i++) {
                    frames.add(cFram[i]);
                }
            }

            Throwable[] suppressed = chainedThrowable.getSuppressed();
            for (Throwable s : suppressed) {
                collectThrowableChain(s, frames, cFram, CommonUtils.decodeConstant(""), StringAppender.prefixLines(prefix, "\t"), reporter, Math.max(nFrames / 2, 10));
            }

            Throwable cause = chainedThrowable.getCause();
            if (cause != null) {
                collectThrowableChain(cause, frames, cFram, CommonUtils.decodeConstant(""), prefix, reporter, Math.max(nFrames / 2, 10));
            }


        } else {
            frames.add(EMPTY_FRAME);
        }

    }

    // Keeps the first lines of the file and only the last lines of the remainder.
    public static String readLogTail(final String logcat) {
        // Returns null for an empty path or a missing file; a read error is swallowed, and
        // whatever was read up to that point is still returned.
        if (TextUtils.isEmpty(logcat)) {
            return null;
        }
        File logFile = new File(logcat);
        final int limit = 256;
        if (!logFile.exists()) {
            return null;
        }
        BufferedReader reader = null;
        final LinkedList<String> lines = new LinkedList<>();
        final LinkedList<String> tail = new LinkedList<>();
        int orig = 0;
        StringBuilder builder = new StringBuilder();

        try {
            String line;
            int i = 0;
            reader = new BufferedReader(new FileReader(logFile));
            while ((line = reader.readLine()) != null) {

                if (i <= limit) {
                    lines.add(line);
                    builder.append(line).append('\n');
                } else {
                    tail.add(line);
                    if (tail.size() > limit) {
                        tail.poll();
                        orig++;
                    }
                }

                i += 1;
            }
        } catch (Throwable e) {

        } finally {
            IoUtils.closeQuietly(reader);
        }

        if (!tail.isEmpty()) {
            // The dropped-lines marker is written only when something was dropped, so a file of up
            // to 257 + 256 = 513 lines comes back whole.
            if (orig != 0) {
                builder.append(CommonUtils.decodeConstant("")).append(orig)
                        .append(CommonUtils.decodeConstant(""));
            }
            for(Iterator<String> iterator = tail.iterator(); iterator.hasNext();) {
                final String line = iterator.next();
                builder.append(line).append('\n');
            }
        }
        return builder.toString();
    }

    private static final StackTraceElement EMPTY_FRAME = new StackTraceElement("", "", "", 0);


     @NonNull
     public static String getStackTraceString(@NonNull Throwable throwable) {
         final StringWriter stringWriter = new StringWriter();
         final PrintWriter writer = new PrintWriter(stringWriter);
         String stack = "";
         try {
             writeThrowable(throwable, writer);
             stack = stringWriter.toString();
         } catch (Throwable ignore) {

         }

         writer.close();

         return stack;
     }

     /**
      * Writes the same text as getStackTraceString through a DigestWriter built on printStream and
      * returns the digest as hex. It returns null when the algorithm cannot be obtained, and write
      * errors are swallowed. MessageDigest.digest() resets the digest, so it is read only once,
      * after close.
      */
     public @NonNull static String dumpCrashWithDigest(@NonNull Throwable throwable, Thread atthread, PrintStream printStream, final DigestWriter.Listener listener) throws IOException {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(CommonUtils.decodeConstant(""));
        } catch (Throwable e) {
        }
        final DigestWriter digestWriter = new DigestWriter(printStream, digest, listener);
        try {
            writeThrowable(throwable, digestWriter);
        } catch (Throwable e) {
        }

        digestWriter.close();
        return digest != null ? toHex(digest.digest()) : null;
    }


    /**
     * Two lowercase hex digits per byte, high nibble first: byte -1 masks to 0xFF and gives "ff",
     * byte 10 gives "0a"; null or empty input gives an empty string.
     */
    private static String toHex(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return "";
        }

        final char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        char[] hexChars = new char[bytes.length * 2];
        int i = 0;
        for (byte v : bytes) {
            final int value = v & 0xFF;
            hexChars[i++] = hexArray[value >>> 4 & 0x0f];
            hexChars[i++] = hexArray[value & 0x0f];
        }
        return new String(hexChars);
    }

     /**
      * Concatenates appendFrame output for every element; the decoded constants are the only
      * separators.
      */
     public static String stackTraceToString(StackTraceElement[] trace) {
         final StringBuilder sb = new StringBuilder();
         for (StackTraceElement element : trace) {
             appendFrame(element, sb);
         }
         return sb.toString();
     }

    /**
     * Class, method, file name and line number are each followed by a decoded constant, and one
     * more precedes the class; StringBuilder appends a null file name as the text "null".
     */
    public static StringBuilder appendFrame(StackTraceElement element, StringBuilder builder) {
        final String className = element.getClassName();

        builder.append(CommonUtils.decodeConstant("")).append(className);
        builder.append(CommonUtils.decodeConstant(""));
        builder.append(element.getMethodName());
        builder.append(CommonUtils.decodeConstant(""));
        builder.append(element.getFileName());
        builder.append(CommonUtils.decodeConstant(""));
        builder.append(element.getLineNumber());
        builder.append(CommonUtils.decodeConstant(""));
        return builder;
    }

    /**
     * A run starts at a frame whose class name contains any key and closes at the next
     * non-matching index, which is stored as an exclusive end; a run still open at the end gets
     * elements.length. For example, classes [x, kA, kB, y, kC] with key "k" give [1,3) and [4,5).
     */
    public static JSONArray buildFrameRanges(final StackTraceElement[] elements, final String[] stackKeys) {
        StackRange currentRange = new StackRange(-1, -1);
        JSONArray array = new JSONArray();
        for (int i = 0; i < elements.length; i++) {
            if (currentRange.start == -1) {
                if (containsAny(elements[i].getClassName(), stackKeys)) {
                    currentRange.start = i;
                    currentRange.end = i;
                }
            } else if (!containsAny(elements[i].getClassName(), stackKeys)) {
                currentRange.end = i;
                array.put(currentRange.toJson());
                currentRange = new StackRange(-1, -1);
            }
        }

        if (currentRange.start != -1) {
            currentRange.end = elements.length;
            array.put(currentRange.toJson());
        }

        return array;
    }

    /**
     * Same scan over plain strings, so text lines produce ranges in the same shape as
     * buildFrameRanges.
     */
    public static JSONArray buildStringRanges(final String[] elements, final String[] stackKeys) {
        StackRange currentRange = new StackRange(-1, -1);
        JSONArray array = new JSONArray();
        for (int i = 0; i < elements.length; i++) {
            if (currentRange.start == -1) {
                if (containsAny(elements[i], stackKeys)) {
                    currentRange.start = i;
                    currentRange.end = i;
                }
            } else if (!containsAny(elements[i], stackKeys)) {
                currentRange.end = i;
                array.put(currentRange.toJson());
                currentRange = new StackRange(-1, -1);
            }
        }

        if (currentRange.start != -1) {
            currentRange.end = elements.length;
            array.put(currentRange.toJson());
        }

        return array;
    }

    /**
     * Picks the location suffix from five cases: native method, file with line, file only, line
     * only, or neither. Each piece is written by its own NativeImpl call, and if any write throws,
     * the rest of the line, including its newline, is skipped.
     */
    private static void writeFrameNative(StackTraceElement element, int fd) {
        try {
            writeNative(CommonUtils.decodeConstant(""), fd);
            writeNative(element.getClassName(), fd);
            writeNative(CommonUtils.decodeConstant(""), fd);
            writeNative(element.getMethodName(), fd);
            if (!element.isNativeMethod()) {
                if (element.getFileName() != null) {
                    if (element.getLineNumber() >= 0) {
                        writeNative(CommonUtils.decodeConstant(""), fd);
                        writeNative(element.getFileName(), fd);
                        writeNative(CommonUtils.decodeConstant(""), fd);
                        writeNative(String.valueOf(element.getLineNumber()), fd);
                    } else {
                        writeNative(CommonUtils.decodeConstant(""), fd);
                        writeNative(element.getFileName(), fd);
                    }
                    writeNative(CommonUtils.decodeConstant(""), fd);
                } else if (element.getLineNumber() >= 0) {
                    writeNative(CommonUtils.decodeConstant(""), fd);
                    writeNative(String.valueOf(element.getLineNumber()), fd);
                    writeNative(CommonUtils.decodeConstant(""), fd);
                } else {
                    writeNative(CommonUtils.decodeConstant(""), fd);
                }
            } else {
                writeNative(CommonUtils.decodeConstant(""), fd);
            }

            writeNative("\n", fd);


        } catch (Throwable e) {

        }
    }

    private static void writeNative(String content, int fd) {
        NativeImpl.writeToFd(fd, content);
    }


    /**
     * Public entry for native output; anything thrown on the write path is swallowed, so it never
     * reaches the caller.
     */
    public static void writeNativeStack(@NonNull final Throwable throwable, int fd) {
        try {
            writeNativeChain(throwable, fd);
        } catch (Throwable e) {

        }
    }

    /**
     * Prints the throwable's own line, then its frames under a 384 limit. Past 384 frames it keeps
     * indexes 0 to 256, a marker, then the last 128: a 500-frame trace prints 257 frames, a marker
     * with 500 - 257 - 128 = 115, then frames 372 to 499. The identity set starts with the top
     * throwable, so a cause pointing back to it gets the marker line.
     */
    private static void writeThrowable(Throwable throwable, PrintWriter pw) {
        if (throwable == null || pw == null) {
            return;
        }
        final int limit = 384;
        final int half = 128;
        Set<Throwable> reported =
                Collections.newSetFromMap(new IdentityHashMap<Throwable, Boolean>());
        reported.add(throwable);
        pw.println(throwable);
        final StackTraceElement[] frames = throwable.getStackTrace();
        final int size = frames.length;
        final boolean longFrames = size > limit;
        int tailbegin = half;
        int index = 0;
        for (StackTraceElement element : frames) {
            if (longFrames && index > limit - half) {
                pw.println(CommonUtils.decodeConstant("") + (size - index - tailbegin) + CommonUtils.decodeConstant(""));
                break;
            }
            pw.println(CommonUtils.decodeConstant("") + element);
            index++;
        }

        if (longFrames) {
            for (int i = size - tailbegin; i < size ; i++) {
                pw.println(CommonUtils.decodeConstant("") + frames[i]);
            }
        }

        Throwable[] suppressed = throwable.getSuppressed();
        for (Throwable s : suppressed) {
            // Suppressed throwables start one tab deep with a budget of 128, the same budget the
            // cause gets with no indentation.
            writeThrowableChain(s, pw, frames, CommonUtils.decodeConstant(""), "\t", reported, half);
        }

        Throwable cause = throwable.getCause();
        if (cause != null) {
            writeThrowableChain(cause, pw, frames, CommonUtils.decodeConstant(""), "", reported, half);
        }

    }


    /**
     * List counterpart of writeThrowable: it opens with EMPTY_FRAME, truncates at 384 and 128 the
     * same way with EMPTY_FRAME in place of the marker, then recurses through
     * collectThrowableChain.
     */
    private static void collectThrowable(Throwable throwable, List<StackTraceElement> frames) {
        if (throwable == null || frames == null) {
            return;
        }

        final int limit = 384;
        final int half = 128;
        Set<Throwable> reported =
                Collections.newSetFromMap(new IdentityHashMap<Throwable, Boolean>());
        reported.add(throwable);
        frames.add(EMPTY_FRAME);
        final StackTraceElement[] cFram = throwable.getStackTrace();
        final int size = cFram.length;
        final boolean longFrames = size > limit;
        int tailbegin = half;
        int index = 0;
        for (StackTraceElement element : cFram) {
            if (longFrames && index > limit - half) {
                frames.add(EMPTY_FRAME);
                break;
            }
            frames.add(element);
            index++;
        }

        if (longFrames) {
            for (int i = size - tailbegin; i < size ; i++) {
                frames.add(cFram[i]);
            }
        }

        Throwable[] suppressed = throwable.getSuppressed();
        for (Throwable s : suppressed) {
            collectThrowableChain(s, frames, cFram, CommonUtils.decodeConstant(""), "\t", reported, half);
        }

        Throwable cause = throwable.getCause();
        if (cause != null) {
            collectThrowableChain(cause, frames, cFram, CommonUtils.decodeConstant(""), "", reported, half);
        }

    }

    /**
     * Null keys or an empty name return false; otherwise a plain substring test that returns at
     * the first key found.
     */
    public static boolean containsAny(String className, String[] stackKeys) {
        if (stackKeys == null || TextUtils.isEmpty(className)) {
            return false;
        }
        for (String key : stackKeys) {
            if (className.contains(key)) {
                return true;
            }
        }

        return false;

    }


    @Nullable
    public static JSONObject getThreadsJson(String mainThreadName) {
        try {
            Map<Thread, StackTraceElement[]> threadMaps = Thread.getAllStackTraces();
            final JSONObject threadsJson = new JSONObject();

            if (threadMaps == null) {
                return null;
            }

            threadsJson.put(CommonUtils.decodeConstant(""), threadMaps.size());
            final JSONArray threads = new JSONArray();
            Set<Map.Entry<Thread, StackTraceElement[]>> threadMapSet = threadMaps.entrySet();
            boolean add = false;
            for (Map.Entry<Thread, StackTraceElement[]> entry : threadMapSet) {
                final JSONObject thread = new JSONObject();
                final Thread key = entry.getKey();
                final String name;
                add = !isIgnoredThread(name = key.getName());

                if (add && mainThreadName != null && (mainThreadName.equals(name) || name.startsWith(mainThreadName) ||
                        name.endsWith(mainThreadName))) {
                    add = false;
                }

                if (!add) {
                    continue;
                }
                // Combines the thread name and id with decoded separators, so threads that share a
                // name stay distinct.
                thread.put(CommonUtils.decodeConstant(""), key.getName() + CommonUtils.decodeConstant("") + key.getId() +
                        CommonUtils.decodeConstant(""));
                final StackTraceElement[] elements = entry.getValue();
                if (elements != null) {
                    final JSONArray frames = new JSONArray();
                    for (StackTraceElement element : elements) {
                        frames.put(element.getClassName() + CommonUtils.decodeConstant(
                                "") + element.getMethodName() + CommonUtils.decodeConstant(
                                "") +
                                element.getLineNumber() + CommonUtils.decodeConstant(""));
                    }

                    thread.put(CommonUtils.decodeConstant(""), frames);
                    // Only a non-null stack array can clear add; when the array is null the thread
                    // is kept with just its name.
                    add = frames.length() > 0;
                }


                if (add) {
                    threads.put(thread);
                }

            }
            threadsJson.put(CommonUtils.decodeConstant(""), threads);

            return threadsJson;
        } catch (Throwable e) {


        }
        return null;

    }


    /**
     * Writes the class name, then a decoded separator and the localized message when the message
     * is not null, then a newline.
     */
    private static void writeNativeHeader(final Throwable throwable, final int fd) {
        // Dereferences the throwable up front, so a null argument fails before anything is
        // written.
        throwable.getClass();
        String message = throwable.getLocalizedMessage();
        try {
            writeNative(throwable.getClass().getName(), fd);
            if (message != null) {
                writeNative(CommonUtils.decodeConstant(""), fd);
                writeNative(message, fd);
            }
            writeNative("\n", fd);
        } catch (Throwable e) {

        }
    }

    /**
     * The list is filled in place, so frames collected before a failure are still returned.
     */
    public static StackTraceElement[] collectStackFrames(@NonNull final Throwable throwable) {
        final List<StackTraceElement> frames = new ArrayList<>();
        try {
            collectThrowable(throwable, frames);
        } catch (Throwable e) {

        }
        return frames.toArray(new StackTraceElement[frames.size()]);
    }


    private static void writeNativeChain(final Throwable throwable, final int fd) {
        // Writes nothing for a null throwable or a descriptor of zero or less.
        if (throwable != null && fd > 0) {
            writeNativeHeader(throwable, fd);
            final StackTraceElement[] elements = throwable.getStackTrace();
            for (StackTraceElement element : elements) {
                writeFrameNative(element, fd);
            }

            Throwable[] suppressed = throwable.getSuppressed();
            for (Throwable s : suppressed) {
                writeNativeThrowable(s, fd, CommonUtils.decodeConstant(""), "\t");
            }

            Throwable cause = throwable.getCause();
            if (cause != null) {
                writeNativeThrowable(cause, fd, CommonUtils.decodeConstant(""), "");
            }
        }
    }

    private static boolean isIgnoredThread(String name) {
        // A name is ignored when it is in NetworkErrors.getErrorNames() or starts with any entry
        // in it.
        Set<String> names = NetworkErrors.getErrorNames();
        if (names.contains(name)) {
            return true;
        }

        for (String s : names) {
            if (!TextUtils.isEmpty(name) && name.startsWith(s)) {
                return true;
            }
            
        }

        return false;
        
    }

    /**
     * Walks the cause chain, examining at most 22 throwables before the counter stops it, so a
     * cyclic chain still ends; any exception during the walk gives false.
     */
    public static boolean hasOutOfMemory(final Throwable th) {
        if (th == null) {
            return false;
        }
        Throwable ch = th;
        int i = 0;
        try {
            while (ch != null) {
                if (ch instanceof OutOfMemoryError) {
                    return true;
                }
                if (i > 20) {
                    break;
                }
                ++i;
                ch = ch.getCause();
            }
        } catch (Throwable ignored) {

        }
        return false;
    }

    /**
     * Same bounded walk, but the OutOfMemoryError message must also contain one of two decoded
     * substrings; any throwable caught during the walk makes the result true.
     */
    public static boolean isOomMessage(final Throwable th) {
        if (th == null) {
            return false;
        }
        Throwable ch = th;
        int i = 0;
        try {
            while (ch != null) {
                if (ch instanceof OutOfMemoryError && (ch.getMessage().contains(
                        CommonUtils.decodeConstant("")) || ch.getMessage().contains(
                        CommonUtils.decodeConstant("")))) {
                    return true;
                }
                if (i > 20) {
                    break;
                }
                ++i;
                ch = ch.getCause();
            }
        } catch (Throwable ignored) {
            return true;
        }
        return false;
    }

}
