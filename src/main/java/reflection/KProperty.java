package reflection;

// Name of the decompiled code for kotlin.reflect.KProperty (only stored and indexed); see app.coroutine.KotlinAliases.
public interface KProperty<V> {
}
