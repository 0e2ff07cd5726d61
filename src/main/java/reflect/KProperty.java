package reflect;

// Name of the decompiled code for kotlin.reflect.KProperty (only stored and indexed) (viewmodel.md C.1); see app.coroutine.KotlinAliases.AllKProperties.
public interface KProperty<V> {
}
