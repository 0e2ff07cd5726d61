package refs;

// Name of the decompiled code for kotlin.jvm.internal.Ref.IntRef (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public final class IntCounter implements java.io.Serializable {
    public int value;
}
