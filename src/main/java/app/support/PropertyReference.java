package app.support;

// Name of the decompiled code for kotlin.jvm.internal.MutablePropertyReference1Impl (the 3-argument form); see app.coroutine.KotlinAliases.
public class PropertyReference extends kotlin.jvm.internal.MutablePropertyReference1Impl implements app.coroutine.KotlinAliases.AllKProperties {
    public PropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
