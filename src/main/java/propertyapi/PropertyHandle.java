package propertyapi;

// Name of the decompiled referrer code for kotlin.reflect.KProperty (only stored and indexed), as reflection.KProperty and reflect.KProperty (TaskRunner reads it as the latter).
public interface PropertyHandle<V> extends reflect.KProperty<V> {
}
