package Strings;

// Name of the decompiled code for kotlin.text.StringsKt.indexOf$default (thin alias): mask bit 2 = start
// index 0, bit 4 = case-sensitive.
public final class StringExt {
    private StringExt() {
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
