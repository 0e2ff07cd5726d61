package store;

// Name of the decompiled code for kotlinx.coroutines.CoroutineScope (SchedulePolicy's scope) (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public interface AppStore extends scope.CoroutineScopeType {
}
