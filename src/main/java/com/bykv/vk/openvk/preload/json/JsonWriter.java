/*
 * Writes JSON tokens to a Writer and tracks nesting in a stack of scope codes. Each value method
 * first writes any pending name, then calls beforeValue, which checks that the current scope
 * allows a value, writes a comma, separator or newline as needed, and updates the top code. The
 * begin methods push a scope and the end methods remove it. A name waits in deferredName until its
 * value arrives, so nullValue can drop it.
 */
package com.bykv.vk.openvk.preload.json;

import app.db.util.CommonUtils;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;

public class JsonWriter implements Closeable, Flushable {
    /**
     * Holds the same entries as REPLACEMENT_CHARS, plus entries for <, >, &, = and the single
     * quote.
     */
    private static final String[] HTML_SAFE_CHARS;

    /**
     * Indexed by character code for ASCII; a null entry means the character is written unchanged.
     */
    private static final String[] REPLACEMENT_CHARS = new String[128];

    private final Writer out;

    // Scope codes: 1 empty array, 2 non-empty array, 3 empty object, 4 dangling name,
    // 5 non-empty object, 6 empty document, 7 non-empty document.
    private int[] scopes = new int[32];
    private int stackSize = 0;

    private String indent;
    private String separator = CommonUtils.decodeConstant("");

    /**
     * Whether to emit HTML-safe output.
     */
    public boolean htmlSafe;

    // 允许空值
    public boolean serializeNulls = true;

    /**
     * Lenient mode allows more than one top-level value and the number texts that value(Number)
     * rejects.
     */
    public boolean lenient;

    /**
     * Set by name() and written just before the next value, or dropped by nullValue when nulls are
     * not serialized.
     */
    private String deferredName;

    static {
        // Control characters 0 through 0x1f all get a formatted escape, and the entries set below
        // replace some of them.
        for (int i = 0; i <= 0x1f; i++) {
            REPLACEMENT_CHARS[i] = String.format(CommonUtils.decodeConstant(""), (int) i);
        }

        REPLACEMENT_CHARS['"'] = CommonUtils.decodeConstant("");
        REPLACEMENT_CHARS['\\'] = CommonUtils.decodeConstant("");
        REPLACEMENT_CHARS['\t'] = CommonUtils.decodeConstant("");
        REPLACEMENT_CHARS['\b'] = CommonUtils.decodeConstant("");
        REPLACEMENT_CHARS['\n'] = CommonUtils.decodeConstant("");
        REPLACEMENT_CHARS['\r'] = CommonUtils.decodeConstant("");
        REPLACEMENT_CHARS['\f'] = CommonUtils.decodeConstant("");
        // The HTML table is cloned after the base entries are set, so it has all of them.
        HTML_SAFE_CHARS = REPLACEMENT_CHARS.clone();
        HTML_SAFE_CHARS['<'] = CommonUtils.decodeConstant("");
        HTML_SAFE_CHARS['>'] = CommonUtils.decodeConstant("");
        HTML_SAFE_CHARS['&'] = CommonUtils.decodeConstant("");
        HTML_SAFE_CHARS['='] = CommonUtils.decodeConstant("");
        HTML_SAFE_CHARS['\''] = CommonUtils.decodeConstant("");
    }

    /**
     * Reads the top scope code without removing it; closeScope removes a scope by decrementing
     * stackSize.
     */
    private int pop() {
        if (stackSize == 0) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
        return scopes[stackSize - 1];
    }

    private void writeDeferredName() throws IOException {
        if (deferredName != null) {
            beforeName();
            writeString(deferredName);
            deferredName = null;
        }
    }

    private void newline() throws IOException {
        if (indent == null) {
            return;
        }
        out.write('\n');
        // Counting from 1 keeps the document scope at the bottom from adding indentation, so a
        // member of a top-level object gets one indent.
        for (int i = 1, size = stackSize; i < size; i++) {
            out.write(indent);
        }
    }

    /**
     * A name is allowed only inside an object; after an earlier member a comma comes first, and
     * the scope becomes a dangling name until its value is written.
     */
    private void beforeName() throws IOException {
        final int context = pop();
        if (context == 5) {
            out.write(',');
        } else if (context != 3) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
        newline();
        replaceTop(4);
    }

