package propertyapi;

// Name of the decompiled referrer code for kotlin.reflect.KProperty (only stored and indexed), as reflection.KProperty.
public interface PropertyHandle<V> {
}
