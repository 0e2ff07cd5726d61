package TMn5r;

// Name of the decompiled code for kotlin.jvm.internal.Reflection.factory (callers only null-check it) (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public final class A2_2 {
    public static final A2_2 KdKdW = new A2_2();

    private A2_2() {
    }
}
