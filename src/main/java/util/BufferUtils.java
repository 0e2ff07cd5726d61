/*
 * Helpers that work directly on a BufferedSource's chain of segments. readLine takes a line that
 * ends in one terminator byte, or in a carriage return followed by that byte. rangeEquals compares
 * bytes that may run across segments. select walks the trie held in Options to find which option
 * the buffered bytes begin with. The segment list is circular, so arriving back at head means the
 * buffered data has run out.
 */
package util;

import app.db.util.CommonUtils;

import io.BufferedSource;
import io.Options;
import io.Segment;

import java.io.EOFException;
import java.nio.charset.Charset;

import text.Charsets;

public final class BufferUtils {
    /**
     * UTF-8 bytes of a decoded constant, computed once when the class loads.
     */
    public static final byte[] cachedBytes;

    static {
        String source = CommonUtils.decodeString("");
        CommonUtils.decodeString("");
        Charset utf8 = Charsets.UTF_8;
        byte[] bytes = source.getBytes(utf8);
        cachedBytes = bytes;
    }

    /**
     * lineEnd is the offset of the terminator, which is skipped and not returned. If the byte
     * before it is 13 (carriage return), that byte is dropped too. For example, with lineEnd 5 and
     * a CR at offset 4, four bytes are read and two are skipped. With lineEnd 0 nothing is read
     * and one byte is skipped.
     */
    public static final String readLine(BufferedSource bufferedSource, long lineEnd) throws EOFException {
        if (lineEnd <= 0 || bufferedSource.getByte(lineEnd - 1) != 13) {
            String line = bufferedSource.readUtf8(lineEnd);
            bufferedSource.skip(1);
            return line;
        }
        String line = bufferedSource.readUtf8(lineEnd - 1);
        bufferedSource.skip(2);
        return line;
    }

    /**
     * segmentPos must point at the byte that lines up with bytes[1]. bytesLimit is an exclusive
     * end index into bytes. When the position reaches a segment's limit, the walk moves on to the
     * next segment's pos.
     */
    public static final boolean rangeEquals(Segment segment, int segmentPos, byte[] bytes, int bytesLimit) {
        CommonUtils.decodeString("");
        CommonUtils.decodeString("");
        int limit = segment.limit;
        byte[] data = segment.data;
        // Compares from the second byte of bytes on, following the segment chain.
        for (int index = 1; index < bytesLimit; index++) {
            if (segmentPos == limit) {
                segment = segment.next;
                data = segment.data;
                segmentPos = segment.pos;
                limit = segment.limit;
            }
            if (data[segmentPos] != bytes[index]) {
                return false;
            }
            segmentPos++;
        }
        return true;
    }

    /**
     * Each trie node starts with two ints: an opcode, and the option index that matches if the
     * input ends at this node (-1 for none). A negative opcode -n is a scan of n literal bytes
     * followed by one next step. An opcode n of zero or more is a select over n candidate bytes
     * followed by n next steps. A next step of zero or more is the answer; a negative step is
     * minus the trie position of the next node. The method returns -1 for no match, and -2 when
     * selectTruncated is set and the data ends before the trie decides.
     */
    public static final int select(BufferedSource bufferedSource, Options options, boolean selectTruncated) {
        Segment head = bufferedSource.head;
        if (head == null) {
            // An empty buffer cannot match anything, so the result is truncated (-2) or no match
            // (-1).
            return selectTruncated ? -2 : -1;
        }
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        int[] trie = options.trie;
        Segment segment = head;
        int triePos = 0;
        int prefixIndex = -1;
        outer:
        while (true) {
            int scanOrSelect = trie[triePos++];
            int possiblePrefixIndex = trie[triePos++];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // segment is null once the data ran out on an earlier step. The prefix index just read
            // is still recorded before the loop stops.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan: each following byte must match the trie in order.
                int trieLimit = triePos - scanOrSelect;
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    if (value != trie[triePos++]) {
                        // On a mismatch, the last option recorded as fully matched wins, or -1 if
                        // there is none.
                        return prefixIndex;
                    }
                    boolean scanComplete = triePos == trieLimit;
                    if (nextPos == limit) {
                        segment = segment.next;
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        // Arriving back at head means the data is used up. Mid-scan this is a
                        // truncation; after a finished scan, the next node's header is still read
                        // before the loop stops.
                        if (segment == head) {
                            if (!scanComplete) {
                                break outer;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[triePos];
                        break;
                    }
                    pos = nextPos;
                }
            } else {
                // Select: find the branch whose byte matches.
                nextPos = pos + 1;
                int value = data[pos] & 0xff;
                // Example: trie {2, -1, 0x61, 0x62, 0, 1} read from triePos 2 gives selectLimit 4.
                // A byte 0x62 fails at position 2, matches at 3, and takes nextStep trie[5] = 1,
                // which select returns.
                int selectLimit = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectLimit) {
                        return prefixIndex;
                    }
                    if (value == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            if (nextStep >= 0) {
                return nextStep;
            }
            // A negative step jumps to the node at -nextStep and continues with the byte after the
            // one just matched.
            triePos = -nextStep;
            pos = nextPos;
        }
        // Reached only when the data ended before the trie produced an answer.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
