package app.cache;

// Name of the decompiled code for androidx.lifecycle.ViewModelKt.getViewModelScope; see app.coroutine.KotlinAliases.
public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static app.coroutine.KotlinAliases.ScopeAdapter viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return app.coroutine.KotlinAliases.scopeOf(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }
}
