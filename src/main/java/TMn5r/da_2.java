package TMn5r;

// Name of the decompiled code for kotlin.jvm.internal.MutablePropertyReference1Impl (the 3-argument form);
// see app.coroutine.KotlinAliases. Kept where the reference must also be a KProperty alias:
// SingleChoiceDialog stores it in a meta.PropertyMeta array.
public class da_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl implements app.coroutine.KotlinAliases.AllKProperties {
    public da_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
