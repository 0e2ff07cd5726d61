package text;

// kotlin.text.StringsKt.equals(String, String, ignoreCase) under the name the decompiled code calls it.
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean matches(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
