package runtime;

// Name of the decompiled code for kotlin.jvm.internal.PropertyReference1Impl (the 3-argument form), as runtime.PropertyRef; see app.coroutine.KotlinAliases.
public class PropertyReference extends kotlin.jvm.internal.PropertyReference1Impl implements app.coroutine.KotlinAliases.AllKProperties, reflection.PropertyRef<Object> {
    public PropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
