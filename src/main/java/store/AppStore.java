package store;

// Name of the decompiled code for kotlinx.coroutines.CoroutineScope (SchedulePolicy's scope); see app.coroutine.KotlinAliases.
public interface AppStore extends scope.CoroutineScopeType {
}
