package app.util;

// Name of the decompiled code for kotlin.jvm.internal.Ref.IntRef; see app.coroutine.KotlinAliases.
public final class Counters {
    private Counters() {
    }

    public static final class Counter implements java.io.Serializable {
        public int count;
    }
}
