package TMn5r;

// Name of the decompiled code for kotlin.jvm.internal.Ref.IntRef (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public final class WfHb_2 implements java.io.Serializable {
    public int XcZs5Z6;
}
