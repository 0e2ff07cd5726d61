package lambdas;

// Name of the decompiled code for kotlin.jvm.internal.Lambda; see app.coroutine.KotlinAliases.
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
