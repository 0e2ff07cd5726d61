package flow;

// Name of the decompiled code for kotlinx.coroutines.flow.Flow (the BMI history's paging flow); see app.coroutine.KotlinAliases.
public interface Flow<T> extends kotlinx.coroutines.flow.Flow<T> {
}
