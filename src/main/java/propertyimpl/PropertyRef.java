package propertyimpl;

// Name of the decompiled referrer code for kotlin.jvm.internal.MutablePropertyReference1Impl (the 3-argument form), as runtime.PropertyRef.
public class PropertyRef extends kotlin.jvm.internal.MutablePropertyReference1Impl implements propertyapi.PropertyHandle<Object> {
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
