package text;

import java.nio.charset.Charset;

// kotlin.text.Charsets.UTF_8 under the name the decompiled code reads it.
public final class Encodings {
    public static final Charset CHARSET = kotlin.text.Charsets.UTF_8;

    private Encodings() {
    }
}
