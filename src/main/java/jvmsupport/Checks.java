package jvmsupport;

// Name of the decompiled code for kotlin.jvm.internal.Intrinsics.areEqual.
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
