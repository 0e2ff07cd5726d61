package KzeTXz;

// Name of the decompiled code for androidx.lifecycle.ViewModelKt.getViewModelScope (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public final class QG_2 {
    private QG_2() {
    }

    public static app.coroutine.KotlinAliases.ScopeAdapter h8(androidx.lifecycle.ViewModel viewModel) {
        return app.coroutine.KotlinAliases.scopeOf(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }
}
