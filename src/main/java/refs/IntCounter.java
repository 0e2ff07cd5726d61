package refs;

// Name of the decompiled code for kotlin.jvm.internal.Ref.IntRef; see app.coroutine.KotlinAliases.
public final class IntCounter implements java.io.Serializable {
    public int value;
}
