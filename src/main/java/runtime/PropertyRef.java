package runtime;

// Name of the decompiled code for kotlin.jvm.internal.MutablePropertyReference1Impl (the 3-argument form); see app.coroutine.KotlinAliases.
public class PropertyRef extends kotlin.jvm.internal.MutablePropertyReference1Impl implements app.coroutine.KotlinAliases.AllKProperties {
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
