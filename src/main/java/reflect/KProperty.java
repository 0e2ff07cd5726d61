package reflect;

// Name of the decompiled code for kotlin.reflect.KProperty (only stored and indexed); see app.coroutine.KotlinAliases.AllKProperties.
public interface KProperty<V> {
}
