package runtime;

// Name of the decompiled code for kotlin.jvm.internal.MutablePropertyReference1Impl (the 3-argument form), as runtime.MutablePropertyRef; see app.coroutine.KotlinAliases.
public class MutablePropertyReference extends kotlin.jvm.internal.MutablePropertyReference1Impl implements app.coroutine.KotlinAliases.AllKProperties, reflection.PropertyRef<Object> {
    public MutablePropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
