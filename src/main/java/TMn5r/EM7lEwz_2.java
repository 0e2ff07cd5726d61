package TMn5r;

// Name of the decompiled code for kotlin.jvm.internal.MutablePropertyReference1Impl (the 3-argument form) (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public class EM7lEwz_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl implements app.coroutine.KotlinAliases.AllKProperties {
    public EM7lEwz_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
