package reflection;

// Name of the decompiled code for kotlin.reflect.KProperty (only stored and indexed), as reflection.KProperty; runtime.PropertyReference implements it.
public interface PropertyRef<V> {
}