    private void beforeValue() throws IOException {
        switch (pop()) {
            // In lenient mode case 7 falls through to 6, so a second top-level value is written
            // with nothing between it and the first.
            case 7:
                if (!lenient) {
                    throw new IllegalStateException(CommonUtils.decodeConstant(""));
                }
            case 6:
                replaceTop(7);
                break;
            // The first array element gets no comma but still starts a new line when indenting.
            case 1:
                replaceTop(2);
                newline();
                break;
            case 2:
                out.append(',');
                newline();
                break;
            // After a name the separator is written and the object becomes non-empty, so the next
            // name is preceded by a comma.
            case 4:
                out.append(separator);
                replaceTop(5);
                break;
            default:
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public JsonWriter beginArray() throws IOException {
        writeDeferredName();
        return open(1, '[');
    }

    public JsonWriter endArray() throws IOException {
        return closeScope(1, 2, ']');
    }

    public final void setIndent(String indent) {
        if (indent.length() == 0) {
            this.indent = null;
            this.separator = CommonUtils.decodeConstant("");
        } else {
            this.indent = indent;
            this.separator = CommonUtils.decodeConstant("");
        }
    }

    @Override
    public void close() throws IOException {
        out.close();

        // Closing succeeds only with an empty stack or a single completed document; an open array,
        // an open object or an empty document throws after the underlying writer has been closed.
        int size = stackSize;
        if (size > 1 || size == 1 && scopes[size - 1] != 7) {
            throw new IOException(CommonUtils.decodeConstant(""));
        }
        stackSize = 0;
    }

    public JsonWriter endObject() throws IOException {
        return closeScope(3, 5, '}');
    }

    public JsonWriter nullValue() throws IOException {
        // With serializeNulls off, a pending name and its null are both skipped; a null that has
        // no name is still written.
        if (deferredName != null) {
            if (serializeNulls) {
                writeDeferredName();
            } else {
                deferredName = null;
                return this;
            }
        }
        beforeValue();
        out.write(CommonUtils.decodeConstant(""));
        return this;
    }

    @Override
    public void flush() throws IOException {
        // Only close sets stackSize to 0, because closeScope never removes the document scope, so
        // flushing after close throws.
        if (stackSize == 0) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
        out.flush();
    }

    private void replaceTop(int topOfStack) {
        scopes[stackSize - 1] = topOfStack;
    }

    private void writeString(String value) throws IOException {
        String[] replacements = htmlSafe ? HTML_SAFE_CHARS : REPLACEMENT_CHARS;
        out.write('"');
        int last = 0;
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            String replacement;
            // ASCII characters are looked up in the table; above ASCII only U+2028 and U+2029 are
            // replaced.
            if (c < 128) {
                replacement = replacements[c];
                if (replacement == null) {
                    continue;
                }
            } else if (c == 0x2028) {
                replacement = CommonUtils.decodeConstant("");
            } else if (c == 0x2029) {
                replacement = CommonUtils.decodeConstant("");
            } else {
                continue;
            }
            // Runs that need no escape are written in one call each; for a"b, a is written, then
            // the quote's replacement, then b after the loop.
            if (last < i) {
                out.write(value, last, i - last);
            }
            out.write(replacement);
            last = i + 1;
        }
        if (last < length) {
            out.write(value, last, length - last);
        }
        out.write('"');
    }

    public JsonWriter name(String name) throws IOException {
        if (name == null) {
            throw new NullPointerException(CommonUtils.decodeConstant(""));
        }
        // A second name before the first one has a value is rejected, and a stack size of 0 means
        // the writer has been closed.
        if (deferredName != null) {
            throw new IllegalStateException();
        }
        if (stackSize == 0) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
        deferredName = name;
        return this;
    }

    private JsonWriter open(int empty, char openBracket) throws IOException {
        beforeValue();
        push(empty);
        out.write(openBracket);
        return this;
    }

    public JsonWriter value(String value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        writeDeferredName();
        beforeValue();
        writeString(value);
        return this;
    }

    private JsonWriter closeScope(int empty, int nonempty, char closeBracket) throws IOException {
        // The caller's own empty and non-empty codes must match the top scope, so endArray cannot
        // close an object; a name still pending at close is an error.
        int context = pop();
        if (context != nonempty && context != empty) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
        if (deferredName != null) {
            throw new IllegalStateException(CommonUtils.decodeConstant("") + deferredName);
        }

        stackSize--;
        // Only a non-empty scope puts its closing bracket on a new line, so an empty one prints as
        // [] or {}.
        if (context == nonempty) {
            newline();
        }
        out.write(closeBracket);
        return this;
    }

    public JsonWriter beginObject() throws IOException {
        writeDeferredName();
        return open(3, '{');
    }

    private void push(int newTop) {
        // The stack doubles when it is full, so nesting depth is not limited to the first 32
        // levels.
        if (stackSize == scopes.length) {
            scopes = Arrays.copyOf(scopes, stackSize * 2);
        }
        scopes[stackSize++] = newTop;
    }

    public JsonWriter value(boolean value) throws IOException {
        writeDeferredName();
        beforeValue();
        out.write(value ? CommonUtils.decodeConstant("") : CommonUtils.decodeConstant(""));
        return this;
    }

    public JsonWriter value(Boolean value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        writeDeferredName();
        beforeValue();
        out.write(value ? CommonUtils.decodeConstant("") : CommonUtils.decodeConstant(""));
        return this;
    }

    public JsonWriter value(long value) throws IOException {
        writeDeferredName();
        beforeValue();
        out.write(Long.toString(value));
        return this;
    }

    public JsonWriter value(Number value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        writeDeferredName();
        String string = value.toString();
        // Any Number is checked through its toString text, and outside lenient mode three
        // particular texts are rejected.
        if (!lenient &&
                (string.equals(CommonUtils.decodeConstant("")) || string.equals(CommonUtils.decodeConstant("")) || string.equals(CommonUtils.decodeConstant("")))) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant("") + value);
        }
        beforeValue();
        out.append(string);
        return this;
    }

    /**
     * Creates a new instance that writes a JSON-encoded stream to {@code out}.
     */
    public JsonWriter(Writer out) {
        // This empty-document scope stays at the bottom for the writer's whole life; beforeValue
        // changes it to 7 after the first top-level value.
        push(6);
        this.serializeNulls = true;

        if (out == null) {
            throw new NullPointerException(CommonUtils.decodeConstant(""));
        }
        this.out = out;
    }
}
