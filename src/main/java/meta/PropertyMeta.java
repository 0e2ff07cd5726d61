package meta;

// Name of the decompiled code for kotlin.reflect.KProperty (only stored and indexed) (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public interface PropertyMeta<V> {
}
