package TMn5r;

// Name of the decompiled code for kotlin.jvm.internal.Lambda (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public abstract class xCKfF_2 extends kotlin.jvm.internal.Lambda<Object> {
    public xCKfF_2(int arity) {
        super(arity);
    }
}
