package ho1;

// Name of the decompiled code for kotlinx.coroutines.flow.Flow (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public interface A2_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
