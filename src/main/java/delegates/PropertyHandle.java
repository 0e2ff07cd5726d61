package delegates;

// Name of the decompiled code for kotlin.reflect.KProperty (only stored and indexed); see app.coroutine.KotlinAliases.
public interface PropertyHandle<V> {
}
